// Stand-in for Minecraft's item loot entry (a null item is the empty entry).
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public record LootItem(Item item, int weight, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
    public static Builder lootTableItem(ItemLike item) { return new Builder(item == null ? null : item.asItem()); }
    public static Builder emptyItem() { return new Builder(null); }

    public boolean canRun(LootContext context) { return conditions.stream().allMatch(c -> c.test(context)); }

    public void createItemStack(Consumer<ItemStack> output, LootContext context) {
        if (item == null) return;
        ItemStack stack = new ItemStack(item);
        for (LootItemFunction f : functions) stack = f.apply(stack, context);
        if (!stack.isEmpty()) output.accept(stack);
    }

    public static class Builder {
        private final Item item;
        private int weight = 1;
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();

        Builder(Item item) { this.item = item; }

        public Builder setWeight(int weight) { this.weight = weight; return this; }
        public Builder when(LootItemCondition.Builder condition) { conditions.add(condition.build()); return this; }
        public Builder apply(LootItemFunction.Builder function) { functions.add(function.build()); return this; }
        public LootItem build() { return new LootItem(item, weight, List.copyOf(conditions), List.copyOf(functions)); }
    }
}
