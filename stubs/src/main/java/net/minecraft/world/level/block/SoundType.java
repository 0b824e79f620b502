// Stand-in for Minecraft's block sound set.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public final class SoundType {
    public static final SoundType EMPTY = new SoundType(1, 1, "intentionally_empty");
    public static final SoundType STONE = new SoundType(1, 1, "stone");
    public static final SoundType WOOD = new SoundType(1, 1, "wood");
    public static final SoundType METAL = new SoundType(1, 1.5F, "metal");
    public static final SoundType GRASS = new SoundType(1, 1, "grass");
    public static final SoundType LODESTONE = new SoundType(1, 1, "lodestone");
    public static final SoundType DEEPSLATE = new SoundType(1, 1, "deepslate");

    public final float volume, pitch;
    private final String name;

    public SoundType(float volume, float pitch, String name) { this.volume = volume; this.pitch = pitch; this.name = name; }

    public SoundEvent getPlaceSound() { return event("place"); }

    private SoundEvent event(String kind) {
        Identifier id = Identifier.withDefaultNamespace("block." + name + "." + kind);
        return BuiltInRegistries.SOUND_EVENT.getOptional(id).orElseGet(() -> SoundEvent.createVariableRangeEvent(id));
    }
}
