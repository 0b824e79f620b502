// Stand-in for Lootr's adapter of another mod's block entity type (found through META-INF/services).
package noobanidus.mods.lootr.common.api.interfaces.wrapper;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import noobanidus.mods.lootr.common.api.data.blockentity.ILootrBlockEntity;

public interface ILootrBlockEntityWrapper<T extends BlockEntity> {
    /** The Lootr view, or null when this block entity is not a Lootr container. */
    ILootrBlockEntity apply(T blockEntity);
    BlockEntityType<?> getBlockEntityType();
}
