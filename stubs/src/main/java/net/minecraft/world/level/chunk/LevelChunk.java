// Stand-in for Minecraft's loaded chunk: blocks that differ from the generated base terrain, and block entities.
package net.minecraft.world.level.chunk;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class LevelChunk extends ChunkAccess {
    private final Level level;
    private final ChunkPos pos;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public LevelChunk(Level level, ChunkPos pos) { this.level = level; this.pos = pos; }

    public ChunkPos getPos() { return pos; }
    public Level getLevel() { return level; }
    /**
     * Unset positions fall back to the generator's base layers by height alone, unlike Minecraft,
     * which reads stored chunk sections.
     */
    public BlockState getBlockState(BlockPos at) {
        BlockState state = states.get(at);
        return state != null ? state : level.getGenerator().baseState(at.getY());
    }
    public void setBlockStateRaw(BlockPos at, BlockState state) { states.put(at, state); }
    public Set<BlockPos> getBlockEntitiesPos() { return blockEntities.keySet(); }
    public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }
    public BlockEntity getBlockEntity(BlockPos at) { return blockEntities.get(at); }
}
