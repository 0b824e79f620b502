// Stand-in for Minecraft's block sound set.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public final class SoundType {
    public static final SoundType EMPTY = new SoundType("intentionally_empty");
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType LODESTONE = new SoundType("lodestone");
    public static final SoundType DEEPSLATE = new SoundType("deepslate");

    private final String name;

    private SoundType(String name) { this.name = name; }

    public SoundEvent getPlaceSound() {
        Identifier id = Identifier.withDefaultNamespace("block." + name + ".place");
        // An unregistered id yields a fresh event here, whereas Minecraft's sound types hold
        // fixed, registered events.
        return BuiltInRegistries.SOUND_EVENT.getOptional(id).orElseGet(() -> SoundEvent.createVariableRangeEvent(id));
    }
}
