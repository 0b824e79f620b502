// Stand-in for Minecraft's minecart dispense behaviour: the cart appears in the block the dispenser faces.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.vehicle.minecart.*;
import net.minecraft.world.level.block.*;

public class MinecartDispenseItemBehavior implements DispenseItemBehavior {
    private final EntityType<? extends AbstractMinecart> type;

    public MinecartDispenseItemBehavior(EntityType<? extends AbstractMinecart> type) { this.type = type; }

    @Override
    public net.minecraft.world.item.ItemStack dispense(BlockSource source, net.minecraft.world.item.ItemStack stack) {
        Direction facing = source.state().hasProperty(DispenserBlock.FACING) ? source.state().getValue(DispenserBlock.FACING) : Direction.NORTH;
        // Always spawns the cart in the block ahead, while Minecraft's behaviour needs a rail
        // there or just below, adjusts the height for sloped rails and otherwise drops the item.
        BlockPos at = source.pos().relative(facing);
        Entity cart = type.create(source.level(), EntitySpawnReason.DISPENSER);
        if (cart == null) return stack;
        cart.setPos(at.getX() + 0.5, at.getY(), at.getZ() + 0.5);
        source.level().addFreshEntity(cart);
        stack.shrink(1);
        source.level().playSound(null, source.pos(), net.minecraft.sounds.SoundEvents.DISPENSER_DISPENSE, net.minecraft.sounds.SoundSource.BLOCKS, 1, 1);
        return stack;
    }
}
