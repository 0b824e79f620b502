// Stand-in for Minecraft's item loot entry.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.functions.*;

/**
 * Holds only an item and its functions, with no conditions, weight or quality, unlike Minecraft's
 * LootItem, whose builder also takes those.
 */
public record LootItem(Item item, List<LootItemFunction> functions) {
    public static Builder lootTableItem(ItemLike item) { return new Builder(item.asItem()); }

    public void createItemStack(Consumer<ItemStack> output, LootContext context) {
        ItemStack stack = new ItemStack(item);
        for (LootItemFunction f : functions) stack = f.apply(stack, context);
        if (!stack.isEmpty()) output.accept(stack);
    }

    public static class Builder {
        private final Item item;
        private final List<LootItemFunction> functions = new ArrayList<>();

        Builder(Item item) { this.item = item; }

        public Builder apply(LootItemFunction.Builder function) { functions.add(function.build()); return this; }
        public LootItem build() { return new LootItem(item, List.copyOf(functions)); }
    }
}
