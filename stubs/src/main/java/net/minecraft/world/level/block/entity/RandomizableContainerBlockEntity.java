// Stand-in for Minecraft's container block entity that fills itself from a loot table when first opened.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.*;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    protected ResourceKey<LootTable> lootTable;
    protected long lootTableSeed;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public ResourceKey<LootTable> getLootTable() { return lootTable; }
    public void setLootTable(ResourceKey<LootTable> table) { lootTable = table; }
    public void setLootTable(ResourceKey<LootTable> table, long seed) { lootTable = table; lootTableSeed = seed; }
    public long getLootTableSeed() { return lootTableSeed; }

    protected boolean tryLoadLootTable(ValueInput input) {
        lootTable = input.getString("LootTable").map(s -> ResourceKey.create(Registries.LOOT_TABLE, Identifier.parse(s))).orElse(null);
        lootTableSeed = input.getLongOr("LootTableSeed", 0L);
        return lootTable != null;
    }

    protected boolean trySaveLootTable(ValueOutput output) {
        if (lootTable == null) return false;
        output.putString("LootTable", lootTable.identifier().toString());
        if (lootTableSeed != 0L) output.putLong("LootTableSeed", lootTableSeed);
        return true;
    }

    public void unpackLootTable(Player player) {
        if (lootTable == null || !(level instanceof ServerLevel server)) return;
        // No loot-generation advancement trigger fires for the player here, as it does in
        // Minecraft.
        LootTable table = server.getServer().reloadableRegistries().getLootTable(lootTable);
        lootTable = null;
        LootParams.Builder params = new LootParams.Builder(server).withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(worldPosition));
        if (player != null) params.withLuck(player.getLuck()).withParameter(LootContextParams.THIS_ENTITY, player);
        table.fill(this, params.create(LootContextParamSets.CHEST), lootTableSeed);
        setChanged();
    }

    @Override public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        if (!canOpen(player)) return null;
        unpackLootTable(inventory.player);
        return createMenu(containerId, inventory);
    }

    @Override public boolean isEmpty() { unpackLootTable(null); return super.isEmpty(); }
    @Override public ItemStack getItem(int slot) { unpackLootTable(null); return super.getItem(slot); }
    @Override public ItemStack removeItem(int slot, int amount) { unpackLootTable(null); return super.removeItem(slot, amount); }
    @Override public ItemStack removeItemNoUpdate(int slot) { unpackLootTable(null); return super.removeItemNoUpdate(slot); }
    @Override public void setItem(int slot, ItemStack stack) { unpackLootTable(null); super.setItem(slot, stack); }
}
