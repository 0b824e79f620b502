// Stand-in for Minecraft's level (a world of blocks, block entities and entities).
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelReader {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));

    public enum ExplosionInteraction { NONE, TNT }

    public record Sound(Entity except, SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {}
    public record Particle(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
    public record Explosion(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {}
    public record ScheduledTick(BlockPos pos, Object type, long due) {}
    private record Ticking(BlockEntity entity, BlockEntityTicker<BlockEntity> ticker) {}

    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<BlockPos> blockUpdates = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final List<Ticking> tickers = new ArrayList<>();
    protected final Map<Long, LevelChunk> chunks = new HashMap<>();
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final boolean clientSide;
    protected final RandomSource random = RandomSource.create();
    private final ChunkGenerator generator = new ChunkGenerator();
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, RegistryAccess registryAccess, boolean clientSide) {
        this.dimension = dimension;
        this.registryAccess = registryAccess;
        this.clientSide = clientSide;
    }

    public boolean isClientSide() { return clientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public RegistryAccess registryAccess() { return registryAccess; }
    /**
     * Always null here, while Minecraft's server-side level returns its server.
     */
    public MinecraftServer getServer() { return null; }
    public RandomSource getRandom() { return random; }
    public long getGameTime() { return gameTime; }
    public ChunkGenerator getGenerator() { return generator; }
    /**
     * The range is fixed at -64 to 319 here, while Minecraft reads it from the dimension type.
     */
    @Override public int getMinY() { return -64; }
    @Override public int getHeight() { return 384; }
    public boolean isInWorldBounds(BlockPos pos) {
        return !isOutsideBuildHeight(pos.getY()) && Math.abs(pos.getX()) < 30000000 && Math.abs(pos.getZ()) < 30000000;
    }
    public boolean mayInteract(Entity entity, BlockPos pos) { return true; }

    public LevelChunk getChunk(int x, int z) {
        LevelChunk chunk = chunks.get(ChunkPos.asLong(x, z));
        if (chunk == null) {
            chunk = new LevelChunk(this, new ChunkPos(x, z));
            chunks.put(ChunkPos.asLong(x, z), chunk);
            onChunkCreated(chunk);
        }
        return chunk;
    }
    public LevelChunk getChunkAt(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }
    protected void onChunkCreated(LevelChunk chunk) {}

    @Override public BlockState getBlockState(BlockPos pos) {
        // Above or below the build range this gives plain air, where Minecraft gives void air.
        return isOutsideBuildHeight(pos.getY()) ? Blocks.AIR.defaultBlockState() : getChunkAt(pos).getBlockState(pos);
    }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return isOutsideBuildHeight(pos.getY()) ? null : getChunkAt(pos).getBlockEntity(pos); }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

    /**
     * Unlike Minecraft's setBlock, no neighbour shape updates or lighting changes happen here.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (!isInWorldBounds(pos)) return false;
        LevelChunk chunk = getChunkAt(pos);
        BlockState old = chunk.getBlockState(pos);
        if (old == state) return false;
        chunk.setBlockStateRaw(pos, state);
        boolean changed = old.getBlock() != state.getBlock();
        BlockEntity be = chunk.getBlockEntity(pos);
        if (be != null && (changed || !state.hasBlockEntity())) {
            if (!clientSide && (flags & Block.UPDATE_SUPPRESS_DROPS) == 0) be.preRemoveSideEffects(pos, old);
            removeBlockEntity(pos);
            be = null;
        } else if (be != null) {
            be.setBlockState(state);
        }
        if (be == null && state.getBlock() instanceof EntityBlock block) {
            BlockEntity created = block.newBlockEntity(pos, state);
            if (created != null) setBlockEntity(created);
        }
        if (changed && this instanceof ServerLevel server) old.affectNeighborsAfterRemoval(server, pos, false);
        if (!clientSide) state.onPlace(this, pos, old, false);
        if ((flags & Block.UPDATE_CLIENTS) != 0) sendBlockUpdated(pos, old, state, flags);
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) updateNeighborsAt(pos, state.getBlock());
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean drop) { return destroyBlock(pos, drop, null); }
    /**
     * Unlike Minecraft, this produces no break particles, sound or game event.
     */
    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop) Block.dropResources(state, this, pos, getBlockEntity(pos), breaker, net.minecraft.world.item.ItemStack.EMPTY);
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL);
    }

    @SuppressWarnings("unchecked")
    public void setBlockEntity(BlockEntity be) {
        BlockPos pos = be.getBlockPos();
        BlockEntity old = getChunkAt(pos).getBlockEntities().put(pos, be);
        if (old != null && old != be) old.setRemoved();
        be.setLevel(this);
        be.clearRemoved();
        if (be.getBlockState().getBlock() instanceof EntityBlock block) {
            BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) block.getTicker(this, be.getBlockState(), (net.minecraft.world.level.block.entity.BlockEntityType<BlockEntity>) be.getType());
            if (ticker != null) tickers.add(new Ticking(be, ticker));
        }
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = getChunkAt(pos).getBlockEntities().remove(pos);
        if (be != null) be.setRemoved();
    }

    protected void tickBlockEntities() {
        tickers.removeIf(t -> t.entity.isRemoved());
        for (Ticking t : List.copyOf(tickers)) if (!t.entity.isRemoved()) t.ticker.tick(this, t.entity.getBlockPos(), t.entity.getBlockState(), t.entity);
    }

    /**
     * Only records the position, while Minecraft sends the change to watching players.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState old, BlockState now, int flags) { blockUpdates.add(pos); }

    /**
     * Neighbours are told at once in Direction.values() order, while Minecraft queues these
     * updates in west, east, down, up, north, south order.
     */
    public void updateNeighborsAt(BlockPos pos, Block from) {
        for (Direction d : Direction.values()) {
            BlockPos n = pos.relative(d);
            if (isInWorldBounds(n)) getBlockState(n).handleNeighborChanged(this, n, from, pos);
        }
    }

    /**
     * Only fluid ticks can be scheduled here, and they are just recorded with their due time.
     */
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) { scheduledTicks.add(new ScheduledTick(pos, fluid, gameTime + delay)); }

    /**
     * Gives only the block's own signal, while Minecraft also counts direct power into a
     * redstone-conducting block.
     */
    public int getSignal(BlockPos pos, Direction direction) { return getBlockState(pos).getSignal(this, pos, direction); }

    public boolean addFreshEntity(Entity entity) {
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }
    public List<Entity> entityList() { return List.copyOf(entities); }
    public List<BlockEntity> blockEntityList() { return chunks.values().stream().flatMap(c -> c.getBlockEntities().values().stream()).toList(); }
    public List<? extends Player> players() { return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(e -> (Player) e).toList(); }

    private static AABB box(Entity e) {
        double w = e.getType().width / 2.0;
        // Boxes come from the type's size, not from each entity's own bounding box as in
        // Minecraft.
        return new AABB(e.getX() - w, e.getY(), e.getZ() - w, e.getX() + w, e.getY() + e.getType().height, e.getZ() + w);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) { return getEntitiesOfClass(type, area, e -> true); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (!e.isRemoved() && type.isInstance(e) && box(e).intersects(area) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    public void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }
    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(except, sound, source, x, y, z, volume, pitch));
    }
    public void addParticle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(type, x, y, z, 0, dx, dy, dz, 0));
    }
    /**
     * Explosions, like sounds and particles, are only recorded in lists, and no blocks or entities
     * are harmed.
     */
    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, x, y, z, power, interaction));
    }
}
