// Stand-in for Minecraft's container block entity that fills itself from a loot table when first opened.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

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

    /** Rolls the pending loot table into the container once, then forgets the table. */
    public void unpackLootTable(Player player) {
        if (lootTable == null || !(level instanceof ServerLevel server)) return;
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
