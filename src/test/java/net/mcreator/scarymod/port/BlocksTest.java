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
    static final BlockPos GROUND = new BlockPos(0, 64, 0), AT = GROUND.above(), EAST = AT.offset(2, 0, 0);
    Launcher.Handle g;
    ServerPlayer p;
    ServerLevel l;

    @BeforeEach
    void start() {
        g = Launcher.start();
        p = g.player();
        l = g.level();
        p.snapTo(0.5, 65, 3.5, 180, 0); // looking north at AT
    }

    InteractionHand use(ItemStack stack) { p.setItemInHand(MAIN_HAND, stack); return MAIN_HAND; }

    InteractionResult useOn(ItemStack stack, BlockPos pos) {
        return p.gameMode.useItemOn(p, l, stack, use(stack), new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    void tick(int n) { for (int i = 0; i < n; i++) g.server().tickServer(); }

    Level.Explosion after47Ticks() {
        tick(46);
        assertTrue(l.explosions.isEmpty());
        tick(1);
        return l.explosions.getFirst();
    }

    <T> List<T> all(Class<T> type) { return l.entityList().stream().filter(type::isInstance).map(type::cast).toList(); }

    PayloadMinecart cart() { return ScaryMod.RED_PAYLOAD_MINECART.create(l, null); }

    String lastSound() { return l.sounds.getLast().sound().location().toString(); }

    static Integer layout(ItemStack stack) { return stack.get(DataComponents.BLOCK_STATE).get(OakStackBlock.LAYOUT); }

    @Test
    void scaryBlockSignalsAndLeftClickEmptiesFood() {
        useOn(new ItemStack(ScaryMod.SCARYBLOCK), GROUND);
        for (Direction d : Direction.values()) assertEquals(15, l.getSignal(AT, d));
        p.gameMode.handleBlockBreakAction(AT, ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK, Direction.UP, 320, 0);
        assertEquals(List.of(0, "scary_mod:nuhuh"), List.of(p.getFoodData().getFoodLevel(), lastSound()));
    }

    @Test
    void payloadBlockFacesPlacerAndBlowsUpLater() {
        useOn(new ItemStack(ScaryMod.RED_PAYLOAD), EAST.below());
        useOn(new ItemStack(ScaryMod.PAYLOAD), GROUND);
        for (BlockPos at : List.of(EAST, AT)) assertEquals(Direction.SOUTH, l.getBlockState(at).getValue(FacingBlock.FACING));
        assertTrue(useOn(ItemStack.EMPTY, AT).consumesAction() && l.getBlockState(AT).is(ScaryMod.SCARYBLOCK));
        assertTrue(lastSound().equals("scary_mod:payloadblowup") && p.getCooldowns().isOnCooldown(new ItemStack(ScaryMod.PAYLOAD)));
        assertEquals(new Level.Explosion(null, 0, 65, 0, 100, Level.ExplosionInteraction.TNT), after47Ticks());
    }

    @Test
    void payloadCartsArePlacedPrimedAndDetonate() {
        l.setBlockAndUpdate(AT, Blocks.RAIL.defaultBlockState());
        useOn(new ItemStack(ScaryMod.item("blue_payload_minecart")), AT);
        l.setBlockAndUpdate(EAST, Blocks.DISPENSER.defaultBlockState());
        DispenserBlock.dispenseFrom(l, EAST, new ItemStack(ScaryMod.item("red_payload_minecart")));
        assertEquals(List.of(false, true), all(PayloadMinecart.class).stream().map(PayloadMinecart::isRed).toList());
        PayloadMinecart cart = all(PayloadMinecart.class).getFirst();
        p.setCreative(true);
        use(ItemStack.EMPTY);
        p.connection.handlePickItemFromEntity(new ServerboundPickItemFromEntityPacket(cart.getId(), false));
        assertSame(ScaryMod.item("blue_payload_minecart"), p.getMainHandItem().getItem());
        p.setCreative(false);
        ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
        p.interactOn(cart, use(flint));
        assertEquals(List.of(47, 1), List.of(cart.getFuse(), flint.getDamageValue()));
        assertTrue(after47Ticks().power() == 100F && cart.isRemoved());
    }

    @Test
    void payloadCartFuseRules() {
        PayloadMinecart creative = cart(), survival = cart(), loaded = cart(), blasted = cart(), off = cart();
        l.addFreshEntity(creative);
        ItemStack charge = new ItemStack(Items.FIRE_CHARGE, 3);
        use(charge);
        p.setCreative(true);
        p.interactOn(creative, MAIN_HAND);
        p.setCreative(false);
        p.interactOn(survival, MAIN_HAND);
        creative.destroy(l, creative.damageSources().generic()); // primed: drops nothing
        assertEquals(List.of(47, 47, 2, 0), List.of(creative.getFuse(), survival.getFuse(), charge.getCount(), all(ItemEntity.class).size()));
        TagValueOutput out = TagValueOutput.createWithContext(null, null);
        creative.saveWithoutId(out);
        out.putInt("PayloadFuse", 100);
        loaded.load(TagValueInput.create(null, null, out.buildResult()));
        blasted.hurtServer(l, blasted.damageSources().explosion(null, null), 10); // the game's explosion primes
        l.getGameRules().set(GameRules.TNT_EXPLODES, false, g.server());
        p.interactOn(off, MAIN_HAND);
        assertEquals(List.of(47, 47, -1, 2), List.of(loaded.getFuse(), blasted.getFuse(), off.getFuse(), charge.getCount()));
    }

    @Test
    void oakStackTowerSharesLayoutAndBreaksAsOne() {
        ItemStack stack = new ItemStack(ScaryMod.OAK_STACK, 2);
        stack.enchant(l.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ScaryMod.SCARYNESS), 1);
        use(stack);
        tick(1);
        int layout = layout(stack);
        useOn(stack, GROUND);
        for (int i = 0; i < 10; i++) // every segment: the stack's layout, its own index, the stack's components
            assertEquals(List.of(layout, i, true), List.of(l.getBlockState(AT.above(i)).getValue(OakStackBlock.LAYOUT),
                    l.getBlockState(AT.above(i)).getValue(OakStackBlock.SEGMENT), ((OakStackEntity) l.getBlockEntity(AT.above(i))).item().isEnchanted()));
        assertNotEquals(layout, layout(stack));
        assertEquals(10, Minecraft.getInstance().renderFrame(0).submitted.stream().filter(n -> n.subject().equals("oak_stack_glint")).count());
        p.gameMode.destroyBlock(AT.above(5));
        for (int i = 0; i < 10; i++) assertTrue(l.getBlockState(AT.above(i)).isAir());
        assertEquals("[1 scary_mod:oak_stack]", all(ItemEntity.class).stream().map(ItemEntity::getItem).toList().toString());
    }

    @Test
    void oakStackPlacementBreakPickRerollAndWeapon() {
        ItemStack stack = new ItemStack(ScaryMod.OAK_STACK, 4);
        l.setBlockAndUpdate(AT.above(9), Blocks.STONE.defaultBlockState()); // tenth space taken: no tower
        assertTrue(!useOn(stack, GROUND).consumesAction() && l.getBlockState(AT).isAir());
        useOn(stack, EAST.below());
        int layout = l.getBlockState(EAST).getValue(OakStackBlock.LAYOUT);
        p.setCreative(true);
        p.getInventory().setSelectedSlot(1);
        p.connection.handlePickItemFromBlock(new ServerboundPickItemFromBlockPacket(EAST.above(4), true));
        assertEquals(layout, layout(p.getMainHandItem()));
        p.gameMode.destroyBlock(EAST.above(7)); // creative: whole tower, no drop
        assertTrue(l.getBlockState(EAST).isAir() && all(ItemEntity.class).isEmpty());
        tick(1); // taken into the hand: rerolled, then kept until the hotbar slot changes
        int held = layout(p.getMainHandItem());
        tick(1);
        assertEquals(held, layout(p.getMainHandItem()));
        p.getInventory().setSelectedSlot(0);
        tick(1);
        p.getInventory().setSelectedSlot(1);
        tick(1);
        assertNotEquals(held, layout(p.getMainHandItem()));
        ServerPlayer target = new ServerPlayer(g.server(), l, "Target");
        target.setPos(0.5, 65, 2);
        p.setCreative(false);
        p.attack(target); // 1 + 5.5 damage, knockback 3
        assertTrue(target.getHealth() == 20 - 6.5F && target.getDeltaMovement().z < -1.5);
    }

    @Test
    void scaryWaterBucketPoursFlowingWaterThatLevitatesAndPoisons() {
        p.snapTo(0.5, 65, 3.5, 180, 90); // looking down
        ItemStack bucket = new ItemStack(ScaryMod.item("scary_water_bucket"));
        p.gameMode.useItem(p, l, bucket, use(bucket));
        BlockPos at = new BlockPos(0, 65, 3);
        assertTrue(l.getFluidState(at).is(ScaryMod.WATER) && p.getMainHandItem().is(Items.BUCKET));
        tick(10);
        assertTrue(l.getFluidState(at.offset(0, 0, -1)).is(ScaryMod.FLOWING_WATER));
        for (var effect : List.of(MobEffects.LEVITATION, MobEffects.POISON))
            assertEquals(List.of(5, 60), List.of(p.getEffect(effect).getAmplifier(), p.getEffect(effect).getDuration()));
        assertTrue(FluidRenderingRegistry.FLUIDS.keySet().containsAll(List.of(ScaryMod.WATER, ScaryMod.FLOWING_WATER)));
    }

    @Test
    void oresGenerateInNewChunks() {
        int[] found = new int[3]; // scary ore at 0..64, scary ore below 0, horrific ore (only at -64..-16)
        for (int x = 16; x < 64; x++) for (int y = -64; y <= 64; y++) for (int z = 0; z < 16; z++) {
            Block b = l.getBlockState(new BlockPos(x, y, z)).getBlock();
            if (b == ScaryMod.ORE) found[y >= 0 ? 0 : 1]++;
            if (b == ScaryMod.HORRIFIC_ORE) found[2] += y <= -16 ? 1 : -999;
        }
        for (int n : found) assertTrue(n > 0, java.util.Arrays.toString(found));
    }
}
