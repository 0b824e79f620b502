// Stand-in for Lootr's chest (block lootr:lootr_chest and its block entity): a loot chest Lootr fills once per player.
package noobanidus.mods.lootr.common.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import noobanidus.mods.lootr.common.api.data.blockentity.*;
import noobanidus.mods.lootr.common.api.interfaces.type.*;

public class LootrChestBlockEntity extends ChestBlockEntity implements ILootrBlockEntity {
    private static final Identifier ID = Identifier.fromNamespaceAndPath("lootr", "lootr_chest");
    public static final Block CHEST = Registry.register(BuiltInRegistries.BLOCK, ID, new ChestBlock(BlockBehaviour.Properties.of().strength(2.5F)
            .setId(ResourceKey.create(Registries.BLOCK, ID))) {
        @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new LootrChestBlockEntity(pos, state); }
    });
    public static final BlockEntityType<LootrChestBlockEntity> TYPE = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, ID,
            new BlockEntityType<>(LootrChestBlockEntity::new, Set.of(CHEST)));
    /**
     * A fresh random id is drawn each time this object is built, so it is not saved with the
     * block, unlike Lootr's chest, which keeps its id across reloads.
     */
    private final UUID id = UUID.randomUUID();
    private boolean opened;

    public LootrChestBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }

    /**
     * Returns null here, whereas Lootr's chest reports its chest type.
     */
    @Override public ILootrType getDataType() { return null; }
    @Override public UUID getDataId() { return id; }
    @Override public boolean hasBeenOpened() { return opened; }
    @Override public void setHasBeenOpened(boolean opened) { this.opened = opened; setChanged(); }
    @Override public boolean isDataReferenceInventory() { return false; }
    @Override public BlockPos getDataPos() { return worldPosition; }
    @Override public Component getDataDisplayName() { return getDisplayName(); }
    @Override public int getDataContainerSize() { return getContainerSize(); }
    @Override public ResourceKey<LootTable> getDataLootTable() { return getLootTable(); }
    @Override public long getDataLootSeed() { return getLootTableSeed(); }
    @Override public Level getDataLevel() { return level; }
    @Override public void markInstanceChanged() { setChanged(); }
    @Override public boolean canPlayerOpen(ServerPlayer player) { return canOpen(player); }
    @Override public void performOpen(ServerPlayer player) { setHasBeenOpened(true); }
    @Override public void performClose(ServerPlayer player) {}
}
