// Stand-in for Lootr's adapter of another mod's block entity type (found through META-INF/services).
package noobanidus.mods.lootr.common.api.interfaces.wrapper;

import net.minecraft.world.level.block.entity.*;
import noobanidus.mods.lootr.common.api.data.blockentity.*;

public interface ILootrBlockEntityWrapper<T extends BlockEntity> {
    ILootrBlockEntity apply(T blockEntity);
    BlockEntityType<?> getBlockEntityType();
}
