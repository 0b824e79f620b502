/*
 * Checks how the mod's scary chests behave when Lootr is loaded, and runs only when the
 * lootr.loaded system property is "true". Each test starts a game with Launcher.start and gets a
 * chest either from the chunk-load replacement or from NaturalLoot.replace. It then ticks the
 * server and opens the chest with WorldTest.use. The assertions cover the menu's container,
 * Lootr's per-player marks, the refresh timing and what happens to the scary slot. replacedChest
 * sets up two of the tests: it puts a vanilla dungeon chest on a position NaturalLoot selects and
 * waits for the replacement.
 */
package net.mcreator.scarymod.port;

import static org.junit.jupiter.api.Assertions.*;

import host.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import noobanidus.mods.lootr.common.api.LootrAPI;
import noobanidus.mods.lootr.common.block.entity.LootrChestBlockEntity;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfSystemProperty;

/** Lootr compat, with Lootr loaded (its own surefire run sets -Dlootr.loaded=true, read once per JVM). */
@EnabledIfSystemProperty(named = "lootr.loaded", matches = "true")
class LootrTest {
    /** A dungeon chest that the chunk-load replacement turns into a Lootr scary chest. */
    static BlockPos replacedChest(Launcher.Handle game) {
        // WorldTest.selected returns the first position NaturalLoot picks when scanning from
        // x=4000, so the replacement is sure to fire here.
        BlockPos pos = WorldTest.selected(game.level());
        WorldTest.chest(game.level(), pos, Blocks.CHEST.defaultBlockState(), WorldTest.DUNGEON);
        // The replacement lands on the 20th tick; WorldTest checks that the vanilla chest is still
        // there after 19.
        WorldTest.ticks(game, 20);
        return pos;
    }

    @Test
    void replacedChestsOpenThroughLootrWithOneInventoryPerPlayer() {
        Launcher.Handle game = Launcher.start();
        ServerLevel level = game.level();
        BlockPos pos = replacedChest(game);
        ChestEntity chest = (ChestEntity) level.getBlockEntity(pos);
        // A non-null lootrId shows the replaced chest went to Lootr; without Lootr, WorldTest
        // finds it null.
        assertNotNull(chest.lootrId);

        WorldTest.use(game.player(), pos);
        ChestMenu menu = (ChestMenu) game.player().containerMenu;
        // With Lootr, the menu holds a SimpleContainer that is this player's copy, not the chest
        // entity itself.
        assertInstanceOf(SimpleContainer.class, menu.container);
        // The table seeded with 42 rolls exactly one diamond into the loot slots, and the copy's
        // slot 0 and scary slot stay empty.
        assertEquals(1, WorldTest.lootDiamonds(menu.container));
        assertTrue(menu.container.getItem(0).isEmpty() && menu.container.getItem(ChestEntity.SCARY_SLOT).isEmpty());
        assertEquals(WorldTest.DUNGEON, chest.getLootTable(), "the chest's own table stays for the next player");
        game.player().closeContainer();
        WorldTest.use(game.player(), pos);
        // Reopening returns the very same container object, so each player's copy persists between
        // opens.
        assertSame(menu.container, ((ChestMenu) game.player().containerMenu).container);

        ServerPlayer other = new ServerPlayer(game.server(), level, "Other");
        game.server().getPlayerList().placeNewPlayer(other);
        // A sneaking use with an empty hand opens no menu, which leaves containerMenu on the
        // inventory menu, but Lootr still marks the chest for this player.
        other.setShiftKeyDown(true);
        WorldTest.use(other, pos);
        assertSame(other.inventoryMenu, other.containerMenu);
        assertTrue(LootrAPI.MARKED.get(chest.lootrId).contains(other.getUUID()));
        other.setShiftKeyDown(false);
        WorldTest.use(other, pos);
        // The second player's copy is a different object from the first player's.
        assertNotSame(menu.container, ((ChestMenu) other.containerMenu).container);
    }

    @Test
    void unopenedLootrChestsAreReplacedAndTheScarySlotGoesToLootr() {
        Launcher.Handle game = Launcher.start();
        ServerLevel level = game.level();
        // Both are Lootr chests with the dungeon table; only the second is flagged as opened, so
        // replace must refuse it.
        BlockPos fresh = new BlockPos(0, 65, 0), opened = new BlockPos(2, 65, 0);
        WorldTest.chest(level, fresh, LootrChestBlockEntity.CHEST.defaultBlockState(), WorldTest.DUNGEON);
        ((LootrChestBlockEntity) WorldTest.chest(level, opened, LootrChestBlockEntity.CHEST.defaultBlockState(), WorldTest.DUNGEON))
                .setHasBeenOpened(true);
        // replace returns false for the opened chest and true for the fresh one, which becomes a
        // ChestEntity that keeps its table and gains a lootrId.
        assertFalse(NaturalLoot.replace(level, opened));
        assertTrue(NaturalLoot.replace(level, fresh));
        ChestEntity chest = (ChestEntity) level.getBlockEntity(fresh);
        assertEquals(WorldTest.DUNGEON, chest.getLootTable());
        assertNotNull(chest.lootrId);

        // On a plain scary chest three diamonds here summon three zombies after one tick; here
        // they stay put and no zombie appears within 16 blocks, so the slot is left to Lootr.
        chest.setItem(ChestEntity.SCARY_SLOT, new ItemStack(Items.DIAMOND, 3));
        WorldTest.ticks(game, 1);
        assertEquals(3, chest.getItem(ChestEntity.SCARY_SLOT).getCount());
        assertTrue(level.getEntitiesOfClass(Zombie.class, new AABB(fresh).inflate(16)).isEmpty());
    }

    @Test
    void lootrRefreshesAnOpenedChestThroughTheChestsTick() {
        Launcher.Handle game = Launcher.start();
        BlockPos pos = replacedChest(game);
        WorldTest.use(game.player(), pos);
        SimpleContainer taken = (SimpleContainer) ((ChestMenu) game.player().containerMenu).container;
        taken.clearContent();
        game.player().closeContainer();
        // The refresh interval in ticks comes from the lootr.refresh system property, which has to
        // be set for the unboxing to work; one tick short of it, reopening still shows the emptied
        // container.
        WorldTest.ticks(game, Integer.getInteger("lootr.refresh") - 1);
        WorldTest.use(game.player(), pos);
        assertSame(taken, ((ChestMenu) game.player().containerMenu).container);
        game.player().closeContainer();
        // This tick completes the interval, so the next open shows a refilled copy holding the
        // dungeon's one diamond again.
        WorldTest.ticks(game, 1);
        WorldTest.use(game.player(), pos);
        assertEquals(1, WorldTest.lootDiamonds(((ChestMenu) game.player().containerMenu).container));
    }

    @Test
    void aPlainScaryChestSummonsItsZombiesOnTheNextTick() {
        Launcher.Handle game = Launcher.start();
        BlockPos pos = new BlockPos(0, 65, 0);
        game.level().setBlockAndUpdate(pos, ScaryMod.CHEST.defaultBlockState());
        ChestEntity chest = (ChestEntity) game.level().getBlockEntity(pos);
        chest.setItem(ChestEntity.SCARY_SLOT, new ItemStack(Items.DIAMOND, 3));
        WorldTest.ticks(game, 1);
        // After one tick the slot is used up and three diamonds have become three zombies within
        // 16 blocks.
        assertTrue(chest.getItem(ChestEntity.SCARY_SLOT).isEmpty());
        assertEquals(3, game.level().getEntitiesOfClass(Zombie.class, new AABB(pos).inflate(16)).size());
    }
}
