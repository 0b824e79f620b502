// Stand-in for Minecraft's dispenser block and its per-item dispense behaviours.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DispenserBlock extends Block {
    public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);
    public static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new IdentityHashMap<>();

    public DispenserBlock(Properties properties) { super(properties); }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }

    public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) { DISPENSER_REGISTRY.put(item.asItem(), behavior); }

    public static ItemStack dispenseFrom(ServerLevel level, BlockPos pos, ItemStack stack) {
        DispenseItemBehavior behavior = DISPENSER_REGISTRY.get(stack.getItem());
        // An item with no registered behaviour comes back unchanged here, where Minecraft falls
        // back to a default behaviour that throws the item out.
        return behavior == null ? stack : behavior.dispense(new BlockSource(level, pos, level.getBlockState(pos)), stack);
    }
}
