// Stand-in for Minecraft's game rule key.
package net.minecraft.world.level.gamerules;

public record GameRule<T>(String id, T defaultValue) {
}
