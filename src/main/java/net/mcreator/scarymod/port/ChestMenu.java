/*
 * Builds the scarychest screen over a 60-slot container and runs a slot machine whose state lives
 * in five synced data slots. clickMenuButton moves the machine between idle, open, spinning and
 * result, taking a diamond from container slot 1 to start a spin. broadcastChanges works out the
 * elapsed ticks from game time and calls settle once the duration is reached. removed settles a
 * spin that is still running when the screen closes. While the machine is not idle, clicks and
 * shift-moves are ignored, and each accepted click lets the chest consume its scary slot.
 */
package net.mcreator.scarymod.port;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The scarychest menu with its built-in slot machine.
 *
 * <p>Menu slots: 0 totem, 1 diamond, 2..46 chest slots 3..47 (menu slot 34 is
 * the scary slot), 47..73 inventory, 74..82 hotbar.</p>
 *
 * <p>Spin data: 0..2 reels, 3 elapsed ticks, 4 state (0 idle, 1 machine open,
 * 2 spinning, 3 result shown). A spin costs one diamond and settles after 100
 * ticks, giving the prize to the owner.</p>
 */
public final class ChestMenu extends AbstractContainerMenu {
    private static final int STATE = 4;
    private static final int ELAPSED = 3;
    public final Container container;
    private final BlockPos position;
    private final Player owner;
    /**
     * Indices 0 to 2 hold the reels, 3 the elapsed ticks and 4 the state; they are registered as
     * data slots so the client screen receives them.
     */
    private final ContainerData spin = new SimpleContainerData(5);
    /**
     * Server game time when the current spin began; elapsed ticks are worked out from it rather
     * than counted, so skipped broadcasts do not slow the spin.
     */
    private long startedAt;

    public ChestMenu(int id, Inventory inventory) {
        // With no chest supplied, uses a blank 60-slot container and, through the next
        // constructor, BlockPos.ZERO.
        this(id, inventory, new SimpleContainer(60));
    }

    public ChestMenu(int id, Inventory inventory, Container container) {
        this(id, inventory, container, container instanceof ChestEntity chest ? chest.getBlockPos() : BlockPos.ZERO);
    }

    public ChestMenu(int id, Inventory inventory, Container container, BlockPos position) {
        super(ScaryMod.CHEST_MENU, id);
        this.container = container;
        this.owner = inventory.player;
        this.position = position;
        // Throws if the container has fewer than 60 slots.
        checkContainerSize(container, 60);
        container.startOpen(owner);
        addDataSlots(spin);

        addSlot(new Slot(container, 0, 332, 203));
        addSlot(new Slot(container, 1, 52, 42));
        // Chest slots 3 to 47 are laid out in three rows of 15. Chest slot 18 has offset 15, so it
        // sits in column 0, row 1, at (121, 24). Chest slot 2 and slots 48 to 59 get no menu slot.
        for (int index = 3; index <= 47; index++) {
            addSlot(new Slot(container, index, 121 + (index - 3) % 15 * 18, 6 + (index - 3) / 15 * 18));
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Inventory indices 9 to 35 are the main rows, and hotbar indices 0 to 8 follow
                // below them.
                addSlot(new Slot(inventory, column + (row + 1) * 9, 120 + column * 18, 116 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(inventory, column, 120 + column * 18, 174));
        }
    }

    public int spinState() {
        return spin.get(STATE);
    }

    public int spinTicks() {
        return spin.get(ELAPSED);
    }

    public int reel(int index) {
        return spin.get(index);
    }

    public boolean won() {
        return SlotMachine.isWin(reel(0), reel(1), reel(2));
    }

    public ItemStack prize() {
        return SlotMachine.prize(reel(0), reel(1), reel(2));
    }

    public boolean canSpin() {
        // Spinning is blocked while a spin runs and needs a diamond in container slot 1.
        return spinState() != 2 && container.getItem(1).is(Items.DIAMOND);
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }

    @Override
    public void clicked(int slot, int button, ContainerInput input, Player player) {
        if (spinState() != 0) {
            return; // inventory locked while the slot machine is in use
        }
        super.clicked(slot, button, input, player);
        // After each accepted click, a chest block entity checks its scary slot; other containers
        // are handled in broadcastChanges.
        if (container instanceof ChestEntity chest) {
            chest.consumeScarySlot();
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slot) {
        // While the machine is active, shift-clicks move nothing.
        if (spinState() != 0 || slot < 0 || slot >= slots.size()) {
            return ItemStack.EMPTY;
        }
        Slot source = slots.get(slot);
        if (!source.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = source.getItem();
        ItemStack copy = stack.copy();
        // Stacks in menu slots below 47 belong to the chest and go into the player inventory,
        // filling from the end. Player stacks fill menu slots 2 to 33, then 35 to 46. The
        // non-short-circuit & runs both moves, and the shift fails only when neither moved
        // anything.
        int chestEnd = 47;
        // Moves into the chest skip the totem, diamond and scary slots.
        if (slot < chestEnd ? !moveItemStackTo(stack, chestEnd, slots.size(), true) : !moveItemStackTo(stack, 2, 34, false) & !moveItemStackTo(stack, 35, chestEnd, false)) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) {
            source.setByPlayer(ItemStack.EMPTY);
        } else {
            source.setChanged();
        }
        return copy;
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        // Only the player who opened the menu can press buttons, and only on the server while
        // still in range.
        if (player != owner || !(player.level() instanceof ServerLevel level) || !stillValid(player)) {
            return false;
        }
        // Button 0 uses up the totem in container slot 0, or plays a refusal sound if the slot is
        // empty.
        if (id == 0 && spinState() == 0) {
            if (container.getItem(0).isEmpty()) {
                Gameplay.sound(level, position, "scary_mod:nuhuh", 1.0F);
            } else {
                container.setItem(0, ItemStack.EMPTY);
                Gameplay.sound(level, position, "minecraft:item.totem.use", 1.0F);
            }
        } else if (id == 1 && spinState() == 0) {
            // The machine will not open while the cursor holds a stack.
            if (!getCarried().isEmpty()) {
                return false;
            }
            spin.set(STATE, 1);
        } else if (id == 2 && (spinState() == 1 || spinState() == 3) && canSpin()) {
            container.removeItem(1, 1);
            container.setChanged();
            SlotMachine.Outcome outcome = SlotMachine.rollSpin(level.getRandom(), SlotMachine.losses(owner));
            spin.set(0, outcome.first());
            spin.set(1, outcome.second());
            spin.set(2, outcome.third());
            spin.set(STATE, 2);
            spin.set(ELAPSED, 0);
            startedAt = level.getGameTime();
            Gameplay.sound(level, position, "scary_mod:gamblestart", 1.0F);
        } else if (id == 3 && (spinState() == 1 || spinState() == 3)) {
            spin.set(STATE, 0);
        } else {
            return false;
        }
        // Sends the changed data slots and container contents right away.
        broadcastChanges();
        return true;
    }

    private void settle() {
        // The state guard makes settling happen once per spin, though both broadcastChanges and
        // removed call it.
        if (spinState() != 2) {
            return;
        }
        spin.set(STATE, 3);
        spin.set(ELAPSED, SlotMachine.DURATION);
        boolean won = won();
        SlotMachine.recordResult(owner, won);
        ItemStack reward = prize();
        // A prize that does not fit in the inventory is dropped at the owner instead.
        if (!owner.getInventory().add(reward)) {
            owner.drop(reward, false);
        }
        Gameplay.sound(owner.level(), position, won ? "scary_mod:youwinprize" : "scary_mod:nuhuh", 1.0F);
    }

    @Override
    public void broadcastChanges() {
        // Plain containers have no block entity to consume the scary slot after clicks, so it is
        // done here on each broadcast, using the menu's stored position.
        if (owner.level() instanceof ServerLevel level && !(container instanceof ChestEntity)) {
            ChestEntity.consumeScarySlot(container, level, position);
        }
        if (owner.level() instanceof ServerLevel level && spinState() == 2) {
            // Capped at DURATION so the value shown never runs past the end of the spin.
            spin.set(ELAPSED, (int) Math.min(SlotMachine.DURATION, level.getGameTime() - startedAt));
            if (spinTicks() >= SlotMachine.DURATION) {
                settle();
            }
        }
        super.broadcastChanges();
    }

    @Override
    public void removed(Player player) {
        if (!player.level().isClientSide()) {
            settle(); // a running spin still pays out when the screen closes
        }
        super.removed(player);
        container.stopOpen(player);
    }
}
