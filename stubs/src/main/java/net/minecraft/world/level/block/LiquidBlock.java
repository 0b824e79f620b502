// Stand-in for Minecraft's fluid block (holds a fluid state as its LEVEL).
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
    protected final FlowingFluid fluid;

    public LiquidBlock(FlowingFluid fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
        registerDefaultState(defaultBlockState().setValue(LEVEL, 0));
    }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LEVEL); }

    @Override protected FluidState getFluidState(BlockState state) {
        int level = state.getValue(LEVEL);
        return level == 0 ? fluid.getSource(false) : level >= 8 ? fluid.getFlowing(8, true) : fluid.getFlowing(8 - level, false);
    }

    @Override protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState old, boolean moved) {
        // A fluid tick is always scheduled here, unlike Minecraft, which first checks whether the
        // liquid meets another and hardens into a block instead.
        level.scheduleTick(pos, fluid, fluid.getTickDelay(level));
    }

    @Override protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block from, BlockPos fromPos) {
        level.scheduleTick(pos, fluid, fluid.getTickDelay(level));
    }
}
