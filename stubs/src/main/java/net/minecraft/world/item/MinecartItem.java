// Stand-in for Minecraft's minecart item: puts its cart on the clicked rail.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.vehicle.minecart.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class MinecartItem extends Item {
    public static final TagKey<Block> RAILS = TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace("rails"));
    public final EntityType<? extends AbstractMinecart> type;

    public MinecartItem(EntityType<? extends AbstractMinecart> type, Properties properties) { super(properties); this.type = type; }

    /**
     * Blocks whose registry path ends in "rail" also count as rails here, while Minecraft checks
     * only the rails tag.
     */
    public static boolean isRail(BlockState state) { return state.is(RAILS) || BuiltInRegistries.BLOCK.getKey(state.getBlock()).getPath().endsWith("rail"); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPos pos = context.getClickedPos();
        if (!isRail(context.getLevel().getBlockState(pos))) return InteractionResult.FAIL;
        if (context.getLevel() instanceof ServerLevel level) {
            AbstractMinecart cart = type.create(level, EntitySpawnReason.SPAWN_ITEM_USE);
            if (cart == null) return InteractionResult.FAIL;
            // No extra lift is added for sloped rails, which Minecraft adds.
            cart.setPos(pos.getX() + 0.5, pos.getY() + 0.0625, pos.getZ() + 0.5);
            level.addFreshEntity(cart);
        }
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }
}
