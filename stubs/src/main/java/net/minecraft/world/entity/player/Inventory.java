// Stand-in for Minecraft's player inventory: 36 main slots, then feet, legs, chest, head and offhand.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36, SLOT_OFFHAND = 40;
    private static final EquipmentSlot[] EXTRA = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD, EquipmentSlot.OFFHAND};
    public final Player player;
    public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    private int selected;

    public Inventory(Player player) { this.player = player; }

    public int getSelectedSlot() { return selected; }
    public void setSelectedSlot(int slot) { selected = slot; }
    public ItemStack getSelectedItem() { return items.get(selected); }

    @Override public int getContainerSize() { return INVENTORY_SIZE + EXTRA.length; }
    @Override public boolean isEmpty() {
        for (int i = 0; i < getContainerSize(); i++) if (!getItem(i).isEmpty()) return false;
        return true;
    }
    @Override public ItemStack getItem(int slot) { return slot < INVENTORY_SIZE ? items.get(slot) : player.getItemBySlot(EXTRA[slot - INVENTORY_SIZE]); }
    @Override public void setItem(int slot, ItemStack stack) {
        if (slot < INVENTORY_SIZE) items.set(slot, stack);
        else player.setItemSlot(EXTRA[slot - INVENTORY_SIZE], stack);
    }
    @Override public ItemStack removeItem(int slot, int amount) {
        ItemStack stack = getItem(slot);
        return stack.isEmpty() || amount <= 0 ? ItemStack.EMPTY : stack.split(amount);
    }
    @Override public ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = getItem(slot);
        setItem(slot, ItemStack.EMPTY);
        return stack;
    }
    /**
     * Empty here, whereas Minecraft's inventory counts each change.
     */
    @Override public void setChanged() {}
    @Override public boolean stillValid(Player player) { return player == this.player && player.isAlive(); }
    @Override public void clearContent() { for (int i = 0; i < getContainerSize(); i++) setItem(i, ItemStack.EMPTY); }

    /**
     * Minecraft's add also merges into a matching offhand stack; here only the 36 main slots take
     * items.
     */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
                int slot = pass == 1 ? i : i == 0 ? selected : i <= selected ? i - 1 : i;
                ItemStack here = items.get(slot);
                if (pass == 0 && !here.isEmpty() && ItemStack.isSameItemSameComponents(here, stack)) {
                    int move = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
                    if (move > 0) { here.grow(move); stack.shrink(move); }
                } else if (pass == 1 && here.isEmpty()) {
                    items.set(slot, stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
                }
            }
        }
        return stack.isEmpty();
    }

    public void placeItemBackInInventory(ItemStack stack) {
        if (!add(stack) && !stack.isEmpty()) player.drop(stack, false);
    }

    public void dropAll() {
        for (int i = 0; i < getContainerSize(); i++) {
            ItemStack stack = getItem(i);
            if (!stack.isEmpty()) { setItem(i, ItemStack.EMPTY); player.drop(stack, true, false); }
        }
    }
}
