// Stand-in for Lootr's view of a loot container block entity.
package noobanidus.mods.lootr.common.api.data.blockentity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import noobanidus.mods.lootr.common.api.*;
import noobanidus.mods.lootr.common.api.interfaces.type.*;

public interface ILootrBlockEntity {
    ILootrType getDataType();
    UUID getDataId();
    boolean hasBeenOpened();
    void setHasBeenOpened(boolean opened);
    boolean isDataReferenceInventory();
    BlockPos getDataPos();
    Component getDataDisplayName();
    int getDataContainerSize();
    ResourceKey<LootTable> getDataLootTable();
    long getDataLootSeed();
    Level getDataLevel();
    void markInstanceChanged();
    boolean canPlayerOpen(ServerPlayer player);
    void performOpen(ServerPlayer player);
    void performClose(ServerPlayer player);

    default Set<UUID> getActualOpeners() { return LootrAPI.getOpeners(getDataId()); }
}
