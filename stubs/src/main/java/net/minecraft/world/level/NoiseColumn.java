// Stand-in for Minecraft's generated column of blocks.
package net.minecraft.world.level;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class NoiseColumn {
    private final int minY;
    private final BlockState[] column;

    public NoiseColumn(int minY, BlockState[] column) { this.minY = minY; this.column = column; }

    public BlockState getBlock(int y) { int i = y - minY; return i < 0 || i >= column.length ? Blocks.AIR.defaultBlockState() : column[i]; }
}
