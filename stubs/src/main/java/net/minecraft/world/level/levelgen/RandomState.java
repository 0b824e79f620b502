// Stand-in for Minecraft's world generation noise state (the flat generator needs none).
package net.minecraft.world.level.levelgen;

public final class RandomState {
}
