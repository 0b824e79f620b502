// Stand-in for Minecraft's item container.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public interface Container {
    int getContainerSize();
    boolean isEmpty();
    ItemStack getItem(int slot);
    ItemStack removeItem(int slot, int amount);
    ItemStack removeItemNoUpdate(int slot);
    void setItem(int slot, ItemStack stack);
    void setChanged();
    boolean stillValid(Player player);
    void clearContent();
    default int getMaxStackSize() { return 99; }
    default int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
    default void startOpen(Player player) {}
    default void stopOpen(Player player) {}

    /**
     * Uses a fixed eight-block reach to the block centre; Minecraft checks the player's block
     * interaction range plus a buffer.
     */
    static boolean stillValidBlockEntity(BlockEntity entity, Player player) {
        var pos = entity.getBlockPos();
        return entity.getLevel() != null && entity.getLevel().getBlockEntity(pos) == entity
                && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64;
    }
}
