// Stand-in for Minecraft's dropped item entity.
package net.minecraft.world.entity.item;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    public UUID thrower;
    public int age, pickupDelay = 10;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityTypes.ITEM, level);
        setPos(x, y, z);
        item = stack;
    }

    public ItemStack getItem() { return item; }

    /**
     * Unlike Minecraft, these items never fall, move or merge with nearby stacks.
     */
    @Override
    public void tick() {
        super.tick();
        if (pickupDelay > 0) pickupDelay--;
        if (item.isEmpty() || ++age >= 6000) discard();
    }

    @Override public String toString() { return "ItemEntity(" + item + ")"; }
}
