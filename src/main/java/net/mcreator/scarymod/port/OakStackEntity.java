package net.mcreator.scarymod.port;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * One segment of an oak stack tower. It keeps the components of the item the tower was placed
 * from; they are saved with the block entity and sent to clients, like RegenerationTimerEntity.
 */
public final class OakStackEntity extends BlockEntity {
    public OakStackEntity(BlockPos pos, BlockState state) {
        super(ScaryMod.OAK_STACK_ENTITY, pos, state);
    }

    /** The item this segment was placed from, with its components. */
    public ItemStack item() {
        ItemStack stack = new ItemStack(ScaryMod.OAK_STACK);
        stack.applyComponents(collectComponents());
        return stack;
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return saveWithoutMetadata(registries); }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() { return ClientboundBlockEntityDataPacket.create(this); }
}
