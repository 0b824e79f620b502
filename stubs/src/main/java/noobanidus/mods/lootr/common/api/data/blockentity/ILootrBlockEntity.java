// Stand-in for Lootr's view of a loot container block entity.
package noobanidus.mods.lootr.common.api.data.blockentity;

import java.util.Set;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import noobanidus.mods.lootr.common.api.LootrAPI;
import noobanidus.mods.lootr.common.api.interfaces.type.ILootrType;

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

    /** The players who have opened this container (kept by LootrAPI). */
    default Set<UUID> getActualOpeners() { return LootrAPI.getOpeners(getDataId()); }
}
