/*
 * Checks that the mod's mixins take effect on the game's own entry points: swing and drop for the
 * bonk item's sound, and player removal for a scary chest menu in the middle of a spin. bonkSounds
 * counts the level's recorded sounds with the bonkequip id, so each assertion compares a running
 * total. openBeside sets up both disconnect tests by placing a block next to the player and
 * opening its block entity as the current menu.
 */
package net.mcreator.scarymod.port;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import host.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

/** The mod's mixins, applied by the stand-in loader's agent, run on the game's own entry points. */
class MixinTest {
    private static long bonkSounds(ServerLevel level) {
        // Only sounds whose location equals the mod's bonkequip id count; other sounds in the
        // level's record are ignored.
        return level.sounds.stream().filter(s -> s.sound().location().equals(ScaryMod.id("bonkequip"))).count();
    }

    @Test
    void swingingOrDroppingTheBonkPlaysItsEquipSound() {
        Launcher.Handle game = Launcher.start();
        ServerPlayer player = game.player();
        ItemStack bonk = new ItemStack(ScaryMod.item("bonk_atomic_punch"));
        player.setItemInHand(InteractionHand.OFF_HAND, bonk.copy());

        // The bonk sits in the off hand, so swinging that hand plays one sound.
        player.swing(InteractionHand.OFF_HAND);
        assertEquals(1, bonkSounds(game.level()));
        // The main hand is empty, so swinging it plays nothing.
        player.swing(InteractionHand.MAIN_HAND);
        assertEquals(1, bonkSounds(game.level()));

        // Dropping the bonk plays the sound as well and brings the total to 2, while dropping dirt
        // adds nothing.
        assertNotNull(player.drop(bonk, false, false));
        assertEquals(2, bonkSounds(game.level()));
        player.drop(new ItemStack(Items.DIRT), false, false);
        assertEquals(2, bonkSounds(game.level()));
    }

    /** Places the block beside the player and opens its block entity's menu. */
    private static <T extends MenuProvider> T openBeside(Launcher.Handle game, Block block) {
        // Two blocks along x from the player, which keeps the block within reach.
        BlockPos pos = game.player().blockPosition().offset(2, 0, 0);
        game.level().setBlockAndUpdate(pos, block.defaultBlockState());
        @SuppressWarnings("unchecked")
        T provider = (T) game.level().getBlockEntity(pos);
        game.player().openMenu(provider);
        return provider;
    }

    @Test
    void disconnectingMidSpinSettlesThePrizeBeforeThePlayerIsSaved() {
        Launcher.Handle game = Launcher.start();
        ServerPlayer player = game.player();
        ChestEntity chest = openBeside(game, ScaryMod.CHEST);
        chest.setItem(1, new ItemStack(Items.DIAMOND));
        ChestMenu menu = assertInstanceOf(ChestMenu.class, player.containerMenu);
        // With slot 1 stocked, pressing buttons 1 then 2 brings the menu to spin state 2.
        menu.clickMenuButton(player, 1);
        menu.clickMenuButton(player, 2);
        assertEquals(2, menu.spinState());

        // The player is removed while the spin is running, and the prize has to reach the
        // inventory before the player's data is written.
        game.server().getPlayerList().remove(player);

        // The saved player tag's Items list has exactly one stack, and its id must equal the
        // prize's registry key; getStringOr's "" makes a missing id fail the comparison instead of
        // throwing.
        ListTag saved = game.server().getPlayerList().saved.get(player.getUUID()).getList("Items").orElseThrow();
        assertEquals(1, saved.size());
        assertEquals(BuiltInRegistries.ITEM.getKey(menu.prize().getItem()).toString(),
                ((CompoundTag) saved.getFirst()).getStringOr("id", ""));
    }

    @Test
    void disconnectingLeavesOtherMenusToTheGame() {
        Launcher.Handle game = Launcher.start();
        ServerPlayer player = game.player();
        openBeside(game, ScaryMod.CHUNK_RELOAD);
        game.server().getPlayerList().remove(player);
        // For the regeneration menu nothing is settled on removal: containerMenu is still the
        // RegenerationMenu.
        assertInstanceOf(RegenerationMenu.class, player.containerMenu);
    }
}
