// Stand-in for Minecraft's crafting result slot: taking the result uses up one of each grid item.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ResultSlot extends Slot {
    private final Container craftSlots;

    public ResultSlot(Player player, Container craftSlots, Container result, int slot, int x, int y) { super(result, slot, x, y); this.craftSlots = craftSlots; }

    @Override public boolean mayPlace(ItemStack stack) { return false; }

    @Override
    public void onTake(Player player, ItemStack stack) {
        stack.getItem().onCraftedBy(stack, player);
        for (int i = 0; i < craftSlots.getContainerSize(); i++) craftSlots.removeItem(i, 1);
    }
}
