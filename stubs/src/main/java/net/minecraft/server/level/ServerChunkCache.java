// Stand-in for Minecraft's server chunk source.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;

public class ServerChunkCache {
    private final ServerLevel level;
    private final RandomState randomState = new RandomState();

    ServerChunkCache(ServerLevel level) { this.level = level; }

    public LevelChunk getChunkNow(int x, int z) { return level.loadedChunk(x, z); }
    public ChunkGenerator getGenerator() { return level.getGenerator(); }
    public RandomState randomState() { return randomState; }
}
