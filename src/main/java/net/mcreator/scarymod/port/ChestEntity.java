/*
 * Holds the 60-slot scarychest inventory and saves and loads it. It generates loot into the chest
 * through the ChestLootSlots view and turns valuables placed in slot 35 into zombies. The loot
 * table stays pending until unpackLootTable fills the 44 loot slots and clears it.
 * consumeScarySlot does nothing while the table is pending, so the scary slot is only handled once
 * loot exists. Chests with a lootrId skip both steps here and go to the Lootr integration instead.
 * ChestMenu calls consumeScarySlot after each accepted click, and menus over a plain container
 * share the static overload.
 */
package net.mcreator.scarymod.port;

import java.util.UUID;

import net.mcreator.scarymod.port.compat.LootrCompat;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.UUIDUtil;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

/**
 * The scarychest container: 60 slots, loot generated into the loot slots
 * through {@link ChestLootSlots}, and optional Lootr handling when the chest
 * has a Lootr id.
 */
public final class ChestEntity extends RandomizableContainerBlockEntity {

    /**
     * Chest slot index of the scary slot; ChestLootSlots skips it, and ChestMenu shows it as menu
     * slot 34.
     */
    public static final int SCARY_SLOT = 35;
    /**
     * Item tag that decides whether a stack in the scary slot is consumed; stacks outside the tag
     * are left untouched.
     */
    public static final TagKey<Item> VALUABLES = TagKey.create(Registries.ITEM, ScaryMod.id("scary_slot_valuables"));

    private NonNullList<ItemStack> items = NonNullList.withSize(60, ItemStack.EMPTY);
    /**
     * A non-null value marks a Lootr-managed chest; it is saved only when set and loads back as
     * null when absent.
     */
    public UUID lootrId;
    /**
     * Persisted with the chest; this class only loads and saves it.
     */
    public boolean lootOpened;

    public ChestEntity(BlockPos position, BlockState state) {
        super(ScaryMod.CHEST_ENTITY, position, state);
    }

    @Override
    public int getContainerSize() {
        return 60;
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable("block.scary_mod.scarychest");
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void setItems(NonNullList<ItemStack> inventory) {
        items = inventory;
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        return new ChestMenu(containerId, inventory, this);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // A fresh all-empty list replaces the old contents, so slots missing from the saved data
        // load as empty instead of keeping stale stacks.
        items = NonNullList.withSize(60, ItemStack.EMPTY);
        // When a pending loot table was read, the items are not loaded, matching saveAdditional,
        // which writes either the table or the items.
        if (!tryLoadLootTable(input)) {
            ContainerHelper.loadAllItems(input, items);
        }
        lootrId = input.read("ScaryLootrId", UUIDUtil.CODEC).orElse(null);
        lootOpened = input.getBooleanOr("ScaryLootOpened", false);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        if (!trySaveLootTable(output)) {
            ContainerHelper.saveAllItems(output, items);
        }
        if (lootrId != null) {
            output.store("ScaryLootrId", UUIDUtil.CODEC, lootrId);
        }
        output.putBoolean("ScaryLootOpened", lootOpened);
    }

    /**
     * Fill the 44 loot slots from the chest's loot table through a view that
     * skips the special slots.
     */
    public void unpackLootTable(Player player) {
        // Lootr chests get their loot elsewhere, so their table is neither consumed nor filled
        // here.
        if (lootrId != null) {
            return;
        }
        if (getLootTable() == null || !(level instanceof ServerLevel serverLevel)) {
            return;
        }
        ResourceKey<LootTable> table = getLootTable();
        LootTable lootTable = serverLevel.getServer().reloadableRegistries().getLootTable(table);
        // The table is cleared before filling so loot is generated once; later calls see a null
        // table and return early.
        setLootTable(null);
        LootParams.Builder params = new LootParams.Builder(serverLevel)
                .withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(worldPosition));
        if (player != null) {
            params.withLuck(player.getLuck()).withParameter(LootContextParams.THIS_ENTITY, player);
        }
        if (player instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.GENERATE_LOOT.trigger(serverPlayer, table);
        }
        // Filling the 44-slot view instead of the chest keeps generated loot out of slots 0 to 2
        // and out of the scary slot; the chest's stored seed is handed to the table.
        lootTable.fill(new ChestLootSlots(this), params.create(LootContextParamSets.CHEST), getLootTableSeed());
        setChanged();
    }

    /**
     * A stack of valuables in the scary slot summons one zombie per item around
     * the chest. Lootr chests hand over to the Lootr integration instead.
     */
    public void consumeScarySlot() {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        if (lootrId != null) {
            // With Lootr handling enabled, the integration ticks the chest; otherwise a Lootr
            // chest's scary slot is left alone.
            if (NaturalLoot.LOOTR) {
                LootrCompat.tick(this);
            }
            return;
        }
        if (getLootTable() != null) {
            return; // loot not generated yet
        }
        // Delegates to the static overload, with this chest as the container and its own position
        // as the spawn center.
        consumeScarySlot(this, serverLevel, getBlockPos());
    }

    /**
     * Summon one zombie per valuable item in the container's scary slot.
     */
    public static void consumeScarySlot(Container container, ServerLevel level, BlockPos chestPos) {
        ItemStack scary = container.getItem(SCARY_SLOT);
        if (!scary.is(VALUABLES)) {
            return;
        }
        int count = scary.getCount();
        // The slot is emptied before spawning, and only the unspawned remainder is put back
        // afterwards.
        container.setItem(SCARY_SLOT, ItemStack.EMPTY);
        int spawned = 0;

        for (int index = 0; index < count; index++) {
            // Spawn points form rows of eight one block above the chest. x runs from -4 to +3 by
            // index % 8, and z steps by one every eight items. Index 0 lands at (-4, 1, -4), index
            // 9 at (-3, 1, -3), and a stack of 64 ends at (3, 1, 3).
            BlockPos spawnPos = chestPos.offset(index % 8 - 4, 1, index / 8 - 4);
            int climbs = 0;
            // Move up at most 8 blocks looking for two free blocks to stand in.
            while (climbs < 8 && (!level.getBlockState(spawnPos).getCollisionShape(level, spawnPos).isEmpty()
                    || !level.getBlockState(spawnPos.above()).getCollisionShape(level, spawnPos.above()).isEmpty())) {
                spawnPos = spawnPos.above();
                climbs++;
            }
            // After eight climbs the spawn is attempted at the last position, even if it is still
            // blocked.
            Zombie zombie = EntityTypes.ZOMBIE.spawn(level, spawnPos, EntitySpawnReason.TRIGGERED);
            if (zombie != null) {
                spawned++;
            }
        }
        // For example, 10 valuables with 7 successful spawns leave a stack of 3 in the slot.
        if (spawned < count) {
            // Give back the items for zombies that failed to spawn.
            container.setItem(SCARY_SLOT, scary.copyWithCount(count - spawned));
        }
        container.setChanged();
    }
}
