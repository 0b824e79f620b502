// Stand-in for Minecraft's loaded chunk: blocks that differ from the generated base terrain, and block entities.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
    private final Level level;
    private final ChunkPos pos;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public LevelChunk(Level level, ChunkPos pos) { this.level = level; this.pos = pos; }

    public ChunkPos getPos() { return pos; }
    public Level getLevel() { return level; }
    public BlockState getBlockState(BlockPos at) {
        BlockState state = states.get(at);
        return state != null ? state : level.getGenerator().baseState(at.getY());
    }
    /** Stand-in member: stores the state only (no hooks; Level.setBlock runs those). */
    public void setBlockStateRaw(BlockPos at, BlockState state) { states.put(at, state); }
    public Set<BlockPos> getBlockEntitiesPos() { return blockEntities.keySet(); }
    public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }
    public BlockEntity getBlockEntity(BlockPos at) { return blockEntities.get(at); }
}
