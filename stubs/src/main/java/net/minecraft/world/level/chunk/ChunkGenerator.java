// Stand-in for Minecraft's world generator: a flat overworld (bedrock, deepslate below 0, stone, grass at y=64) plus the ore features biome modifications add.
package net.minecraft.world.level.chunk;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class ChunkGenerator {
    public static final int SURFACE = 64;

    public BlockState baseState(int y) {
        return (y < -64 || y > SURFACE ? Blocks.AIR : y == -64 ? Blocks.BEDROCK : y < 0 ? Blocks.DEEPSLATE
                : y < SURFACE ? Blocks.STONE : Blocks.GRASS_BLOCK).defaultBlockState();
    }

    /**
     * Columns ignore x, z and random, each being baseState's flat layers, unlike Minecraft's
     * abstract per-generator method.
     */
    public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState random) {
        BlockState[] column = new BlockState[level.getHeight()];
        for (int i = 0; i < column.length; i++) column[i] = baseState(level.getMinY() + i);
        return new NoiseColumn(level.getMinY(), column);
    }

    public void applyBiomeDecoration(WorldGenLevel level, ChunkAccess chunk, StructureManager structures) {
        host.Resources.decorate((ServerLevel) level, (LevelChunk) chunk);
    }
}
