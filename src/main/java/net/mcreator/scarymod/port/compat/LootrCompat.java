/*
 * Connects the mod's chest block entity to Lootr so that one chest can hold separate loot for each
 * player. Lootr reaches a chest through Wrapper, which builds an Instance record only when the
 * chest carries a lootrId. Instance keeps no state of its own: it reads and writes the chest's
 * fields (lootrId, lootOpened, loot table and seed) directly. Type names the registered Lootr type
 * and fills inventories through ChestLootSlots. The static open and tick methods build a fresh
 * Instance on every call, while unopened asks Lootr to wrap the block entity.
 */
package net.mcreator.scarymod.port.compat;

import java.util.Set;
import java.util.UUID;

import net.mcreator.scarymod.port.ChestEntity;
import net.mcreator.scarymod.port.ChestLootSlots;
import net.mcreator.scarymod.port.ChestMenu;
import net.mcreator.scarymod.port.ScaryMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.storage.loot.LootTable;

import noobanidus.mods.lootr.common.api.LootrAPI;
import noobanidus.mods.lootr.common.api.data.IKeyedData;
import noobanidus.mods.lootr.common.api.data.blockentity.ILootrBlockEntity;
import noobanidus.mods.lootr.common.api.filler.DefaultLootFiller;
import noobanidus.mods.lootr.common.api.filler.ILootFiller;
import noobanidus.mods.lootr.common.api.interfaces.type.ILootrType;
import noobanidus.mods.lootr.common.api.interfaces.wrapper.ILootrBlockEntityWrapper;

/**
 * Adapts Scary Mod chests to Lootr's {@code LootrAPI}.
 */
public final class LootrCompat {
    /** True only if Lootr wraps this block entity and nobody has opened it or is tracked as an opener yet. */
    public static boolean unopened(BlockEntity entity) {
        // A null result, such as for a block entity Lootr does not wrap, makes the method return
        // false.
        ILootrBlockEntity instance = LootrAPI.wrapBlockEntity(entity);
        // For an Instance, isDataReferenceInventory is always false, so the test reduces to the
        // lootOpened flag plus a null or empty opener set.
        return instance != null && !instance.hasBeenOpened() && !instance.isDataReferenceInventory()
                && (instance.getActualOpeners() == null || instance.getActualOpeners().isEmpty());
    }

    /** Sneaking goes to Lootr's sneak handling; otherwise Lootr opens the per-player chest menu. */
    public static void open(ChestEntity chest, ServerPlayer player) {
        // The record holds only the chest, so a new one per call carries no stale state.
        Instance instance = new Instance(chest);
        // When the player is crouching, Lootr's sneak handler runs in place of opening the menu.
        if (player.isShiftKeyDown()) {
            LootrAPI.handleInstanceSneak(instance, player);
        } else {
            // The rows argument is ignored; ChestMenu is built from the per-player container Lootr
            // supplies plus the chest position.
            LootrAPI.INSTANCE.handleInstanceOpen(instance, player, (id, inv, container, rows) ->
                    new ChestMenu(id, inv, container, chest.getBlockPos()));
        }
    }

    public static void tick(ChestEntity chest) {
        LootrAPI.handleInstanceTick(new Instance(chest));
    }

    /** Lootr wrapper for our block-entity type; chests without a Lootr id are not wrapped. */
    public static final class Wrapper implements ILootrBlockEntityWrapper<ChestEntity> {
        @Override
        public ILootrBlockEntity apply(ChestEntity blockEntity) {
            // A chest with a null lootrId yields null, so Lootr leaves it alone.
            return blockEntity.lootrId == null ? null : new Instance(blockEntity);
        }

        public BlockEntityType<?> getBlockEntityType() {
            return ScaryMod.CHEST_ENTITY;
        }
    }

    /** The Lootr type registered for our chest/block. */
    public static final class Type implements ILootrType {
        public String getName() {
            // Must match the string Instance.getDataType looks up, or that lookup would not find
            // this type.
            return "scary_mod:scary_chest";
        }

        public Block getReplacementBlock() {
            return ScaryMod.CHEST;
        }

        public EntityType<?> getReplacementEntity() {
            // There is no entity counterpart; this type covers only the chest block.
            return null;
        }

        public ILootFiller getDefaultFiller() {
            // The third argument is wrapped in ChestLootSlots before being passed to Lootr's
            // default unpacking.
            return (instance, player, table) -> DefaultLootFiller.getInstance().unpackLootTable(
                    instance, player, new ChestLootSlots(table));
        }
    }

    /** The Lootr view of one chest. */
    public record Instance(ChestEntity chest) implements ILootrBlockEntity {
        public BlockEntity asBlockEntity() {
            return chest;
        }

        public ILootrType getDataType() {
            return LootrAPI.getType("scary_mod:scary_chest");
        }

        /**
         * Keys each player's stored data; Wrapper builds an Instance only when this is non-null.
         */
        public UUID getDataId() {
            return chest.lootrId;
        }

        public Identifier getDataIdentifier() {
            // Lootr's storage identifier is derived from the chest UUID.
            return IKeyedData.generateInfoIdentifier(this.getDataId());
        }

        @Override
        public boolean hasBeenOpened() {
            return chest.lootOpened;
        }

        /**
         * setChanged marks the chest dirty so the flag is saved with it.
         */
        public void setHasBeenOpened(boolean hasBeenOpened) {
            chest.lootOpened = hasBeenOpened;
            chest.setChanged();
        }

        public boolean isPhysicallyOpen() {
            // Always reports closed; performClose below does nothing, so no physical open state is
            // tracked.
            return false;
        }

        public BlockPos getDataPos() {
            return chest.getBlockPos();
        }

        public Component getDataDisplayName() {
            return chest.getDisplayName();
        }

        public ResourceKey<Level> getDataDimension() {
            return chest.getLevel().dimension();
        }

        public int getDataContainerSize() {
            return chest.getContainerSize();
        }

        public ResourceKey<LootTable> getDataLootTable() {
            return chest.getLootTable();
        }

        public long getDataLootSeed() {
            return chest.getLootTableSeed();
        }

        public NonNullList<ItemStack> getDataReferenceInventory() {
            // There is no shared reference inventory; each player's items come from the loot table
            // and seed instead.
            return null;
        }

        @Override
        public boolean isDataReferenceInventory() {
            return false;
        }

        public Level getDataLevel() {
            return chest.getLevel();
        }

        public void markInstanceChanged() {
            chest.setChanged();
        }

        public int getRandomOffset() {
            // floorMod keeps the result in 0..19 even for a negative position hash, e.g. a hash of
            // -7 gives 13.
            return Math.floorMod(chest.getBlockPos().hashCode(), 20);
        }

        public Set<UUID> getClientOpeners() {
            // No client-side openers are tracked, which is why setClientOpened below ignores its
            // argument.
            return Set.of();
        }

        public boolean isClientOpened() {
            return false;
        }

        public void setClientOpened(boolean clientOpened) {
        }

        public boolean canPlayerOpen(ServerPlayer player) {
            return chest.canOpen(player);
        }

        public void performOpen(ServerPlayer player) {
            // Both performOpen variants only set lootOpened, the flag that unopened reads back.
            this.setHasBeenOpened(true);
        }

        public void performOpen() {
            this.setHasBeenOpened(true);
        }

        public void performClose(ServerPlayer player) {
        }

        public void performClose() {
        }
    }
}
