// Stand-in for Minecraft's server-side level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, server.registryAccess(), false);
        this.server = server;
    }

    @Override public MinecraftServer getServer() { return server; }
    public GameRules getGameRules() { return server.getGameRules(); }
    public long getSeed() { return server.getSeed(); }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    LevelChunk loadedChunk(int x, int z) { return chunks.get(ChunkPos.asLong(x, z)); }

    /** A new chunk is generated (base terrain plus features) and announced with Fabric's CHUNK_LOAD. */
    @Override protected void onChunkCreated(LevelChunk chunk) {
        getGenerator().applyBiomeDecoration(this, chunk);
        ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(this, chunk, true);
    }

    /** Records the particles sent to players; returns how many players would see them. */
    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, count, dx, dy, dz, speed));
        return players().size();
    }

    /** One level tick: game time, due block and fluid ticks, entities (and the blocks they stand in), block entity tickers. */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        scheduledTicks.removeIf(t -> t.due() <= gameTime && due.add(t));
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
            for (int dy = 0; dy < Math.max(1, Math.ceil(entity.getType().height)); dy++) {
                BlockPos at = feet.above(dy);
                getBlockState(at).entityInside(this, at, entity);
            }
        }
        entities.removeIf(Entity::isRemoved);
        tickBlockEntities();
    }
}
