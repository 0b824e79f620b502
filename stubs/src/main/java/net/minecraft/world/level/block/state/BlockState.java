// Stand-in for Minecraft's block state (a block with property values).
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

    public Block getBlock() { return owner; }
    public boolean is(Block block) { return owner == block; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.wrapAsHolder(owner).is(tag); }
    public boolean isAir() { return owner.properties().air; }
    public boolean canBeReplaced(BlockPlaceContext context) { return canBeReplaced(); }
    public boolean canBeReplaced() { return owner.properties().replaceable; }
    public boolean hasBlockEntity() { return owner instanceof EntityBlock; }
    /**
     * Tied to collision alone here, whereas Minecraft asks whether the state counts as solid.
     */
    public boolean blocksMotion() { return owner.properties().hasCollision; }
    public boolean requiresCorrectToolForDrops() { return owner.properties().requiresCorrectToolForDrops; }
    public float getDestroySpeed(BlockGetter level, BlockPos pos) { return owner.properties().destroyTime; }
    public int getLightEmission() { return owner.properties().lightEmission.applyAsInt(this); }
    public SoundType getSoundType() { return owner.properties().soundType; }
    /**
     * Every block with collision is a full cube here, whereas Minecraft takes each state's own
     * shape.
     */
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return owner.properties().hasCollision && !isAir() ? Shapes.block() : Shapes.empty(); }
    public FluidState getFluidState() { return owner.getFluidState(this); }
    public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { return owner.getSignal(this, level, pos, direction); }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
    public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit); }
    public void attack(Level level, BlockPos pos, Player player) { owner.attack(this, level, pos, player); }
    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(this, level, pos, random); }
    /**
     * Effects go to a no-op applier and pastEdges is always false here, where Minecraft passes the
     * caller's values.
     */
    public void entityInside(Level level, BlockPos pos, Entity entity) { owner.entityInside(this, level, pos, entity, InsideBlockEffectApplier.NOOP, false); }
    public void onPlace(Level level, BlockPos pos, BlockState old, boolean moved) { owner.onPlace(this, level, pos, old, moved); }
    public void affectNeighborsAfterRemoval(ServerLevel level, BlockPos pos, boolean moved) { owner.affectNeighborsAfterRemoval(this, level, pos, moved); }
    public void handleNeighborChanged(Level level, BlockPos pos, Block from, BlockPos fromPos) { owner.neighborChanged(this, level, pos, from, fromPos); }
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, boolean includeData) { return owner.getCloneItemStack(level, pos, this, includeData); }
}
