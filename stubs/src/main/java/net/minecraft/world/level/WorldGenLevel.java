// Stand-in for Minecraft's level that world generation writes to.
package net.minecraft.world.level;

public interface WorldGenLevel {
}
