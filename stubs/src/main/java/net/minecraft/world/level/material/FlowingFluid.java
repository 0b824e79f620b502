// Stand-in for Minecraft's spreading fluid (simplest spreading: down first, else sideways, no slope search).
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class FlowingFluid extends Fluid {
    public static final BooleanProperty FALLING = BlockStateProperties.FALLING;
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_FLOWING;
    private static final Direction[] SIDES = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    public abstract Fluid getFlowing();
    public abstract Fluid getSource();
    protected abstract boolean canConvertToSource(ServerLevel level);
    protected abstract int getSlopeFindDistance(LevelReader level);
    protected abstract int getDropOff(LevelReader level);

    @Override protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) { builder.add(FALLING); }

    public FluidState getFlowing(int amount, boolean falling) { return getFlowing().defaultFluidState().setValue(LEVEL, amount).setValue(FALLING, falling); }
    public FluidState getSource(boolean falling) { return getSource().defaultFluidState().setValue(FALLING, falling); }

    public static int getLegacyLevel(FluidState state) {
        return state.isSource() ? 0 : 8 - Math.min(state.getAmount(), 8) + (state.getValue(FALLING) ? 8 : 0);
    }

    @Override
    protected void tick(ServerLevel level, BlockPos pos, BlockState blockState, FluidState state) {
        if (!state.isSource()) {
            FluidState next = getNewLiquid(level, pos);
            if (next.isEmpty()) {
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                return;
            }
            if (next != state) {
                state = next;
                level.setBlock(pos, next.createLegacyBlock(), Block.UPDATE_ALL);
                level.scheduleTick(pos, next.getType(), getTickDelay(level));
            }
        }
        spread(level, pos, state);
    }

    protected FluidState getNewLiquid(ServerLevel level, BlockPos pos) {
        int max = 0, sources = 0;
        // Neighbours count whatever block shapes stand between them, which Minecraft checks.
        for (Direction side : SIDES) {
            FluidState n = level.getFluidState(pos.relative(side));
            if (isSame(n.getType())) {
                if (n.isSource()) sources++;
                max = Math.max(max, n.getAmount());
            }
        }
        if (sources >= 2 && canConvertToSource(level)) {
            BlockState below = level.getBlockState(pos.below());
            FluidState belowFluid = below.getFluidState();
            if (below.blocksMotion() || isSame(belowFluid.getType()) && belowFluid.isSource()) return getSource(false);
        }
        if (isSame(level.getFluidState(pos.above()).getType())) return getFlowing(8, true);
        int amount = max - getDropOff(level);
        return amount <= 0 ? Fluids.EMPTY.defaultFluidState() : getFlowing(amount, false);
    }

    protected void spread(ServerLevel level, BlockPos pos, FluidState state) {
        BlockPos down = pos.below();
        // Flowing down always ends the spread here; Minecraft also spreads sideways after that
        // when three or more source neighbours surround the fluid.
        if (level.isInWorldBounds(down) && canSpreadInto(level.getBlockState(down), 8)) {
            place(level, down, getFlowing(8, true));
            return;
        }
        int amount = (state.getValue(FALLING) ? 8 : state.getAmount()) - getDropOff(level);
        if (amount <= 0) return;
        for (Direction side : SIDES) {
            BlockPos to = pos.relative(side);
            if (canSpreadInto(level.getBlockState(to), amount)) place(level, to, getFlowing(amount, false));
        }
    }

    private boolean canSpreadInto(BlockState target, int amount) {
        FluidState there = target.getFluidState();
        if (isSame(there.getType())) return !there.isSource() && there.getAmount() < amount && !there.getValue(FALLING);
        // Only air or replaceable blocks that don't block motion take fluid here; Minecraft also
        // fills waterloggable blocks through their own liquid check.
        return there.isEmpty() && (target.isAir() || target.canBeReplaced() && !target.blocksMotion());
    }

    private void place(Level level, BlockPos pos, FluidState state) {
        level.setBlock(pos, state.createLegacyBlock(), Block.UPDATE_ALL);
        level.scheduleTick(pos, state.getType(), getTickDelay(level));
    }
}
