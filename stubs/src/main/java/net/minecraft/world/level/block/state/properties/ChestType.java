// Stand-in for Minecraft's chest halves.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.*;

public enum ChestType implements StringRepresentable {
    /**
     * Minecraft also has RIGHT, which this stub lacks.
     */
    SINGLE, LEFT;

    @Override public String getSerializedName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
