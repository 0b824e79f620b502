/*
 * Covers the chunk reload block and its regeneration timer through the server, the menu, the
 * client screen and the renderer. Field initializers and the constructor give each test a fresh
 * game, with a chunk reload block at POS and the player standing next to it. use right-clicks a
 * block, and tick and runUntil advance the server. shiftClick and clickTrade act through the
 * client using screen coordinates, while screen and frame capture what was drawn. The timer's
 * phase is compared as a number: it is 2 once the time runs out, 3 while regenerating and 0
 * afterwards.
 */
package net.mcreator.scarymod.port;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.item.Items.*;

import host.Launcher;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.SubmitNodeCollector.Node;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

/**
 * JUnit creates a new instance for each test method, so every test starts its own game and places
 * its own block.
 */
class RegenerationTest {
    /**
     * POS lies in chunk (0,0), so the nine chunks around it span x and z from -16 to 31, which is
     * the area nineChunks scans.
     */
    static final BlockPos POS = new BlockPos(8, 65, 8);
    Launcher.Handle game = Launcher.start();
    ServerLevel level = game.level();
    ServerPlayer player = game.player();
    final Minecraft minecraft = Minecraft.getInstance();

    RegenerationTest() {
        // Two blocks from POS, close enough for use and for the menu to stay open; one test breaks
        // this by moving to (30,65,30).
        player.setPos(8.5, 65, 10.5);
        level.setBlockAndUpdate(POS, ScaryMod.CHUNK_RELOAD.defaultBlockState());
    }

    void use(BlockPos pos) {
        player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }
    RegenerationTimerEntity timer() { return (RegenerationTimerEntity) level.getBlockEntity(POS); }
    void tick(int count) { for (int i = 0; i < count; i++) game.server().tickServer(); }
    /**
     * The loop stops after at most 9000 ticks, so a condition that is never met fails the next
     * assertion instead of hanging the test.
     */
    void runUntil(BooleanSupplier done) { for (int i = 0; i < 9000 && !done.getAsBoolean(); i++) tick(1); }
    boolean lit() { return level.getBlockState(POS).getValue(ChunkReloadBlock.LIT); }
    long sounds(Object sound) { return level.sounds.stream().filter(s -> s.sound() == sound).count(); }
    /**
     * Sums the stack counts of the item over the main inventory list.
     */
    int count(Item item) { return player.getInventory().items.stream().filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum(); }
    RegenerationMenu menu() { return (RegenerationMenu) player.containerMenu; }
    int paid() { return menu().payment.getItem(0).getCount(); }
    Button trade() { return minecraft.gui.screen.widgets().get(0); }
    /**
     * The tick comes first so the client sees the server's latest state; the click lands one pixel
     * inside the button's top-left corner.
     */
    void clickTrade() { tick(1); minecraft.click(trade().x + 1, trade().y + 1, 0, false); }
    /**
     * The screen is 276 by 166 pixels, centered, and slot positions are relative to its corner;
     * adding 8 hits the middle of a 16-pixel slot, so in a 640-wide window x is (640-276)/2 +
     * slot.x + 8 = 190 + slot.x.
     */
    void shiftClick(int index) { var slot = minecraft.menu.slots.get(index); minecraft.click((minecraft.width - 276) / 2 + slot.x + 8, (minecraft.height - 166) / 2 + slot.y + 8, 0, true); }
    /**
     * Indexes above 0 only, so the item is taken from the player's slots and goes into the payment
     * slot, which is the one shiftClick(0) empties.
     */
    void shiftClick(Item item) { shiftClick(menu().slots.stream().filter(s -> s.index > 0 && s.getItem().is(item)).findFirst().orElseThrow().index); }
    /**
     * Saves the rendered image to target/regeneration-<name>.png and returns the drawn text for
     * assertions.
     */
    String screen(String png) throws Exception {
        var rendered = minecraft.renderScreen(2);
        ImageIO.write(rendered.image, "png", new File("target/regeneration-" + png + ".png"));
        return rendered.drawn.toString();
    }
    List<Node> frame(String kind) { return minecraft.renderFrame(0.5F).submitted.stream().filter(n -> n.kind().equals(kind)).toList(); }
    Node tag() { return frame("name_tag").getFirst(); }

    @Test
    void useArmsTimerOnceAndCountdownTicks() {
        // The first use arms 300 seconds, sets the block's light to 10 and opens the menu.
        use(POS);
        assertEquals(300, timer().seconds());
        assertEquals(10, level.getBlockState(POS).getLightEmission());
        assertInstanceOf(RegenerationMenu.class, player.containerMenu);
        long deadline = timer().deadline();
        // A second use 20 ticks later keeps the same deadline, so the timer is armed only once,
        // but the menu still opens.
        tick(20);
        use(POS);
        assertEquals(deadline, timer().deadline());
        assertInstanceOf(RegenerationMenu.class, player.containerMenu);
        // 20 + 5980 = 6000 ticks, the full 300 seconds; these give 289 hats plus 11 anvil
        // landings, 300 sounds in all, and the beacon sound comes only after them.
        tick(5980);
        assertEquals(289, sounds(NOTE_BLOCK_HAT.value()));
        assertEquals(11, sounds(ANVIL_LAND));
        assertEquals(List.of(NOTE_BLOCK_HAT.value(), ANVIL_LAND, BEACON_ACTIVATE), level.sounds.stream().map(s -> s.sound()).distinct().toList());
    }

    @Test
    void tradesTakeTimeOffOneItemEach() {
        Item[] items = {GOLD_INGOT, IRON_INGOT, DIAMOND};
        for (Item item : items) player.getInventory().add(new ItemStack(item, 2));
        // A single dirt is added to show that the payment slot refuses items that are not offered.
        player.getInventory().add(new ItemStack(DIRT));
        use(POS);
        shiftClick(DIRT);
        assertTrue(menu().payment.isEmpty());
        // Gold takes 5 s (300 to 295), iron 20 s (to 275) and diamond 30 s (to 245); each trade
        // uses one item and leaves one in payment.
        int[] remaining = {295, 275, 245};
        for (int trade = 0; trade < items.length; trade++) {
            Item item = items[trade];
            shiftClick(item);
            clickTrade();
            assertEquals(remaining[trade], timer().seconds());
            assertEquals(1, paid());
            // The spare gold or iron is shift-clicked back, but the last diamond stays in payment,
            // so its inventory count is 0 until Escape (key 256) closes the screen and returns it.
            if (item != DIAMOND) shiftClick(0);
            assertEquals(item == DIAMOND ? 0 : 1, count(item));
        }
        // One villager sound per accepted trade: three.
        assertEquals(3, sounds(VILLAGER_YES));
        minecraft.press(256);
        assertNull(minecraft.gui.screen);
        assertEquals(1, count(DIAMOND));
    }

    @Test
    void tradesRefusedWhenIdleOrExpired() {
        player.getInventory().add(new ItemStack(DIAMOND, 11));
        // Opened without a use, the timer is idle, so button 0 takes nothing and all 11 diamonds
        // stay paid.
        player.openMenu(timer());
        shiftClick(DIAMOND);
        minecraft.gameMode.handleInventoryButtonClick(menu().containerId, 0);
        assertEquals(11, paid());
        use(POS);
        shiftClick(DIAMOND);
        // Button 1 takes no time off the timer, which stays at 300.
        minecraft.gameMode.handleInventoryButtonClick(menu().containerId, 1);
        assertEquals(300, timer().seconds());
        // Ten diamond trades of 30 s each use up the 300 s and move the timer to phase 2, leaving
        // one diamond paid.
        for (int i = 0; i < 10; i++) clickTrade();
        assertEquals(2, timer().phase());
        // In phase 2 the trade button is refused, so the last diamond is still in payment.
        minecraft.gameMode.handleInventoryButtonClick(menu().containerId, 0);
        assertEquals(1, paid());
        player.setPos(30, 65, 30); // too far: the menu closes and the payment goes back
        tick(1);
        assertEquals(1, count(DIAMOND));
    }

    /** Every block state of the nine chunks around POS, in one fixed order. */
    List<BlockState> nineChunks() {
        // The fixed order of x, then z, then y over 48 by 48 columns lets two scans be compared
        // with a plain equals.
        List<BlockState> states = new ArrayList<>();
        for (int x = -16; x < 32; x++) for (int z = -16; z < 32; z++) for (int y = level.getMinY(); y <= level.getMaxY(); y++)
            states.add(level.getBlockState(new BlockPos(x, y, z)));
        return states;
    }

    @Test
    void regenerationRestoresNineChunks() {
        List<BlockState> generated = nineChunks();
        assertTrue(generated.contains(ScaryMod.ORE.defaultBlockState()));
        // first is on the west edge of the area, last near the bottom of the far corner, outside
        // one block past the east edge, and POS.above sits on the block itself.
        BlockPos first = new BlockPos(-16, 64, 0), last = new BlockPos(31, -60, 31), outside = new BlockPos(32, 64, 8);
        for (BlockPos pos : List.of(first, last, outside, POS.above())) level.setBlockAndUpdate(pos, Blocks.OAK_PLANKS.defaultBlockState());
        use(POS);
        runUntil(() -> timer().phase() == 3);
        // One tick into phase 3, first is already grass again while last still has its planks, so
        // regeneration spreads over several ticks with the block lit throughout.
        tick(1);
        assertTrue(level.getBlockState(first).is(Blocks.GRASS_BLOCK));
        assertTrue(level.getBlockState(last).is(Blocks.OAK_PLANKS));
        assertTrue(lit());
        runUntil(() -> timer().phase() == 0);
        assertFalse(lit());
        // Terrain and ores are back as generated, the block itself included (it is kept).
        assertTrue(generated.equals(nineChunks()), "the nine chunks are back as generated");
        // Planks outside the nine chunks survive regeneration.
        assertTrue(level.getBlockState(outside).is(Blocks.OAK_PLANKS));
        assertEquals(1, level.particles.size());
        assertTrue(player.messages.getLast().getString().contains("have been regenerated"));
    }

    @Test
    void oneRegenerationPerServer() {
        // 100 blocks east, well outside POS's nine chunks.
        BlockPos other = POS.offset(100, 0, 0);
        level.setBlockAndUpdate(other, ScaryMod.CHUNK_RELOAD.defaultBlockState());
        use(other);
        var second = (RegenerationTimerEntity) level.getBlockEntity(other);
        // Both timers lose their full 300 s; the one at other is used and expired first, so it
        // gets the only regeneration and the timer at POS is back in phase 0.
        second.reduce(300);
        use(POS);
        timer().reduce(300);
        runUntil(() -> second.phase() == 3);
        assertEquals(0, timer().phase());
        // Stopping the server clears ChunkRegenerator's busy state for this level.
        game.server().stop();
        assertFalse(ChunkRegenerator.isBusy(level));
    }

    /**
     * Builds a new timer entity from the tag and installs it at POS in place of the current one,
     * the way a chunk load would.
     */
    RegenerationTimerEntity load(CompoundTag saved) {
        var loaded = ScaryMod.REGEN_TIMER_ENTITY.create(POS, level.getBlockState(POS));
        loaded.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), saved));
        level.setBlockEntity(loaded);
        return loaded;
    }

    @Test
    void savedAndPickedUpAfterLoading() {
        use(POS);
        timer().reduce(300);
        runUntil(() -> timer().phase() == 3);
        // Saved while in phase 3, in the middle of regeneration.
        var saved = timer().saveWithoutMetadata(level.registryAccess());
        var loaded = load(saved);
        tick(1);
        assertEquals(3, loaded.phase());
        runUntil(() -> loaded.phase() == 0);
        assertFalse(lit());
        // The loaded copy finishes the same run, so the beacon sound plays only once.
        assertEquals(1, sounds(BEACON_ACTIVATE));
        game = Launcher.start(); // a new server: no regeneration runs, so the loaded timer starts it again
        level = game.level();
        player = game.player();
        // The block is put back lit, as it was when the tag was saved.
        level.setBlockAndUpdate(POS, ScaryMod.CHUNK_RELOAD.defaultBlockState().setValue(ChunkReloadBlock.LIT, true));
        var restarted = load(saved);
        // Saving the loaded entity gives the same tag text, so loading keeps every saved field.
        assertEquals(saved.toString(), restarted.saveWithoutMetadata(level.registryAccess()).toString());
        runUntil(() -> restarted.phase() == 0);
        // On the new server the restarted run sends its player exactly one message.
        assertEquals(1, player.messages.size());
    }

    @Test
    void timerScreen() throws Exception {
        player.getInventory().add(new ItemStack(DIAMOND, 11));
        use(POS);
        // The trade button stays inactive while the payment slot is empty.
        assertFalse(trade().active);
        String drawn = screen("screen");
        // The screen text has to contain the offers header, the 5:00 countdown, an iron ingot
        // offer and its -20s, which matches the 20 s iron trade.
        for (String s : List.of("\"Offers\"", "\"5:00\"", "minecraft.iron_ingot x1", "\"-20s\""))
            assertTrue(drawn.contains(s), s + " in " + drawn);
        shiftClick(DIAMOND);
        tick(1);
        assertTrue(trade().active);
        // Ten trades expire the timer; the screen then reads as waiting, and in phase 3 it shows
        // Regenerating... with the button inactive.
        for (int i = 0; i < 10; i++) clickTrade();
        assertTrue(screen("waiting").contains("Waiting for the server"));
        runUntil(() -> timer().phase() == 3);
        assertTrue(screen("working").contains("Regenerating..."));
        assertFalse(trade().active);
    }

    @Test
    void timerRenderer() {
        use(POS);
        // The name tag shows the countdown as m:ss and is green at the start.
        assertEquals("5:00", tag().subject());
        assertTrue(tag().detail().endsWith("color=" + ChatFormatting.GREEN.getColor()));
        // Four beams stand at the corners of the nine-chunk area, at -16 and 32 on each axis.
        assertEquals("[-16.0 -16.0, -16.0 32.0, 32.0 -16.0, 32.0 32.0]", frame("beacon_beam").stream().map(b -> b.at().x + " " + b.at().z).toList().toString());
        // With 290 s taken off, 10 s remain and the tag turns red.
        timer().reduce(290);
        assertTrue(tag().detail().endsWith("color=" + ChatFormatting.RED.getColor()));
        runUntil(() -> timer().phase() == 3);
        assertEquals("Regenerating...", tag().subject());
        assertTrue(frame("beacon_beam").isEmpty());
    }
}
