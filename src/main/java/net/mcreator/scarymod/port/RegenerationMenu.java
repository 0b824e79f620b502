/*
 * Container menu for a Regeneration timer: one payment slot, the player's inventory, and two
 * synced numbers (seconds left and phase). The server-side constructor reads those numbers
 * straight from the timer, while the client one, with a null timer, receives them through the data
 * slots. Pressing button 0 on the server passes the payment's reduction to the timer and consumes
 * one item only if the timer accepts it.
 */
package net.mcreator.scarymod.port;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Menu that trades gold, iron or diamonds for time off a Regeneration timer. */
public final class RegenerationMenu extends AbstractContainerMenu {
	public final SimpleContainer payment = new SimpleContainer(1);
	private final RegenerationTimerEntity timer;
	private final ContainerData data;

	public RegenerationMenu(int id, Inventory inventory) { this(id, inventory, null); }
	public RegenerationMenu(int id, Inventory inventory, RegenerationTimerEntity timer) {
		super(ScaryMod.REGEN_TIMER_MENU, id);
		this.timer = timer;
		// The setter does nothing: the server copy only mirrors timer state, and the client's
		// SimpleContainerData is what data slot sync fills.
		data = timer == null ? new SimpleContainerData(2) : new ContainerData() {
			@Override public int get(int i) { return i == 0 ? timer.seconds() : timer.phase(); }
			@Override public void set(int i, int value) {}
			@Override public int getCount() { return 2; }
		};
		addDataSlots(data);
		// Slot 0 takes only items with a non-zero reduction; slots 1 to 27 map to inventory
		// indices 9 to 35 and slots 28 to 36 to the hotbar.
		addSlot(new Slot(payment, 0, 136, 37) { @Override public boolean mayPlace(ItemStack stack) { return reduction(stack) > 0; } });
		for (int row = 0; row < 3; row++) for (int col = 0; col < 9; col++) addSlot(new Slot(inventory, col + (row + 1) * 9, 108 + col * 18, 84 + row * 18));
		for (int i = 0; i < 9; i++) addSlot(new Slot(inventory, i, 108 + i * 18, 142));
	}

	public static int reduction(ItemStack stack) {
		// Seconds taken off per item: diamond 30, iron 20, gold 5, anything else 0.
		return stack.is(Items.DIAMOND) ? 30 : stack.is(Items.IRON_INGOT) ? 20 : stack.is(Items.GOLD_INGOT) ? 5 : 0;
	}
	public int seconds() { return data.get(0); }
	public int phase() { return data.get(1); }
	/**
	 * A trade needs phase 1, time still left and a valid payment item.
	 */
	public boolean canTrade() { return phase() == 1 && seconds() > 0 && reduction(payment.getItem(0)) > 0; }

	@Override public boolean stillValid(Player player) {
		// The menu becomes invalid once the timer is removed, replaced at its position, in another
		// level, or more than 8 blocks from its centre (64 is the squared distance).
		return timer == null || (!timer.isRemoved() && timer.getLevel() == player.level()
				&& player.level().getBlockEntity(timer.getBlockPos()) == timer
				&& player.distanceToSqr(timer.getBlockPos().getX() + .5, timer.getBlockPos().getY() + .5, timer.getBlockPos().getZ() + .5) <= 64);
	}

	@Override public boolean clickMenuButton(Player player, int button) {
		// A client copy has no timer and always returns false; the timer's reduce runs before the
		// item is taken, so a refused reduction keeps the payment.
		if (button != 0 || timer == null || player.containerMenu != this || !stillValid(player) || !canTrade()
				|| !timer.reduce(reduction(payment.getItem(0))))
			return false;
		payment.removeItem(0, 1);
		player.level().playSound(null, timer.getBlockPos(), SoundEvents.VILLAGER_YES, SoundSource.BLOCKS, .45f, 1.3f);
		broadcastChanges();
		return true;
	}

	@Override public ItemStack quickMoveStack(Player player, int index) {
		if (index < 0 || index >= slots.size()) return ItemStack.EMPTY;
		Slot slot = slots.get(index);
		if (!slot.hasItem()) return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack copy = stack.copy();
		if (index == 0) {
			// Payment moves back into the player slots starting from the hotbar end, and inventory
			// items move to slot 0 only if they are valid payment.
			if (!moveItemStackTo(stack, 1, slots.size(), true)) return ItemStack.EMPTY;
		} else if (reduction(stack) == 0 || !moveItemStackTo(stack, 0, 1, false)) return ItemStack.EMPTY;
		if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY); else slot.setChanged();
		// Returning the copy taken before the move signals success; EMPTY signals that nothing
		// moved.
		return copy;
	}

	@Override public void removed(Player player) {
		super.removed(player);
		// On the server any unused payment item goes back to the player instead of being lost with
		// the menu.
		if (!player.level().isClientSide()) clearContainer(player, payment);
	}
}
