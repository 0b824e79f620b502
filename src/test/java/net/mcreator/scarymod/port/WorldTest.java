/*
 * Tests the mod's world hooks and holds static helpers that LootrTest also uses. The hooks are the
 * travel and ore advancements, the pools added to vanilla chest loot tables, and the replacement
 * of selected chests after their chunk loads. Chests are set up with chest(), which fixes a loot
 * seed, and opened with use(), which moves the player on top first. lootDiamonds reads only the
 * loot slots. added turns a table's mod pools into short text lines such as "scary_ingot 0.2 1-3",
 * so whole lists of additions can be compared at once.
 */
package net.mcreator.scarymod.port;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import host.Launcher;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.Test;

/** World jobs: travel and ore advancements, loot additions, chest replacement after chunk load. */
class WorldTest {
    static final ResourceKey<LootTable> DUNGEON = table("minecraft:chests/simple_dungeon");

    static ResourceKey<LootTable> table(String id) { return ResourceKey.create(Registries.LOOT_TABLE, Identifier.parse(id)); }

    static void ticks(Launcher.Handle game, int n) { for (int i = 0; i < n; i++) game.server().tickServer(); }

    /**
     * Looks up the mod's advancement by id and reports whether this player's progress on it is
     * complete.
     */
    static boolean done(Launcher.Handle game, String advancement) {
        var holder = game.server().getAdvancements().get(ScaryMod.id(advancement));
        return game.player().getAdvancements().getOrStartProgress(holder).isDone();
    }

    static BlockPos selected(ServerLevel level) { return selected(level, 4000); }

    /**
     * Scans z from 4000 to 4255 in each x column from `from` upward, at y 65, with no bound on x,
     * and returns the first position NaturalLoot.selected accepts; passing the previous x + 16
     * lands the next pick in a later chunk column.
     */
    static BlockPos selected(ServerLevel level, int from) {
        for (int x = from; ; x++) for (int z = 4000; z < 4256; z++)
            if (NaturalLoot.selected(level, new BlockPos(x, 65, z))) return new BlockPos(x, 65, z);
    }

    static ChestBlockEntity chest(ServerLevel level, BlockPos pos, BlockState state, ResourceKey<LootTable> loot) {
        level.setBlockAndUpdate(pos, state);
        ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(pos);
        // Seed 42 fixes the roll, so the dungeon table gives exactly one diamond in these tests.
        chest.setLootTable(loot, 42L);
        return chest;
    }

    static void use(ServerPlayer player, BlockPos pos) {
        // The player is moved onto the block so it is in reach, then uses its top face with an
        // empty hand.
        player.setPos(Vec3.atCenterOf(pos.above()));
        player.gameMode.useItemOn(player, player.level(), ItemStack.EMPTY, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    /** Diamonds in the 44 loot slots. */
    static int lootDiamonds(Container container) {
        // ChestLootSlots gives a view of the 44 loot slots, and only those are counted.
        Container loot = new ChestLootSlots(container);
        int n = 0;
        for (int i = 0; i < 44; i++) n += loot.getItem(i).is(Items.DIAMOND) ? loot.getItem(i).getCount() : 0;
        return n;
    }

    @Test
    void walking500ChunksAwardsTheAdvancementOnceAtTheNextCheck() {
        Launcher.Handle game = Launcher.start();
        game.player().checkMovementStatistics(8015.0, 0, 0);
        ticks(game, 20);
        // The first movement alone has not earned the advancement at the check 20 ticks later.
        assertFalse(done(game, "walk_500_chunks"));
        game.player().setShiftKeyDown(true);
        game.player().checkMovementStatistics(0, 0, 1.0);
        // The sneaking movement is recorded, but while the player is a spectator 40 ticks pass
        // without an award.
        game.player().spectator = true;
        ticks(game, 40);
        assertFalse(done(game, "walk_500_chunks"), "never for spectators");
        game.player().spectator = false;
        ticks(game, 19);
        assertFalse(done(game, "walk_500_chunks"), "checked every 20 ticks only");
        ticks(game, 41);
        // Once the player is no longer a spectator, a later 20-tick check awards it, and the
        // completed set holds just this one advancement.
        assertTrue(done(game, "walk_500_chunks"));
        assertEquals(1, game.player().getAdvancements().completed.size());
    }

    @Test
    void breakingEachOreAwardsItsAdvancement() {
        Launcher.Handle game = Launcher.start();
        BlockPos pos = new BlockPos(3, 40, 3);
        game.level().setBlockAndUpdate(pos, ScaryMod.ORE.defaultBlockState());
        game.level().setBlockAndUpdate(pos.offset(1, 0, 0), ScaryMod.HORRIFIC_ORE.defaultBlockState());
        game.level().setBlockAndUpdate(pos.offset(-1, 0, 0), Blocks.STONE.defaultBlockState());
        // Plain stone breaks without granting anything; each mod ore grants only its own
        // advancement.
        assertTrue(game.player().gameMode.destroyBlock(pos.offset(-1, 0, 0)));
        assertTrue(game.player().getAdvancements().completed.isEmpty());
        assertTrue(game.player().gameMode.destroyBlock(pos));
        assertTrue(done(game, "scary_ore"));
        assertFalse(done(game, "horrific_ore"));
        assertTrue(game.player().gameMode.destroyBlock(pos.offset(1, 0, 0)));
        assertTrue(done(game, "horrific_ore"));
    }

    static List<String> added(LootTable table) {
        List<String> out = new ArrayList<>();
        for (LootPool pool : table.pools) {
            // Only each pool's first entry is read, and pools with items outside the scary_mod
            // namespace are skipped.
            var entry = pool.entries().getFirst();
            if (!BuiltInRegistries.ITEM.getKey(entry.item()).getNamespace().equals("scary_mod")) continue;
            UniformGenerator count = (UniformGenerator) ((SetItemCountFunction) entry.functions().getFirst()).count();
            // The line is built from the pool's random chance and the uniform count's constant
            // bounds: "scary_ingot 0.2 1-3" means a 0.2 chance of 1 to 3 items. Mod pools of any
            // other shape throw ClassCastException.
            out.add(BuiltInRegistries.ITEM.getKey(entry.item()).getPath() + " " + ((LootItemRandomChanceCondition) pool.conditions().getFirst()).chance()
                    + " " + (int) ((ConstantValue) count.min()).value() + "-" + (int) ((ConstantValue) count.max()).value());
        }
        return out;
    }

    @Test
    void loadingAVanillaChestTableAddsTheModsPools() {
        Launcher.Handle game = Launcher.start();
        LootTable dungeon = game.server().reloadableRegistries().getLootTable(DUNGEON);
        // The vanilla diamond pool stays first, and the mod's pools come after it.
        assertEquals(Items.DIAMOND, dungeon.pools.getFirst().entries().getFirst().item());
        assertEquals(List.of("scary_ingot 0.2 1-3", "fone 0.03 1-1", "a_big_bag_with_one_cookie_in_it 0.15 1-1",
                "scaryblock 0.02 1-1", "bottle 0.1 1-1"), added(dungeon));
        assertEquals(List.of("bonk_atomic_punch 0.04 1-1", "a_big_bag_with_one_cookie_in_it 0.15 1-1"),
                added(game.server().reloadableRegistries().getLootTable(table("minecraft:chests/village/village_weaponsmith"))));
    }

    static List<String> modified(String id) {
        LootTable.Builder builder = LootTable.lootTable();
        // Fires Fabric's MODIFY event on an empty builder, so the result holds only the pools the
        // mod adds for that id.
        LootTableEvents.MODIFY.invoker().modifyLootTable(table(id), builder, LootTableSource.VANILLA, null);
        return added(builder.build());
    }

    @Test
    void additionsFollowTheTableNameAndLeaveOtherNamespacesAlone() {
        Launcher.Handle game = Launcher.start();
        assertEquals(List.of("bonk_atomic_punch 0.04 1-1", "a_big_bag_with_one_cookie_in_it 0.15 1-1"),
                modified("minecraft:chests/village/village_weaponsmith"));
        assertEquals(List.of("raw_horrific_ingot 0.08 1-2", "scaryblock 0.02 1-1"), modified("minecraft:chests/ancient_city"));
        // A table the mod has no additions for, and a table with a matching path under another
        // namespace, both get nothing.
        assertEquals(List.of(), modified("minecraft:chests/desert_pyramid"));
        assertEquals(List.of(), modified("othermod:chests/simple_dungeon"));
    }

    @Test
    void aSelectedLootChestBecomesAScaryChest20TicksAfterItsChunkLoads() {
        Launcher.Handle game = Launcher.start();
        ServerLevel level = game.level();
        // Three selected positions, each searched from 16 x further on than the one before.
        BlockPos pos = selected(level), half = selected(level, pos.getX() + 16), wet = selected(level, half.getX() + 16);
        BlockState east = Blocks.CHEST.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.EAST);
        chest(level, pos, east, DUNGEON);
        // The neighbour at z+1 is not selected, so its chest serves as a control and stays
        // vanilla.
        assertFalse(NaturalLoot.selected(level, pos.offset(0, 0, 1)));
        chest(level, pos.offset(0, 0, 1), east, DUNGEON);
        ItemStack kept = new ItemStack(Items.DIAMOND);
        kept.set(DataComponents.DAMAGE, 3);
        // A damage of 3 is copied onto the block entity to show that components survive the
        // replacement.
        level.getBlockEntity(pos).applyComponentsFromItemStack(kept);
        BlockState left = east.setValue(BlockStateProperties.CHEST_TYPE, ChestType.LEFT), soaked = east.setValue(BlockStateProperties.WATERLOGGED, true);
        chest(level, half, left, DUNGEON);
        chest(level, wet, soaked, DUNGEON);
        // After 19 ticks the chest is still vanilla; after the 20th it is a scary chest that keeps
        // its east facing.
        ticks(game, 19);
        assertSame(Blocks.CHEST, level.getBlockState(pos).getBlock());
        ticks(game, 1);
        assertEquals(ScaryMod.CHEST.defaultBlockState().setValue(FacingBlock.FACING, Direction.EAST), level.getBlockState(pos));
        assertSame(Blocks.CHEST, level.getBlockState(pos.offset(0, 0, 1)).getBlock());
        assertEquals(left, level.getBlockState(half), "double-chest halves stay");
        assertEquals(soaked, level.getBlockState(wet), "waterlogged chests stay");
        ChestEntity chest = (ChestEntity) level.getBlockEntity(pos);
        assertEquals(3, chest.collectComponents().get(DataComponents.DAMAGE), "the old chest's saved components are kept");
        assertEquals(DUNGEON, chest.getLootTable());
        assertEquals(42L, chest.getLootTableSeed());
        // No Lootr here, so the replaced chest gets no lootrId.
        assertNull(chest.lootrId);

        use(game.player(), pos);
        // Opening uses the chest entity itself as the container and unpacks its table, which
        // leaves one diamond and a null table.
        assertSame(chest, ((ChestMenu) game.player().containerMenu).container);
        assertNull(chest.getLootTable());
        assertEquals(1, lootDiamonds(chest));
    }

    @Test
    void selectionIsFixedBySeedAndPositionAndRare() {
        Launcher.Handle game = Launcher.start();
        // again is a second game with the same setup, other is a server built with seed 7, and
        // nether is the same server with another dimension.
        ServerLevel again = Launcher.start().level(), other = new MinecraftServer(7L).overworld();
        ServerLevel nether = new ServerLevel(game.server(), ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether")));
        int picked = 0, same = 0, sameDimension = 0;
        for (int x = 0; x < 400; x++) for (int z = 0; z < 400; z++) {
            BlockPos pos = new BlockPos(x, 65, z);
            boolean here = NaturalLoot.selected(game.level(), pos);
            assertEquals(here, NaturalLoot.selected(again, pos));
            if (here) picked++;
            if (here && NaturalLoot.selected(other, pos)) same++;
            if (here && NaturalLoot.selected(nether, pos)) sameDimension++;
        }
        // Out of 400 x 400 = 160000 positions, about 1 in 10000 gives roughly 16, and anything
        // from 6 to 39 passes.
        assertTrue(picked > 5 && picked < 40, "about 1 in 10000: " + picked);
        assertTrue(same < picked);
        assertTrue(sameDimension < picked, "the dimension changes the pick");
    }

    @Test
    void onlySingleDryUnopenedVanillaChestsWithChestTablesAreReplaced() {
        Launcher.Handle game = Launcher.start();
        ServerLevel level = game.level();
        BlockState single = Blocks.CHEST.defaultBlockState();
        // The four chests to refuse are a double-chest half, a waterlogged chest, one with the
        // fishing table and one whose table is already unpacked.
        chest(level, new BlockPos(0, 65, 0), single.setValue(BlockStateProperties.CHEST_TYPE, ChestType.LEFT), DUNGEON);
        chest(level, new BlockPos(1, 65, 0), single.setValue(BlockStateProperties.WATERLOGGED, true), DUNGEON);
        chest(level, new BlockPos(2, 65, 0), single, table("minecraft:gameplay/fishing"));
        chest(level, new BlockPos(3, 65, 0), single, DUNGEON).unpackLootTable(null);
        for (int x = 0; x < 4; x++) assertFalse(NaturalLoot.replace(level, new BlockPos(x, 65, 0)));
        chest(level, new BlockPos(4, 65, 0), single, DUNGEON);
        assertTrue(NaturalLoot.replace(level, new BlockPos(4, 65, 0)));
        // The chest has already been replaced, so a second replace at the same spot returns false.
        assertFalse(NaturalLoot.replace(level, new BlockPos(4, 65, 0)));
    }
}
