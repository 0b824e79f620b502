package net.mcreator.scarymod.port;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;

/**
 * Regenerates the 3x3 chunks centred on a chunk reload block's chunk from the level's own world
 * generator, one line of columns per server tick, then their features, keeping the block itself.
 * A server runs one regeneration at a time.
 */
public final class ChunkRegenerator {
    /** 3 chunks of 16 blocks: the square RegenerationTimerRenderer marks. */
    private static final int SIZE = 48;

    /** A running regeneration; line counts the x lines of columns done so far. */
    private static final class Job {
        final ServerLevel level;
        final BlockPos source;
        final UUID owner;
        int line;

        Job(ServerLevel level, BlockPos source, UUID owner) {
            this.level = level;
            this.source = source;
            this.owner = owner;
        }
    }

    /** One job per server; jobs live only in memory. */
    private static final Map<MinecraftServer, Job> JOBS = new HashMap<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(ChunkRegenerator::tick);
        ServerLifecycleEvents.SERVER_STOPPING.register(JOBS::remove);
    }

    public static boolean isBusy(ServerLevel level) {
        return JOBS.containsKey(level.getServer());
    }

    /** True while the regeneration started by the block at pos in this level is still running. */
    public static boolean isSourceBusy(ServerLevel level, BlockPos pos) {
        Job job = JOBS.get(level.getServer());
        return job != null && job.level == level && job.source.equals(pos);
    }

    /** Returns false, starting nothing, while the server already runs a regeneration. */
    public static boolean start(ServerLevel level, BlockPos pos, UUID owner) {
        if (isBusy(level)) {
            return false;
        }
        JOBS.put(level.getServer(), new Job(level, pos.immutable(), owner));
        return true;
    }

    private static void tick(MinecraftServer server) {
        Job job = JOBS.get(server);
        if (job == null) {
            return;
        }
        ServerLevel level = job.level;
        ChunkGenerator generator = level.getChunkSource().getGenerator();
        RandomState random = level.getChunkSource().randomState();
        // The square's corner is one chunk below the block's chunk on both axes.
        int minX = (Math.floorDiv(job.source.getX(), 16) - 1) * 16;
        int minZ = (Math.floorDiv(job.source.getZ(), 16) - 1) * 16;
        int x = minX + job.line;
        for (int z = minZ; z < minZ + SIZE; z++) {
            NoiseColumn column = generator.getBaseColumn(x, z, level, random);
            for (int y = level.getMinY(); y <= level.getMaxY(); y++) {
                BlockPos pos = new BlockPos(x, y, z);
                if (!pos.equals(job.source)) {
                    level.setBlock(pos, column.getBlock(y), Block.UPDATE_CLIENTS);
                }
            }
        }
        if (++job.line == SIZE) {
            // The terrain is back; the generator's features (ores) go back into the nine chunks.
            for (int chunkX = minX >> 4; chunkX < (minX + SIZE) >> 4; chunkX++) {
                for (int chunkZ = minZ >> 4; chunkZ < (minZ + SIZE) >> 4; chunkZ++) {
                    generator.applyBiomeDecoration(level, level.getChunk(chunkX, chunkZ), level.structureManager());
                }
            }
            JOBS.remove(server);
            ServerPlayer owner = server.getPlayerList().getPlayer(job.owner);
            if (owner != null) {
                owner.sendSystemMessage(Component.translatable("message.scary_mod.regeneration.done"));
            }
        }
    }
}
