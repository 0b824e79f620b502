/*
 * A ten-block tower built as one placement. Placement needs all ten cells free, and the base takes
 * its layout from the item's block-state component. setPlacedBy then fills segments 1 to 9 with
 * the same layout and copies the item's components into every segment's entity. Removing any
 * segment destroys the rest of the matching tower, with only the base dropping its item. Picking a
 * segment returns an item that keeps the tower's layout.
 */
package net.mcreator.scarymod.port;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * The Oak Stack: a ten-block tower in which every segment carries an
 * {@link OakStackEntity}.
 *
 * <p>{@code LAYOUT} selects one of 128 appearance variants, shared by all
 * segments of a tower; {@code SEGMENT} (0–9, bottom to top) is the piece's
 * position in the tower.
 */
public final class OakStackBlock extends Block implements EntityBlock {
    public static final int HEIGHT = 10;
    public static final int LAYOUTS = 128;

    /**
     * Layouts run 0 to 127 and segments 0 to 9, matching LAYOUTS and HEIGHT.
     */
    public static final IntegerProperty LAYOUT = IntegerProperty.create("layout", 0, LAYOUTS - 1);
    public static final IntegerProperty SEGMENT = IntegerProperty.create("segment", 0, HEIGHT - 1);

    public static final MapCodec<OakStackBlock> CODEC = simpleCodec(OakStackBlock::new);

    public OakStackBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(LAYOUT, 0).setValue(SEGMENT, 0));
    }

    public MapCodec<OakStackBlock> codec() {
        return CODEC;
    }

    @Override
    public OakStackEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new OakStackEntity(pos, state);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LAYOUT, SEGMENT);
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockPos base = context.getClickedPos();
        Player player = context.getPlayer();
        // Every cell from the clicked position up nine blocks must be in bounds, replaceable and,
        // when a player places, usable by them; one failing cell returns null and cancels
        // placement.
        for (int i = 0; i < HEIGHT; i++) {
            BlockPos pos = base.above(i);
            if (!level.isInWorldBounds(pos) || !level.getBlockState(pos).canBeReplaced(context) || player != null
                    && (!level.mayInteract(player, pos) || !player.mayUseItemAt(pos, context.getClickedFace(), context.getItemInHand())))
                return null;
        }
        // The item's stored layout is applied over the default state and SEGMENT is forced to 0,
        // e.g. an item with layout 37 places a base with LAYOUT 37, SEGMENT 0.
        return context.getItemInHand().getOrDefault(DataComponents.BLOCK_STATE, BlockItemStateProperties.EMPTY).apply(defaultBlockState()).setValue(SEGMENT, 0);
    }

    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity by, ItemStack stack) {
        // Upper segments reuse the base state with only SEGMENT changed, so all ten share one
        // layout.
        for (int i = 1; i < HEIGHT; i++)
            level.setBlockAndUpdate(pos.above(i), state.setValue(SEGMENT, i));
        // Copy the item's components into every segment and resync each one to clients
        for (int i = 0; i < HEIGHT; i++) {
            BlockPos partPos = pos.above(i);
            if (level.getBlockEntity(partPos) instanceof OakStackEntity entity) {
                entity.applyComponentsFromItemStack(stack);
                entity.setChanged();
                BlockState part = level.getBlockState(partPos);
                level.sendBlockUpdated(partPos, part, part, Block.UPDATE_CLIENTS);
            }
        }
    }

    /**
     * Returns when the position still holds this block, so only a real removal starts the
     * teardown.
     */
    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel level, BlockPos pos, boolean moved) {
        if (level.getBlockState(pos).is(this))
            return;
        // The base lies segment blocks below, e.g. segment 4 at y 70 gives a base at y 66.
        BlockPos base = pos.below(state.getValue(SEGMENT));
        for (int i = 0; i < HEIGHT; i++) {
            BlockPos partPos = base.above(i);
            BlockState part = level.getBlockState(partPos);
            // Only cells whose segment equals their offset and whose layout matches are destroyed,
            // so an adjacent tower is left alone; cells already cleared by an earlier pass fail
            // the check.
            if (part.is(this) && part.getValue(SEGMENT) == i && part.getValue(LAYOUT).equals(state.getValue(LAYOUT)))
                level.destroyBlock(partPos, i == 0);
        }
    }

    /**
     * In creative mode, breaking an upper segment also destroys the tower's
     * base segment without drops.
     */
    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // Clearing the base first without drops means the cascade later finds the base gone, so a
        // creative break yields no item.
        if (!level.isClientSide() && player.isCreative() && state.getValue(SEGMENT) != 0) {
            BlockPos base = pos.below(state.getValue(SEGMENT));
            BlockState part = level.getBlockState(base);
            if (part.is(this) && part.getValue(SEGMENT) == 0 && part.getValue(LAYOUT).equals(state.getValue(LAYOUT)))
                level.destroyBlock(base, false);
        }
        return super.playerWillDestroy(level, pos, state, player);
    }

    protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
        ItemStack stack = new ItemStack(this);
        if (includeData && level.getBlockEntity(pos) instanceof OakStackEntity entity)
            stack.applyComponents(entity.collectComponents());
        // Only the layout is written, so the picked item places a tower with the same look.
        stack.set(DataComponents.BLOCK_STATE, BlockItemStateProperties.EMPTY.with(LAYOUT, state));
        return stack;
    }
}
