/*
 * Drives the mod's blocks, carts, fluid and ores through a server started by Launcher. Each test
 * places or uses things through the player's game mode, ticks the server a known number of times,
 * then checks block states, recorded explosions and sounds, entities and player state. The helpers
 * keep the interaction and timing steps short, so each test reads as a sequence of player actions.
 */
package net.mcreator.scarymod.port;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Launcher;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderingRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

/** Block jobs: scary block, payload blocks and carts, oak stack, scary water, ores. */
class BlocksTest {
    /**
     * Items used on GROUND's top face land in AT. EAST sits two blocks east of AT and is filled by
     * using an item on EAST.below().
     */
    static final BlockPos GROUND = new BlockPos(0, 64, 0), AT = GROUND.above(), EAST = AT.offset(2, 0, 0);
    Launcher.Handle game;
    ServerPlayer player;
    ServerLevel level;

    @BeforeEach
    void start() {
        // Runs before every test, so game, player and level always come from a fresh
        // Launcher.start call.
        game = Launcher.start();
        player = game.player();
        level = game.level();
        player.snapTo(0.5, 65, 3.5, 180, 0); // looking north at AT
    }

    /**
     * Puts the stack in the main hand and returns that hand, so callers can pass it straight to an
     * interaction call.
     */
    InteractionHand use(ItemStack stack) { player.setItemInHand(MAIN_HAND, stack); return MAIN_HAND; }

    /**
     * The hit is at pos's centre on its top face, so a placed block goes to pos.above(); using an
     * item on GROUND fills AT.
     */
    InteractionResult useOn(ItemStack stack, BlockPos pos) {
        return player.gameMode.useItemOn(player, level, stack, use(stack), new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    void tick(int count) { for (int i = 0; i < count; i++) game.server().tickServer(); }

    /**
     * Pins a fuse at exactly 47 ticks: after 46 ticks no explosion may be recorded, and getFirst
     * throws if the 47th tick recorded none.
     */
    Level.Explosion after47Ticks() {
        tick(46);
        assertTrue(level.explosions.isEmpty());
        tick(1);
        return level.explosions.getFirst();
    }

    <T> List<T> all(Class<T> type) { return level.entityList().stream().filter(type::isInstance).map(type::cast).toList(); }

    /**
     * The cart is created but not added to the level; tests add it or interact with it directly.
     */
    PayloadMinecart cart() { return ScaryMod.RED_PAYLOAD_MINECART.create(level, null); }

    /**
     * Returns a location such as "scary_mod:nuhuh", the most recent sound the level recorded.
     */
    String lastSound() { return level.sounds.getLast().sound().location().toString(); }

    /**
     * Reads LAYOUT from the stack's BLOCK_STATE component, which placement and picking copy
     * between tower and item.
     */
    static Integer layout(ItemStack stack) { return stack.get(DataComponents.BLOCK_STATE).get(OakStackBlock.LAYOUT); }

    @Test
    void scaryBlockSignalsAndLeftClickEmptiesFood() {
        useOn(new ItemStack(ScaryMod.SCARYBLOCK), GROUND);
        // A scary block at AT gives full strength 15 toward every one of the six directions.
        for (Direction d : Direction.values()) assertEquals(15, level.getSignal(AT, d));
        player.gameMode.handleBlockBreakAction(AT, ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK, Direction.UP, 320, 0);
        assertEquals(List.of(0, "scary_mod:nuhuh"), List.of(player.getFoodData().getFoodLevel(), lastSound()));
    }

    @Test
    void payloadBlockFacesPlacerAndBlowsUpLater() {
        useOn(new ItemStack(ScaryMod.RED_PAYLOAD), EAST.below());
        useOn(new ItemStack(ScaryMod.PAYLOAD), GROUND);
        // The player faces north, so both payload blocks face the opposite way, SOUTH, toward the
        // placer.
        for (BlockPos at : List.of(EAST, AT)) assertEquals(Direction.SOUTH, level.getBlockState(at).getValue(FacingBlock.FACING));
        // Using an empty hand on the payload block is consumed, and the block turns into a scary
        // block.
        assertTrue(useOn(ItemStack.EMPTY, AT).consumesAction() && level.getBlockState(AT).is(ScaryMod.SCARYBLOCK));
        assertTrue(lastSound().equals("scary_mod:payloadblowup") && player.getCooldowns().isOnCooldown(new ItemStack(ScaryMod.PAYLOAD)));
        // The blast is centred on AT's corner (0, 65, 0) with power 100 and TNT interaction.
        assertEquals(new Level.Explosion(null, 0, 65, 0, 100, Level.ExplosionInteraction.TNT), after47Ticks());
        // Of the 12000 cooldown ticks, 47 have passed, so 11952 more leave it one tick short; the
        // next tick ends it.
        tick(11999 - 47); // the payload item's cooldown lasts 12000 ticks
        assertTrue(player.getCooldowns().isOnCooldown(new ItemStack(ScaryMod.PAYLOAD)));
        tick(1);
        assertFalse(player.getCooldowns().isOnCooldown(new ItemStack(ScaryMod.PAYLOAD)));
    }

    @Test
    void payloadCartsArePlacedPrimedAndDetonate() {
        level.setBlockAndUpdate(AT, Blocks.RAIL.defaultBlockState());
        useOn(new ItemStack(ScaryMod.item("blue_payload_minecart")), AT);
        level.setBlockAndUpdate(EAST, Blocks.DISPENSER.defaultBlockState());
        DispenserBlock.dispenseFrom(level, EAST, new ItemStack(ScaryMod.item("red_payload_minecart")));
        // The blue cart, placed by hand, comes first in the entity list, and the dispensed red
        // cart comes second.
        assertEquals(List.of(false, true), all(PayloadMinecart.class).stream().map(PayloadMinecart::isRed).toList());
        PayloadMinecart cart = all(PayloadMinecart.class).getFirst();
        player.setCreative(true);
        use(ItemStack.EMPTY);
        player.connection.handlePickItemFromEntity(new ServerboundPickItemFromEntityPacket(cart.getId(), false));
        assertSame(ScaryMod.item("blue_payload_minecart"), player.getMainHandItem().getItem());
        player.setCreative(false);
        ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
        player.interactOn(cart, use(flint));
        // Flint and steel primes the cart to a 47-tick fuse and takes one point of durability.
        assertEquals(List.of(47, 1), List.of(cart.getFuse(), flint.getDamageValue()));
        assertTrue(after47Ticks().power() == 100F && cart.isRemoved());
    }

    @Test
    void payloadCartFuseRules() {
        // Seven carts test one fuse rule each; only the creative one is added to the level.
        PayloadMinecart creative = cart(), survival = cart(), loaded = cart(), low = cart(), blasted = cart(), off = cart(), plain = cart();
        level.addFreshEntity(creative);
        ItemStack charge = new ItemStack(Items.FIRE_CHARGE, 3);
        use(charge);
        player.setCreative(true);
        player.interactOn(creative, MAIN_HAND);
        player.setCreative(false);
        player.interactOn(survival, MAIN_HAND);
        for (PayloadMinecart c : List.of(creative, plain)) // broken by hits: the primed one drops nothing, the unprimed one its item
            c.hurtServer(level, player.damageSources().playerAttack(player), 5);
        // Only the survival ignition uses a fire charge, so 3 becomes 2. Only the unprimed cart
        // drops its item.
        assertEquals(List.of(47, 47, 2, "[1 scary_mod:red_payload_minecart]"), List.of(creative.getFuse(), survival.getFuse(), charge.getCount(),
                all(ItemEntity.class).stream().map(ItemEntity::getItem).toList().toString()));
        TagValueOutput out = TagValueOutput.createWithContext(null, null);
        creative.saveWithoutId(out);
        // A saved fuse of 100 loads as 47 and one of -5 loads as -1, so loaded fuses are held
        // within -1 to 47.
        out.putInt("PayloadFuse", 100);
        loaded.load(TagValueInput.create(null, null, out.buildResult()));
        out.putInt("PayloadFuse", -5);
        low.load(TagValueInput.create(null, null, out.buildResult()));
        blasted.hurtServer(level, blasted.damageSources().explosion(null, null), 10); // the game's explosion primes
        level.getGameRules().set(GameRules.TNT_EXPLODES, false, game.server());
        player.interactOn(off, MAIN_HAND);
        // With TNT_EXPLODES off, igniting leaves the fuse at -1 and uses no fire charge, so the
        // count stays 2.
        assertEquals(List.of(47, -1, 47, -1, 2), List.of(loaded.getFuse(), low.getFuse(), blasted.getFuse(), off.getFuse(), charge.getCount()));
    }

    @Test
    void oakStackTowerSharesLayoutAndBreaksAsOne() {
        ItemStack stack = new ItemStack(ScaryMod.OAK_STACK, 2);
        stack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ScaryMod.SCARYNESS), 1);
        use(stack);
        // One tick with the stack held gives it a layout, which the tower copies.
        tick(1);
        int layout = layout(stack);
        useOn(stack, GROUND);
        for (int i = 0; i < 10; i++) // every segment: the stack's layout, its own index, the stack's components
            assertEquals(List.of(layout, i, true), List.of(level.getBlockState(AT.above(i)).getValue(OakStackBlock.LAYOUT),
                    level.getBlockState(AT.above(i)).getValue(OakStackBlock.SEGMENT), ((OakStackEntity) level.getBlockEntity(AT.above(i))).item().isEnchanted()));
        // Placing a tower rerolls the layout left on the held stack.
        assertNotEquals(layout, layout(stack));
        // Each of the ten enchanted segments submits one glint to the render.
        assertEquals(10, Minecraft.getInstance().renderFrame(0).submitted.stream().filter(n -> n.subject().equals("oak_stack_glint")).count());
        player.gameMode.destroyBlock(AT.above(5));
        // Breaking any segment, here the sixth, clears all ten and drops a single oak stack.
        for (int i = 0; i < 10; i++) assertTrue(level.getBlockState(AT.above(i)).isAir());
        assertEquals("[1 scary_mod:oak_stack]", all(ItemEntity.class).stream().map(ItemEntity::getItem).toList().toString());
    }

    @Test
    void oakStackPlacementBreakPickRerollAndWeapon() {
        ItemStack stack = new ItemStack(ScaryMod.OAK_STACK, 4);
        // A tower needs ten free spaces, AT to AT.above(9); one blocked space means the use fails
        // and nothing is placed.
        level.setBlockAndUpdate(AT.above(9), Blocks.STONE.defaultBlockState()); // tenth space taken: no tower
        assertTrue(!useOn(stack, GROUND).consumesAction() && level.getBlockState(AT).isAir());
        useOn(stack, EAST.below());
        int layout = level.getBlockState(EAST).getValue(OakStackBlock.LAYOUT);
        player.setCreative(true);
        player.getInventory().setItem(0, ItemStack.EMPTY); // no other oak stack in the hotbar
        player.getInventory().setSelectedSlot(1);
        var pick = new ServerboundPickItemFromBlockPacket(EAST.above(4), true);
        // A data pick from any segment gives a copy in the selected slot 1 with the tower's
        // layout.
        player.connection.handlePickItemFromBlock(pick);
        assertEquals(layout, layout(player.getMainHandItem()));
        player.getInventory().setSelectedSlot(0);
        tick(1);
        player.connection.handlePickItemFromBlock(pick); // selects the picked copy in slot 1 again: layout kept
        tick(1);
        assertEquals(List.of(1, layout), List.of(player.getInventory().getSelectedSlot(), layout(player.getMainHandItem())));
        player.getInventory().setItem(1, ItemStack.EMPTY);
        tick(1);
        player.connection.handlePickItemFromBlock(pick); // a new copy lands in the empty hand: layout kept
        tick(1);
        assertEquals(layout, layout(player.getMainHandItem()));
        // Breaking the tower in creative mode removes the whole tower and drops nothing.
        player.gameMode.destroyBlock(EAST.above(7)); // creative: whole tower, no drop
        assertTrue(level.getBlockState(EAST).isAir() && all(ItemEntity.class).isEmpty());
        player.getInventory().setSelectedSlot(0); // taken into the hand otherwise: rerolled
        tick(1);
        player.getInventory().setSelectedSlot(1);
        tick(1);
        int held = layout(player.getMainHandItem());
        // Once the tower is gone, moving the copy back into the hand rolls a new layout.
        assertNotEquals(layout, held);
        tick(1); // kept until the hotbar slot changes
        assertEquals(held, layout(player.getMainHandItem()));
        ServerPlayer target = new ServerPlayer(game.server(), level, "Target");
        target.setPos(0.5, 65, 2);
        player.setCreative(false);
        // The target stands north of the player, so the knockback shows up as negative z.
        player.attack(target); // 1 + 5.5 damage, knockback 3
        assertTrue(target.getHealth() == 20 - 6.5F && target.getDeltaMovement().z < -1.5);
    }

    @Test
    void scaryWaterBucketPoursFlowingWaterThatLevitatesAndPoisons() {
        player.snapTo(0.5, 65, 3.5, 180, 90); // looking down
        ItemStack bucket = new ItemStack(ScaryMod.item("scary_water_bucket"));
        // Looking straight down, the bucket pours a source at the player's own block, (0, 65, 3).
        player.gameMode.useItem(player, level, bucket, use(bucket));
        BlockPos at = new BlockPos(0, 65, 3);
        assertTrue(level.getFluidState(at).is(ScaryMod.WATER) && player.getMainHandItem().is(Items.BUCKET));
        // Ten ticks cover two fluid updates, enough for flowing water to reach the block to the
        // north.
        tick(10);
        assertTrue(level.getFluidState(at.offset(0, 0, -1)).is(ScaryMod.FLOWING_WATER));
        for (var effect : List.of(MobEffects.LEVITATION, MobEffects.POISON))
            assertEquals(List.of(5, 60), List.of(player.getEffect(effect).getAmplifier(), player.getEffect(effect).getDuration()));
        assertTrue(FluidRenderingRegistry.FLUIDS.keySet().containsAll(List.of(ScaryMod.WATER, ScaryMod.FLOWING_WATER)));
    }

    @Test
    void brokenBlocksDropThemselves() {
        use(new ItemStack(ScaryMod.item("scarypickaxe")));
        List<Block> blocks = List.of(ScaryMod.SCARYBLOCK, ScaryMod.CHEST, ScaryMod.ORE, ScaryMod.HORRIFIC_ORE,
                ScaryMod.PAYLOAD, ScaryMod.RED_PAYLOAD, ScaryMod.CHUNK_RELOAD);
        for (int i = 0; i < blocks.size(); i++) {
            level.setBlockAndUpdate(AT.offset(i, 0, 0), blocks.get(i).defaultBlockState());
            assertTrue(player.gameMode.destroyBlock(AT.offset(i, 0, 0)));
        }
        // The drops match the blocks one for one and in placement order.
        assertEquals(blocks.stream().map(b -> new ItemStack(b).toString()).toList(),
                all(ItemEntity.class).stream().map(e -> e.getItem().toString()).toList());
    }

    @Test
    void oresGenerateInNewChunks() {
        // The scan covers the three chunks at x 16 to 63, z 0 to 15, from y -64 to 64.
        int[] found = new int[3]; // scary ore at 0..64, scary ore below 0, horrific ore (only at -64..-16)
        for (int x = 16; x < 64; x++) for (int y = -64; y <= 64; y++) for (int z = 0; z < 16; z++) {
            Block b = level.getBlockState(new BlockPos(x, y, z)).getBlock();
            if (b == ScaryMod.ORE) found[y >= 0 ? 0 : 1]++;
            // Any horrific ore found above -16 takes 999 off its count, so the positive-count
            // check fails.
            if (b == ScaryMod.HORRIFIC_ORE) found[2] += y <= -16 ? 1 : -999;
        }
        for (int n : found) assertTrue(n > 0, java.util.Arrays.toString(found));
    }
}
