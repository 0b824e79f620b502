/*
 * Adds extra loot to chosen vanilla chest tables and, on rare chunk loads, swaps a naturally
 * generated loot chest for the mod's chest. The loot hook appends one chance-gated pool per
 * matching rule. Chunk loads queue a Scan in the shared scans list. The end-of-tick handler drains
 * due scans and runs selected then replace on every block entity position in the chunk. The list
 * is cleared when the server stops, and register must run once so all four handlers are attached.
 */
package net.mcreator.scarymod.port;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.mcreator.scarymod.port.compat.LootrCompat;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ProblemReporter;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Natural world interactions: additions to vanilla chest loot tables and the
 * rare swap of a naturally generated loot chest (vanilla or Lootr) for the
 * mod's chest when its chunk loads.
 */
public final class NaturalLoot {
    /**
     * 1/10000 odds per block entity of a chest being picked for replacement.
     */
    public static final int CHEST_CHANCE_DENOMINATOR = 10000;

    /**
     * True when the Lootr mod is loaded; it gates both the LootrCompat unopened check and giving
     * the new chest a fresh lootrId.
     */
    public static final boolean LOOTR = FabricLoader.getInstance().isModLoaded("lootr");

    /**
     * A pending chunk scan; due is the level game time from which it may run, e.g. a chunk loaded
     * at 1000 is scanned at or after 1020.
     */
    private record Scan(ServerLevel level, ChunkPos chunk, long due) {}

    /**
     * Shared by the chunk-load and tick handlers and holds level references, which is why it is
     * cleared on server stop.
     */
    private static final List<Scan> scans = new ArrayList<>();

    public static void register() {
        // Each matching rule appends its own independent pool, so a table hit by several rules
        // rolls each separately; simple_dungeon, for example, gets five pools.
        LootTableEvents.MODIFY.register((key, builder, source, registries) -> {
            if (!key.identifier().getNamespace().equals("minecraft"))
                return;
            String path = key.identifier().getPath();
            boolean dungeon = path.equals("chests/simple_dungeon");
            // The prefix covers every village chest, so village_weaponsmith gets both the cookie
            // bag and the bonk pool.
            boolean village = path.startsWith("chests/village/");

            if (dungeon || path.equals("chests/abandoned_mineshaft"))
                add(builder, "scary_ingot", 0.20f, 1, 3);

            if (path.equals("chests/ancient_city"))
                add(builder, "raw_horrific_ingot", 0.08f, 1, 2);

            if (path.equals("chests/village/village_weaponsmith") || path.equals("chests/pillager_outpost"))
                add(builder, "bonk_atomic_punch", 0.04f, 1, 1);

            if (dungeon || path.equals("chests/woodland_mansion"))
                add(builder, "fone", 0.03f, 1, 1);

            if (village || dungeon)
                add(builder, "a_big_bag_with_one_cookie_in_it", 0.15f, 1, 1);

            if (path.equals("chests/bastion_treasure"))
                add(builder, "netherite_stick", 0.02f, 1, 1);

            if (dungeon || path.equals("chests/abandoned_mineshaft")
                    || path.equals("chests/woodland_mansion") || path.equals("chests/ancient_city"))
                add(builder, "scaryblock", 0.02f, 1, 1);

            if (dungeon || path.equals("chests/shipwreck_supply")
                    || path.equals("chests/pillager_outpost") || path.equals("chests/woodland_mansion"))
                add(builder, "bottle", 0.10f, 1, 1);
        });

        // Scan each loaded chunk's block entities 20 ticks after it loads.
        ServerChunkEvents.CHUNK_LOAD.register((level, chunk, generated) ->
                scans.add(new Scan(level, chunk.getPos(), level.getGameTime() + 20)));
        // Due scans are first moved out of the queue and only then processed, so replace runs
        // outside removeIf and scans not yet due stay queued.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            List<Scan> ready = new ArrayList<>();
            scans.removeIf(scan -> {
                if (scan.level.getGameTime() < scan.due)
                    return false;
                ready.add(scan);
                return true;
            });
            for (Scan scan : ready) {
                ChunkPos pos = scan.chunk;
                // A chunk no longer loaded yields null and is skipped without being queued again.
                LevelChunk chunk = scan.level.getChunkSource().getChunkNow(pos.x(), pos.z());
                if (chunk == null)
                    continue;
                // Iterates over a copy because replace removes and re-creates a block entity in
                // this chunk while the loop runs.
                for (BlockPos at : new ArrayList<>(chunk.getBlockEntitiesPos())) {
                    if (selected(scan.level, at))
                        replace(scan.level, at);
                }
            }
        });
        // Drops level references so a later server in the same process starts with an empty queue.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> scans.clear());
    }

    /**
     * One roll gated by the chance condition, so the item appears with that probability, e.g. 0.20
     * for scary_ingot, with its count drawn between min and max.
     */
    private static void add(LootTable.Builder table, String item, float chance, int min, int max) {
        table.withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1))
                .when(LootItemRandomChanceCondition.randomChance(chance))
                .add(LootItem.lootTableItem(ScaryMod.item(item))
                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(min, max)))));
    }

    /**
     * Deterministic per world seed, position and dimension, so a chest's fate is the same however
     * often its chunk loads; the dimension hash fills the upper 32 bits before the xor-shift and
     * multiply steps spread every input bit across the seed, and nextInt(10000) == 0 gives 1 in
     * 10000 odds.
     */
    public static boolean selected(ServerLevel level, BlockPos pos) {
        long seed = level.getSeed() ^ pos.asLong() ^ ((long) level.dimension().identifier().hashCode() << 32)
                ^ 0x63B5D924F716AL;
        seed ^= seed >>> 30;
        seed *= -4658895280553007687L;
        seed ^= seed >>> 27;
        seed *= -7723592293110705685L;
        seed ^= seed >>> 31;
        RandomSource random = RandomSource.create(seed);
        return random.nextInt(CHEST_CHANCE_DENOMINATOR) == 0;
    }

    /**
     * Returns false and changes nothing unless the block entity is a chest whose loot is not yet
     * generated, the block is vanilla or Lootr, the table lies under chests/, the chest is single
     * and not waterlogged, and a Lootr chest is unopened with Lootr loaded.
     */
    public static boolean replace(ServerLevel level, BlockPos pos) {
        BlockEntity old = level.getBlockEntity(pos);
        BlockState state = level.getBlockState(pos);
        if (!(old instanceof ChestBlockEntity chest) || chest.getLootTable() == null)
            return false;

        String namespace = BuiltInRegistries.BLOCK.getKey(state.getBlock()).getNamespace();
        boolean lootr = namespace.equals("lootr");
        if (!namespace.equals("minecraft") && !lootr)
            return false;
        if (!chest.getLootTable().identifier().getPath().startsWith("chests/"))
            return false;
        if (state.hasProperty(BlockStateProperties.CHEST_TYPE) && state.getValue(BlockStateProperties.CHEST_TYPE) != ChestType.SINGLE)
            return false;
        if (state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED))
            return false;
        if (lootr && !(LOOTR && LootrCompat.unopened(old)))
            return false;

        ResourceKey<LootTable> loot = chest.getLootTable();
        long seed = chest.getLootTableSeed();
        // Saved before removal, because the old block entity is gone once the block is swapped.
        CompoundTag saved = chest.saveWithoutMetadata(level.registryAccess());
        BlockState replacement = ScaryMod.CHEST.defaultBlockState();
        // Carries over the facing when the old block has one; otherwise the replacement keeps its
        // default facing.
        if (state.hasProperty(BlockStateProperties.HORIZONTAL_FACING))
            replacement = replacement.setValue(FacingBlock.FACING, state.getValue(BlockStateProperties.HORIZONTAL_FACING));

        level.removeBlockEntity(pos);
        // Drops are suppressed so the swap itself leaves no items in the world.
        level.setBlock(pos, replacement, Block.UPDATE_ALL | Block.UPDATE_SUPPRESS_DROPS);
        // Assumes the mod chest block creates a ChestEntity here.
        ChestEntity result = (ChestEntity) level.getBlockEntity(pos);
        result.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), saved));
        // Sets the original table and seed again after loading, so the new chest generates the
        // same loot the old one would have.
        result.setLootTable(loot, seed);
        if (LOOTR)
            result.lootrId = UUID.randomUUID();
        result.setChanged();
        return true;
    }
}
