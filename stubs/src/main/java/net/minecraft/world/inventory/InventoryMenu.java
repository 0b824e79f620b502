// Stand-in for Minecraft's player inventory menu (the menu open when no other is): inventory slots, then the crafting result and 2x2 grid.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class InventoryMenu extends AbstractContainerMenu {
    private final net.minecraft.world.SimpleContainer result = new net.minecraft.world.SimpleContainer(1), craftSlots = new net.minecraft.world.SimpleContainer(4) {
        @Override public void setChanged() { result.setItem(0, host.Resources.craft(items)); }
    };

    public InventoryMenu(Inventory inventory) {
        super(null, 0);
        for (int i = 0; i < inventory.getContainerSize(); i++) addSlot(new Slot(inventory, i, 0, 0));
        addSlot(new ResultSlot(inventory.player, craftSlots, result, 0, 0, 0));
        for (int i = 0; i < 4; i++) addSlot(new Slot(craftSlots, i, 0, 0));
    }

    @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
    @Override public boolean stillValid(Player player) { return true; }
}
