// Stand-in for Minecraft's container menu (server and client copies).
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public static final int SLOT_CLICKED_OUTSIDE = -999;
    public final List<Slot> slots = new ArrayList<>();
    public final List<DataSlot> dataSlots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.EMPTY;
    private final List<ItemStack> lastSlots = new ArrayList<>();
    private final List<Integer> lastData = new ArrayList<>();
    public Runnable onChange;

    public record DataSlot(ContainerData data, int index) {
        public int get() { return data.get(index); }
        public void set(int value) { data.set(index, value); }
    }

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }

    public MenuType<?> getType() { return menuType; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    public boolean clickMenuButton(Player player, int id) { return false; }

    protected static void checkContainerSize(Container container, int minSize) {
        if (container.getContainerSize() < minSize) throw new IllegalArgumentException("Container size " + container.getContainerSize() + " is smaller than expected " + minSize);
    }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        lastSlots.add(ItemStack.EMPTY);
        return slot;
    }

    protected void addDataSlots(ContainerData data) {
        for (int i = 0; i < data.getCount(); i++) { dataSlots.add(new DataSlot(data, i)); lastData.add(0); }
    }

    public Slot getSlot(int index) { return slots.get(index); }
    public void setData(int id, int value) { dataSlots.get(id).set(value); }
    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack stack) { carried = stack; }

    public void broadcastChanges() {
        boolean changed = false;
        for (int i = 0; i < slots.size(); i++) {
            ItemStack now = slots.get(i).getItem();
            if (!ItemStack.matches(now, lastSlots.get(i))) { lastSlots.set(i, now.copy()); changed = true; }
        }
        for (int i = 0; i < dataSlots.size(); i++) {
            int now = dataSlots.get(i).get();
            if (now != lastData.get(i)) { lastData.set(i, now); changed = true; }
        }
        if (changed && onChange != null) onChange.run();
    }

    public void clicked(int slotId, int button, ContainerInput input, Player player) {
        Slot slot = slotId >= 0 && slotId < slots.size() ? slots.get(slotId) : null;
        // Dragging across slots and double-click gathering are not handled here, unlike
        // Minecraft's menu.
        switch (input) {
            case PICKUP -> {
                if (slotId == SLOT_CLICKED_OUTSIDE) {
                    if (!carried.isEmpty()) player.drop(button == 0 ? carried.split(carried.getCount()) : carried.split(1), true);
                    return;
                }
                if (slot == null) return;
                ItemStack here = slot.getItem();
                if (here.isEmpty()) {
                    if (!carried.isEmpty()) carried = slot.safeInsert(carried, button == 0 ? carried.getCount() : 1);
                } else if (slot.mayPickup(player)) {
                    if (carried.isEmpty()) {
                        ItemStack taken = slot.remove(button == 0 ? here.getCount() : (here.getCount() + 1) / 2);
                        carried = taken;
                        slot.onTake(player, taken);
                    } else if (slot.mayPlace(carried)) {
                        if (ItemStack.isSameItemSameComponents(here, carried)) carried = slot.safeInsert(carried, button == 0 ? carried.getCount() : 1);
                        else if (carried.getCount() <= slot.getMaxStackSize(carried)) { slot.set(carried); carried = here; }
                    } else if (ItemStack.isSameItemSameComponents(here, carried)) {
                        int move = Math.min(here.getCount(), carried.getMaxStackSize() - carried.getCount());
                        if (move > 0) { carried.grow(move); slot.remove(move); }
                    }
                }
                slot.setChanged();
            }
            case QUICK_MOVE -> {
                if (slot == null || !slot.mayPickup(player)) return;
                ItemStack moved = quickMoveStack(player, slotId);
                for (int n = 0; n < 64 && !moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved); n++) moved = quickMoveStack(player, slotId);
            }
            case SWAP -> {
                if (slot == null || !(button >= 0 && button < 9 || button == Inventory.SLOT_OFFHAND)) return;
                Inventory inventory = player.getInventory();
                ItemStack held = inventory.getItem(button), here = slot.getItem();
                if (held.isEmpty() && here.isEmpty()) return;
                // A held stack larger than the slot allows cancels the swap here; Minecraft puts
                // part of it in the slot instead.
                if (!here.isEmpty() && !slot.mayPickup(player) || !held.isEmpty() && (!slot.mayPlace(held) || held.getCount() > slot.getMaxStackSize(held))) return;
                inventory.setItem(button, here);
                slot.setByPlayer(held);
                if (!here.isEmpty()) slot.onTake(player, here);
            }
            case THROW -> {
                if (slot == null || !carried.isEmpty() || !slot.hasItem() || !slot.mayPickup(player)) return;
                ItemStack thrown = slot.remove(button == 0 ? 1 : slot.getItem().getCount());
                slot.onTake(player, thrown);
                player.drop(thrown, true);
            }
            case CLONE -> {
                if (slot != null && player.getAbilities().instabuild && carried.isEmpty() && slot.hasItem())
                    carried = slot.getItem().copyWithCount(slot.getItem().getMaxStackSize());
            }
        }
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.isStackable()) {
            for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = slots.get(i);
                ItemStack here = slot.getItem();
                if (here.isEmpty() || !ItemStack.isSameItemSameComponents(stack, here)) continue;
                int max = slot.getMaxStackSize(here), room = max - here.getCount();
                if (room <= 0) continue;
                int move = Math.min(room, stack.getCount());
                stack.shrink(move);
                here.grow(move);
                slot.setChanged();
                moved = true;
            }
        }
        if (!stack.isEmpty()) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = slots.get(i);
                if (slot.getItem().isEmpty() && slot.mayPlace(stack)) {
                    slot.setByPlayer(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }

    private static void giveBack(Player player, ItemStack stack) {
        if (player.isAlive() && !(player instanceof ServerPlayer sp && sp.disconnected)) player.getInventory().placeItemBackInInventory(stack);
        else player.drop(stack, false);
    }

    public void removed(Player player) {
        if (!carried.isEmpty()) giveBack(player, carried);
        carried = ItemStack.EMPTY;
    }

    protected void clearContainer(Player player, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.removeItemNoUpdate(i);
            if (!stack.isEmpty()) giveBack(player, stack);
        }
    }
}
