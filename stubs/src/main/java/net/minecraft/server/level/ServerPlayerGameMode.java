// Stand-in for Minecraft's server-side handling of a player's item use, block use and block breaking.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket.Action;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private BlockPos destroying;
    private long destroyStart;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (player.isSpectator() || player.getCooldowns().isOnCooldown(stack)) return InteractionResult.PASS;
        int count = stack.getCount();
        InteractionResult r = stack.getItem().use(level, player, hand);
        ItemStack now = player.getItemInHand(hand);
        if (player.isCreative() && now == stack && !player.isUsingItem()) stack.setCount(count);
        if (now.isEmpty() && !player.isUsingItem()) player.setItemInHand(hand, ItemStack.EMPTY);
        return r;
    }

    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.getBlockState(hit.getBlockPos());
        if (player.isSpectator()) return InteractionResult.PASS;
        if (!player.isShiftKeyDown() || player.getMainHandItem().isEmpty() && player.getOffhandItem().isEmpty()) {
            InteractionResult r = state.useItemOn(stack, level, player, hand, hit);
            if (r == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND) r = state.useWithoutItem(level, player, hit);
            if (r.consumesAction()) return r;
        }
        if (stack.isEmpty() || player.getCooldowns().isOnCooldown(stack)) return InteractionResult.PASS;
        int count = stack.getCount();
        InteractionResult r = stack.getItem().useOn(new UseOnContext(player, hand, hit));
        if (player.isCreative()) stack.setCount(count);
        return r;
    }

    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.level();
        BlockState state = level.getBlockState(pos);
        if (state.isAir() || state.getDestroySpeed(level, pos) < 0 && !player.isCreative()) return false;
        BlockEntity be = level.getBlockEntity(pos);
        state = state.getBlock().playerWillDestroy(level, pos, state, player);
        if (!level.setBlock(pos, level.getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL)) return false;
        ItemStack tool = player.getMainHandItem(), copy = tool.copy();
        if (!player.isCreative()) {
            if (tool.has(DataComponents.TOOL) && state.getDestroySpeed(level, pos) != 0) tool.hurtAndBreak(1, player, net.minecraft.world.entity.EquipmentSlot.MAINHAND);
            if (drops(state, copy)) Block.dropResources(state, level, pos, be, player, copy);
        }
        // Only AFTER fires; the Fabric API also runs BEFORE, which can cancel the break, and
        // CANCELED.
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, be);
        return true;
    }

    private static boolean drops(BlockState state, ItemStack tool) {
        Tool t = tool.get(DataComponents.TOOL);
        return !state.requiresCorrectToolForDrops() || t != null && t.isCorrectForDrops(state);
    }

    /**
     * The sequence is ignored; Minecraft acknowledges block changes up to it back to the client.
     */
    public void handleBlockBreakAction(BlockPos pos, Action action, Direction face, int maxY, int sequence) {
        ServerLevel level = player.level();
        if (pos.getY() > maxY || !level.mayInteract(player, pos)) return;
        BlockState state = level.getBlockState(pos);
        if (action == Action.START_DESTROY_BLOCK) {
            if (player.isCreative()) { destroyBlock(pos); return; }
            if (state.isAir()) return;
            state.attack(level, pos, player);
            destroying = pos;
            destroyStart = level.getGameTime();
        }
        if (action == Action.ABORT_DESTROY_BLOCK || !pos.equals(destroying)) { destroying = null; return; }
        // Progress per tick uses only the held item's speed, the hardness and the 30 or 100
        // divisor; Minecraft also applies efficiency, mining effects, being underwater and not
        // standing on the ground.
        float hardness = state.getDestroySpeed(level, pos), progress = hardness < 0 ? 0 : hardness == 0 ? 1
                : player.getMainHandItem().getItem().getDestroySpeed(player.getMainHandItem(), state) / hardness / (drops(state, player.getMainHandItem()) ? 30 : 100);
        if (progress * (level.getGameTime() - destroyStart + 1) >= (action == Action.STOP_DESTROY_BLOCK ? 0.7F : 1)) { destroying = null; destroyBlock(pos); }
        else if (action == Action.STOP_DESTROY_BLOCK) destroying = null;
    }
}
