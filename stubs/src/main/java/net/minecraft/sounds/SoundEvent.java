// Stand-in for Minecraft's sound event.
package net.minecraft.sounds;

import java.util.*;

import net.minecraft.resources.*;

public record SoundEvent(Identifier location, Optional<Float> fixedRange) {
    public static SoundEvent createVariableRangeEvent(Identifier id) { return new SoundEvent(id, Optional.empty()); }
}
