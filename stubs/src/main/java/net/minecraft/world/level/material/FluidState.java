// Stand-in for Minecraft's fluid state.
package net.minecraft.world.level.material;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public final class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

    public Fluid getType() { return owner; }
    public boolean is(Fluid fluid) { return owner == fluid; }
    public boolean isEmpty() { return owner == Fluids.EMPTY; }
    public boolean isSource() { return owner.isSource(this); }
    public int getAmount() { return owner.getAmount(this); }
    public BlockState createLegacyBlock() { return owner.createLegacyBlock(this); }
    public void tick(ServerLevel level, BlockPos pos, BlockState blockState) { owner.tick(level, pos, blockState, this); }
}
