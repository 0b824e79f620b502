package net.mcreator.scarymod.port;

import net.mcreator.scarymod.port.compat.LootrCompat;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The scarychest block: its {@link ChestEntity} holds the 60 slots, and using it opens the chest
 * menu. Like the game's containers, the contents drop when the block is broken.
 */
public final class ChestBlock extends FacingBlock implements EntityBlock {
    public ChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public ChestEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ChestEntity(pos, state);
    }

    /**
     * Each server tick the chest handles its scary slot, or hands a Lootr chest to Lootr's tick.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return level.isClientSide() || type != ScaryMod.CHEST_ENTITY ? null
                : (tickLevel, pos, tickState, entity) -> ((ChestEntity) entity).consumeScarySlot();
    }

    /**
     * A chest with a Lootr id goes through Lootr while Lootr is loaded; any other chest opens its
     * own menu, which fills the loot slots on the first opening.
     */
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof ChestEntity chest) {
            if (chest.lootrId != null && NaturalLoot.LOOTR) {
                LootrCompat.open(chest, serverPlayer);
            } else {
                serverPlayer.openMenu(chest);
            }
        }
        return InteractionResult.SUCCESS;
    }
}
