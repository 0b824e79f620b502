// Stand-in for Minecraft's chunk base type.
package net.minecraft.world.level.chunk;

public abstract class ChunkAccess {
}
