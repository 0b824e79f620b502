// Stand-in for Minecraft's server-side level.
package net.minecraft.server.level;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.level.material.*;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private final StructureManager structures = new StructureManager();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, server.registryAccess(), false);
        this.server = server;
    }

    @Override public MinecraftServer getServer() { return server; }
    public GameRules getGameRules() { return server.getGameRules(); }
    public long getSeed() { return server.getSeed(); }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    public StructureManager structureManager() { return structures; }
    LevelChunk loadedChunk(int x, int z) { return chunks.get(ChunkPos.asLong(x, z)); }

    @Override protected void onChunkCreated(LevelChunk chunk) {
        getGenerator().applyBiomeDecoration(this, chunk, structureManager());
        ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(this, chunk, true);
    }

    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, count, dx, dy, dz, speed));
        // Counts every player in the level; Minecraft counts only the players close enough to
        // receive the particles.
        return players().size();
    }

    public void tick() {
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        scheduledTicks.removeIf(t -> t.due() <= gameTime && due.add(t));
        // Sorted by due time only; Minecraft also orders ticks by their priority.
        due.sort(Comparator.comparingLong(ScheduledTick::due));
        for (ScheduledTick t : due) {
            BlockState state = getBlockState(t.pos());
            if (t.type() instanceof Block block && state.is(block)) state.tick(this, t.pos(), random);
            else if (t.type() instanceof Fluid fluid) {
                FluidState fluidState = getFluidState(t.pos());
                if (fluidState.is(fluid)) fluidState.tick(this, t.pos(), state);
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            if (entity.isRemoved()) continue;
            entity.tick();
            if (entity.isRemoved()) continue;
            BlockPos feet = entity.blockPosition();
            // entityInside reaches only the column above the entity's feet; Minecraft checks every
            // block its bounding box touches.
            for (int dy = 0; dy < Math.max(1, Math.ceil(entity.getType().height)); dy++) {
                BlockPos at = feet.above(dy);
                getBlockState(at).entityInside(this, at, entity);
            }
        }
        entities.removeIf(Entity::isRemoved);
        tickBlockEntities();
    }
}
