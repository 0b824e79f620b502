// Stand-in for Minecraft's spawn egg: spawns its entity type on the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;

public class SpawnEggItem extends Item {
    public SpawnEggItem(Properties properties) { super(properties); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        BlockPos clicked = context.getClickedPos();
        // Spawners are not handled here, while Minecraft's egg sets a clicked spawner's entity
        // type.
        BlockPos pos = level.getBlockState(clicked).getCollisionShape(level, clicked).isEmpty() ? clicked : clicked.relative(context.getClickedFace());
        if (spawnEggType.spawn(level, pos, EntitySpawnReason.SPAWN_ITEM_USE) != null) context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }
}
