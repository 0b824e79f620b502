// Stand-in for Minecraft's world generator: a flat overworld (bedrock, deepslate below 0, stone, grass at y=64) plus the ore features biome modifications add.
package net.minecraft.world.level.chunk;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkGenerator {
    public static final int SURFACE = 64;

    /** The base terrain at a height: bedrock at -64, deepslate up to -1, stone up to 63, grass at 64, air above. */
    public BlockState baseState(int y) {
        return (y < -64 || y > SURFACE ? Blocks.AIR : y == -64 ? Blocks.BEDROCK : y < 0 ? Blocks.DEEPSLATE
                : y < SURFACE ? Blocks.STONE : Blocks.GRASS_BLOCK).defaultBlockState();
    }

    /** The base terrain of one column, bottom to top. */
    public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState random) {
        BlockState[] column = new BlockState[level.getHeight()];
        for (int i = 0; i < column.length; i++) column[i] = baseState(level.getMinY() + i);
        return new NoiseColumn(level.getMinY(), column);
    }

    /** Places the features of the level's biomes in a freshly generated chunk (seeded by world seed and chunk). */
    public void applyBiomeDecoration(ServerLevel level, LevelChunk chunk) { host.Resources.decorate(level, chunk); }
}
