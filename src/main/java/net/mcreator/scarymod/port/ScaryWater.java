/*
 * Scary water is a vanilla-style flowing fluid. The shared base names the source and flowing
 * forms, the bucket, and the block that places it. Source and Flowing differ only in the amount
 * they report and whether they count as a source.
 */
package net.mcreator.scarymod.port;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/**
 * The scary water fluid. It spreads like the game's water and turns into a source between two
 * sources.
 */
public abstract class ScaryWater extends FlowingFluid {
    @Override
    public Fluid getFlowing() {
        return ScaryMod.FLOWING_WATER;
    }

    @Override
    public Fluid getSource() {
        return ScaryMod.WATER;
    }

    @Override
    public Item getBucket() {
        return ScaryMod.item("scary_water_bucket");
    }

    @Override
    protected boolean canConvertToSource(ServerLevel level) {
        return true;
    }

    /** Spreads as far and as fast as water. */
    @Override
    protected int getSlopeFindDistance(LevelReader level) {
        return 4;
    }

    @Override
    protected int getDropOff(LevelReader level) {
        // Each block outward carries one less amount, so flow from a source at 8 runs out seven
        // blocks away.
        return 1;
    }

    @Override
    public int getTickDelay(LevelReader level) {
        // Fluid updates run every 5 ticks, so BlocksTest sees flowing water one block out after 10
        // ticks.
        return 5;
    }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        // getLegacyLevel turns the fluid state into LiquidBlock's LEVEL value, with 0 for a
        // source, so the placed block matches the fluid.
        return ScaryMod.WATER_BLOCK.defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
    }

    @Override
    public boolean isSame(Fluid fluid) {
        // Both forms count as one fluid, so flowing scary water can feed from and merge with its
        // sources.
        return fluid == ScaryMod.WATER || fluid == ScaryMod.FLOWING_WATER;
    }

    public static final class Source extends ScaryWater {
        @Override
        public int getAmount(FluidState state) {
            return 8;
        }

        @Override
        public boolean isSource(FluidState state) {
            return true;
        }
    }

    public static final class Flowing extends ScaryWater {
        @Override
        protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.createFluidStateDefinition(builder);
            // LEVEL is added after super's properties so each flowing state stores its amount, 1
            // to 8, which getAmount reads back; the source form has no LEVEL and reports a fixed
            // 8.
            builder.add(LEVEL);
        }

        @Override
        public int getAmount(FluidState state) {
            return state.getValue(LEVEL);
        }

        @Override
        public boolean isSource(FluidState state) {
            return false;
        }
    }
}
