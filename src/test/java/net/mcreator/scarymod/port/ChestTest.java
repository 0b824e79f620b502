/*
 * Covers the scary chest from both sides: the server menu and ChestEntity slots, the slot machine
 * driven by menu buttons and ticks, and the client ChestScreen, ReelAnimation and ClientSettings
 * file. Client tests click widgets through Minecraft and render frames, then compare drawn text
 * with the server menu's spinState. Tests that write the settings file delete it and call
 * ClientSettings.load again, so later tests read the defaults.
 */
package net.mcreator.scarymod.port;

import static net.minecraft.world.inventory.ContainerInput.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import host.Launcher;
import net.mcreator.scarymod.port.client.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

/** The scary chest: menu, loot, trash, scary slot, shift-click, slot machine, screen and client settings. */
class ChestTest {
    /**
     * The chest stands two blocks east of the player, who is set at (0.5, 65, 0.5) in start.
     */
    private static final BlockPos POS = new BlockPos(2, 65, 0);
    /**
     * The client settings file is written, read and deleted by the screen and settings tests.
     */
    private static final Path SETTINGS = net.fabricmc.loader.api.FabricLoader.getInstance().getConfigDir().resolve("scary_mod-client.properties");
    private Minecraft minecraft;
    private Launcher.Handle game;
    private ServerPlayer player;
    private net.minecraft.server.level.ServerLevel level;

    @BeforeEach
    void start() {
        game = Launcher.start();
        minecraft = Minecraft.getInstance();
        player = game.player();
        level = game.level();
        player.setPos(0.5, 65, 0.5);
        level.setBlockAndUpdate(POS, ScaryMod.CHEST.defaultBlockState());
    }

    /**
     * Right-clicks the chest through the game mode and returns the ChestMenu the player ends up
     * with open.
     */
    private ChestMenu use() { // right-click on the chest
        player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false));
        return (ChestMenu) player.containerMenu;
    }

    private ChestEntity chest() { return (ChestEntity) level.getBlockEntity(POS); }

    /**
     * Unlike a last-sound check, this matches any sound recorded so far.
     */
    private boolean played(String sound) {
        return level.sounds.stream().anyMatch(s -> s.sound().location().toString().equals(sound));
    }

    private void ticks(int count) { for (int i = 0; i < count; i++) game.server().tickServer(); }

    /**
     * Clicks one pixel inside the widget's top-left corner, picking the widget by its index in the
     * list.
     */
    private ChestScreen press(int button) { // 0 trash, 1 open, 2 spin, 3 return
        ChestScreen screen = (ChestScreen) minecraft.gui.screen;
        var widget = screen.widgets().get(button);
        minecraft.click(widget.x + 1, widget.y + 1, 0, false);
        return screen;
    }

    /**
     * Saves the frame as a PNG under target/screens and returns the frame's drawn log as
     * newline-joined text for assertions.
     */
    private String render(String png) throws Exception {
        var frame = minecraft.renderScreen(2);
        Files.createDirectories(Path.of("target/screens"));
        javax.imageio.ImageIO.write(frame.image, "png", Path.of("target/screens", png).toFile());
        return String.join("\n", frame.drawn);
    }

    @Test
    void useOpensMenuFillsLootOnceAndBreakingDrops() {
        chest().setLootTable(ResourceKey.create(Registries.LOOT_TABLE, ScaryMod.id("chests/chest_test")), 7L);
        use();
        for (int slot = 0; slot < 60; slot++)
            assertEquals(slot > 2 && slot < 48 && slot != 35, !chest().getItem(slot).isEmpty(), "slot " + slot);
        chest().setItem(3, ItemStack.EMPTY);
        use();
        assertTrue(chest().getItem(3).isEmpty(), "loot only on the first opening");
        player.closeContainer();
        player.gameMode.destroyBlock(POS);
        // Of the 44 loot stacks, slot 3 was emptied, so breaking the chest drops the other 43 as
        // iron ingot entities.
        assertEquals(43, level.entityList().stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(Items.IRON_INGOT)).count());
    }

    @Test
    void trashButtonEmptiesTotemOrSaysNuhuh() {
        use();
        chest().setItem(0, new ItemStack(Items.TOTEM_OF_UNDYING));
        press(0);
        // The first press removes the totem in slot 0 and plays the totem sound; a second press on
        // the empty slot plays nuhuh.
        assertTrue(chest().getItem(0).isEmpty() && played("minecraft:item.totem.use") && !played("scary_mod:nuhuh"));
        press(0);
        assertTrue(played("scary_mod:nuhuh"));
    }

    @Test
    void scarySlotValuablesSummonZombies() {
        ChestMenu menu = use();
        menu.setCarried(new ItemStack(Items.DIRT, 2));
        menu.clicked(34, 0, PICKUP, player);
        // Menu slot 34 is the scary slot; the second click takes the dirt back.
        assertEquals(2, chest().getItem(ChestEntity.SCARY_SLOT).getCount(), "dirt is no valuable");
        menu.clicked(34, 0, PICKUP, player);
        menu.setCarried(new ItemStack(Items.DIAMOND, 10));
        menu.clicked(34, 0, PICKUP, player);
        assertTrue(chest().getItem(ChestEntity.SCARY_SLOT).isEmpty());
        // The ten diamonds vanish, and ten zombies appear within 8 blocks of the chest.
        assertEquals(10, level.getEntitiesOfClass(Zombie.class, new AABB(POS).inflate(8)).size());
    }

    @Test
    void shiftClickSkipsSpecialSlots() {
        ChestMenu menu = use();
        for (int slot = 3; slot < 35; slot++) chest().setItem(slot, new ItemStack(Items.DIRT));
        player.getInventory().setItem(9, new ItemStack(Items.DIAMOND, 5));
        menu.clicked(47, 0, QUICK_MOVE, player);
        assertTrue(chest().getItem(0).isEmpty() && chest().getItem(1).isEmpty() && chest().getItem(ChestEntity.SCARY_SLOT).isEmpty());
        // Slots 3 to 34 are full and the special slots are skipped, so the five diamonds from
        // inventory index 9 land in chest slot 36.
        assertEquals(5, chest().getItem(36).getCount());
        menu.clicked(35, 0, QUICK_MOVE, player);
        assertEquals(5, player.getInventory().getItem(8).getCount(), "back to the hotbar's end first");
    }

    @Test
    void slotMachineSpinSettlesAfter100TicksAndPays() {
        ChestMenu menu = use();
        // Nine pity losses make the next spin a win.
        player.setAttached(SlotMachine.PITY_LOSSES, 9);
        chest().setItem(1, new ItemStack(Items.DIAMOND, 2));
        minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 1);
        assertEquals(1, menu.spinState());
        menu.clicked(1, 0, PICKUP, player);
        assertTrue(menu.getCarried().isEmpty(), "clicks are locked while the machine shows");
        minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 2);
        // Spinning takes one of the two diamonds from slot 1 and plays gamblestart.
        assertTrue(chest().getItem(1).getCount() == 1 && played("scary_mod:gamblestart"));
        ticks(99);
        assertEquals(2, menu.spinState(), "settles 100 ticks after the spin");
        ticks(1);
        assertTrue(menu.spinState() == 3 && menu.won() && played("scary_mod:youwinprize"));
        // Reel 0's symbol picks one of these five blocks as the prize, and the test checks for it
        // in the inventory.
        Item block = List.of(Items.IRON_BLOCK, Items.GOLD_BLOCK, Items.EMERALD_BLOCK, Items.DIAMOND_BLOCK, Items.NETHERITE_BLOCK).get(menu.reel(0));
        assertTrue(player.getInventory().items.stream().anyMatch(s -> s.is(block)));
        // A win sets the pity count back to 0.
        assertEquals(0, SlotMachine.losses(player));
        minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 3);
        assertEquals(0, menu.spinState());
    }

    @Test
    void aLosingSpinPaysDirtAndCountsTowardPity() {
        ChestMenu menu = use();
        minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 1);
        // Refills one diamond and spins up to 20 times, stopping at the first recorded loss; if
        // all 20 spins win, the loss check fails.
        for (int spin = 0; spin < 20 && SlotMachine.losses(player) == 0; spin++) {
            chest().setItem(1, new ItemStack(Items.DIAMOND));
            minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 2);
            ticks(100);
        }
        assertFalse(menu.won());
        assertEquals(1, SlotMachine.losses(player));
        assertTrue(player.getInventory().items.stream().anyMatch(s -> s.is(Items.DIRT)) && played("scary_mod:nuhuh"));
    }

    @Test
    void pitySavedKeptOverDeathAndClosingMidSpinPays() {
        // Twelve losses are recorded, but the count stops at 9.
        for (int i = 0; i < 12; i++) SlotMachine.recordResult(player, false);
        assertEquals(9, SlotMachine.losses(player));
        var out = TagValueOutput.createWithContext(null, null);
        player.saveWithoutId(out);
        var loaded = new ServerPlayer(game.server(), level, "Loaded");
        loaded.load(TagValueInput.create(null, null, out.buildResult()));
        assertEquals(9, SlotMachine.losses(loaded));
        player.hurtServer(level, player.damageSources().genericKill(), 1000);
        // The count survives both a save-and-load onto a new player and a death and respawn.
        player = game.server().getPlayerList().respawn(player, false);
        assertEquals(9, SlotMachine.losses(player));
        player.setPos(0.5, 65, 0.5);
        // With all 36 inventory slots full of dirt, closing mid-spin still settles the spin and
        // drops the prize as an item entity.
        for (int i = 0; i < 36; i++) player.getInventory().setItem(i, new ItemStack(Items.DIRT, 64));
        ChestMenu menu = use();
        chest().setItem(1, new ItemStack(Items.DIAMOND));
        menu.clickMenuButton(player, 1);
        menu.clickMenuButton(player, 2);
        player.closeContainer();
        assertEquals(3, menu.spinState());
        assertTrue(level.entityList().stream().anyMatch(e -> e instanceof ItemEntity i && i.getItem().is(menu.prize().getItem())));
    }

    @Test
    void chestScreenDrivesServerMenuWithModalMachine() throws Exception {
        // Short reel timings keep the wait for the reels below the 200 × 50 ms limit.
        Files.writeString(SETTINGS, "first_reel_stop_ticks=20\nreel_stop_gap_ticks=2\n");
        ChestMenu menu = use();
        chest().setItem(0, new ItemStack(Items.TOTEM_OF_UNDYING));
        assertTrue(render("chest.png").contains("text \"scary slot\" at 139,64"));
        player.setAttached(SlotMachine.PITY_LOSSES, 9);
        ChestScreen screen = press(1);
        // Opening the machine leaves the spin button inactive until slot 1 holds a diamond, which
        // the screen sees after a tick.
        assertTrue(menu.spinState() == 1 && !screen.widgets().get(2).active);
        assertTrue(render("machine-idle.png").contains("Add diamonds"));
        chest().setItem(1, new ItemStack(Items.DIAMOND));
        ticks(1);
        assertTrue(screen.widgets().get(2).active);
        press(2);
        assertTrue(render("machine-spinning.png").contains("Spinning...") && menu.spinState() == 2 && !screen.widgets().get(3).active);
        minecraft.press(256); // Escape
        // While the reels spin, Escape does not close the screen.
        assertSame(screen, minecraft.gui.screen);
        ticks(100);
        for (int i = 0; i < 200 && screen.reelsMoving(); i++) Thread.sleep(50);
        assertTrue(render("machine-win.png").matches("(?s).*(YOU WIN!|JACKPOT!!!).*"));
        ticks(1);
        press(3);
        assertEquals(0, menu.spinState());
        minecraft.press(256);
        // After returning, Escape closes the screen, and the server switches the player back to
        // the inventory menu.
        assertTrue(minecraft.gui.screen == null && player.containerMenu == player.inventoryMenu);
        // Deleting the file and reloading restores the defaults for later tests.
        Files.delete(SETTINGS);
        ClientSettings.load();
    }

    @Test
    void reelsStopOnResultAtSettingsTicks() {
        // The menu is built without a chest, so its data slots can be set by hand.
        ChestMenu menu = new ChestMenu(1, player.getInventory());
        int[] result = {2, 0, 4};
        for (int r = 0; r < 3; r++) menu.setData(r, result[r]);
        menu.setData(4, 2);
        ReelAnimation animation = new ReelAnimation();
        animation.update(menu, ClientSettings.DEFAULT, 0);
        // One game tick is 50 ms, written in nanoseconds.
        long tick = 50_000_000L;
        for (int r = 0; r < 3; r++) {
            // Under the default settings, reel r stops at tick 54 + 16r: ticks 54, 70 and 86.
            long stop = (54 + r * 16) * tick;
            assertNotEquals(0, animation.sample(r, stop - tick).offsetPixels(), 0.001, "reel " + r + " still turns");
            assertEquals(result[r], animation.sample(r, stop).centerSymbol());
            assertEquals(0, animation.sample(r, stop).offsetPixels(), 0.001);
        }
        // The animation runs through tick 85 and stops at tick 86, when the third reel stops.
        assertTrue(animation.running(85 * tick) && !animation.running(86 * tick));
    }

    @Test
    void settingsFileFromDefaultsClampedOrDefaults() throws Exception {
        Files.deleteIfExists(SETTINGS);
        use();
        // With no file, opening the chest writes the bundled defaults byte for byte.
        assertArrayEquals(ChestTest.class.getResourceAsStream("/scary_mod-client.properties").readAllBytes(), Files.readAllBytes(SETTINGS));
        Files.writeString(SETTINGS, "reel_turns=999\nfirst_reel_stop_ticks=1\nreel_stop_gap_ticks=90\nslowdown_start=2\n");
        // Out-of-range values are clamped: 999 turns become 48, a stop tick of 1 becomes 20, a gap
        // of 90 becomes 38, and a slowdown of 2 becomes 0.75.
        assertEquals(new ClientSettings("scary slot", "gamble", 48, 20, 38, 0.75), ClientSettings.load());
        var err = new java.io.ByteArrayOutputStream();
        var old = System.err;
        System.setErr(new java.io.PrintStream(err, true));
        Files.writeString(SETTINGS, "reel_turns=lots\n");
        ClientSettings unreadable = ClientSettings.load();
        // System.err is restored before any assertion, so a failure still prints normally.
        System.setErr(old);
        Files.delete(SETTINGS);
        ClientSettings.load();
        // One unreadable number makes load return the whole DEFAULT instance and print a WARN
        // line.
        assertTrue(unreadable == ClientSettings.DEFAULT && err.toString().contains("WARN"), err.toString());
    }
}
