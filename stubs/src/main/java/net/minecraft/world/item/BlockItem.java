// Stand-in for Minecraft's item that places a block.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }

    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) return InteractionResult.FAIL;
        // Unlike Minecraft, this stub takes the state as given, with no check that it can survive
        // or would not collide with an entity.
        BlockState state = block.getStateForPlacement(context);
        if (state == null) return InteractionResult.FAIL;
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        ItemStack stack = context.getItemInHand();
        Player player = context.getPlayer();
        if (!level.setBlock(pos, state, Block.UPDATE_ALL)) return InteractionResult.FAIL;
        BlockState placed = level.getBlockState(pos);
        if (placed.is(block)) {
            BlockEntity entity = level.getBlockEntity(pos);
            if (entity != null) { entity.applyComponentsFromItemStack(stack); entity.setChanged(); }
            block.setPlacedBy(level, pos, placed, player, stack);
        }
        // Volume 1 and pitch 0.8 are fixed here; Minecraft derives both from the block's sound
        // type.
        if (!level.isClientSide()) level.playSound(null, pos, placed.getSoundType().getPlaceSound(), net.minecraft.sounds.SoundSource.BLOCKS, 1, 0.8F);
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
