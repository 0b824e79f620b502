/*
 * Presents chest slots 3 to 34 and 36 to 47 as one 44-slot container with no gaps, so a loot table
 * can fill it without touching slots 0 to 2 or the scary slot. Each operation maps its index
 * through slot() and forwards to the backing container, which holds all the items.
 */
package net.mcreator.scarymod.port;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A 44-slot view of the chest's loot slots: index 0 maps to chest slot 3, and
 * the scary slot is skipped.
 */
public record ChestLootSlots(Container backing) implements Container {
    private int slot(int index) {
        // Out-of-range indices throw instead of reaching unrelated backing slots.
        if (index < 0 || index >= 44) {
            throw new IndexOutOfBoundsException(index);
        }
        int visible = index + 3;
        // From view index 32 upward the result shifts by one more to jump the scary slot: 31 maps
        // to 34, 32 maps to 36 and 43 maps to 47.
        return visible >= ChestEntity.SCARY_SLOT ? visible + 1 : visible;
    }

    @Override
    public int getContainerSize() {
        return 44;
    }

    @Override
    public boolean isEmpty() {
        for (int slot = 0; slot < 44; slot++) {
            if (!getItem(slot).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack getItem(int index) {
        return backing.getItem(slot(index));
    }

    @Override
    public ItemStack removeItem(int index, int amount) {
        return backing.removeItem(slot(index), amount);
    }

    @Override
    public ItemStack removeItemNoUpdate(int index) {
        return backing.removeItemNoUpdate(slot(index));
    }

    @Override
    public void setItem(int index, ItemStack stack) {
        backing.setItem(slot(index), stack);
    }

    @Override
    public void setChanged() {
        backing.setChanged();
    }

    @Override
    public boolean stillValid(Player player) {
        return backing.stillValid(player);
    }

    @Override
    public void clearContent() {
        // Clears only the mapped slots; slots 0 to 2 and the scary slot keep their contents.
        for (int slot = 0; slot < 44; slot++) {
            setItem(slot, ItemStack.EMPTY);
        }
    }
}
