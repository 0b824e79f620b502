// Stand-in for Minecraft's context of using an item on a block.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hitResult;
    private final Level level;
    private final ItemStack itemStack;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this(player.level(), player, hand, player.getItemInHand(hand), hit); }
    public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level; this.player = player; this.hand = hand; this.itemStack = stack; this.hitResult = hit;
    }

    protected BlockHitResult getHitResult() { return hitResult; }
    public BlockPos getClickedPos() { return hitResult.getBlockPos(); }
    public Direction getClickedFace() { return hitResult.getDirection(); }
    public Player getPlayer() { return player; }
    public InteractionHand getHand() { return hand; }
    public ItemStack getItemInHand() { return itemStack; }
    public Level getLevel() { return level; }
    public Direction getHorizontalDirection() { return player == null ? Direction.NORTH : Direction.fromYRot(player.yRot); }
}
