// Stand-in for Minecraft's fluid type.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public abstract class Fluid {
    protected final StateDefinition<Fluid, FluidState> stateDefinition;
    private final FluidState defaultState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        createFluidStateDefinition(builder);
        stateDefinition = builder.create(FluidState::new);
        defaultState = stateDefinition.any();
    }

    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {}
    public final FluidState defaultFluidState() { return defaultState; }
    public StateDefinition<Fluid, FluidState> getStateDefinition() { return stateDefinition; }

    /**
     * Minecraft leaves these abstract, and its empty fluid supplies 0, false and air; here every
     * fluid inherits these defaults.
     */
    public Item getBucket() { return null; }
    public boolean isSame(Fluid fluid) { return fluid == this; }
    public int getAmount(FluidState state) { return 0; }
    public boolean isSource(FluidState state) { return false; }
    public int getTickDelay(LevelReader level) { return 0; }
    protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
    protected void tick(ServerLevel level, BlockPos pos, BlockState blockState, FluidState fluidState) {}
    @Override public String toString() { return "Fluid{" + net.minecraft.core.registries.BuiltInRegistries.FLUID.getKey(this) + "}"; }
}
