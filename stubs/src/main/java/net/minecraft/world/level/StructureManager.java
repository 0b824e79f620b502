// Stand-in for Minecraft's structure manager (the overworld has no structures).
package net.minecraft.world.level;

public class StructureManager {
}
