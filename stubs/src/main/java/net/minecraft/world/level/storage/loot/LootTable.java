// Stand-in for Minecraft's loot table, built in code or read from a data pack's JSON in its plain form.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public final class LootTable {
    public static final LootTable EMPTY = new LootTable(List.of());
    public final List<LootPool> pools;

    private LootTable(List<LootPool> pools) { this.pools = pools; }

    public static Builder lootTable() { return new Builder(); }

    public List<ItemStack> getRandomItems(LootContext context) {
        List<ItemStack> items = new ArrayList<>();
        for (LootPool pool : pools) pool.addRandomItems(items::add, context);
        return items;
    }

    public void fill(Container container, LootParams params, long seed) {
        RandomSource random = seed == 0 ? params.level().getRandom() : RandomSource.create(seed);
        List<ItemStack> items = getRandomItems(new LootContext(params, random));
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < container.getContainerSize(); i++) if (container.getItem(i).isEmpty()) slots.add(i);
        Random shuffler = new Random(random.nextLong());
        Collections.shuffle(slots, shuffler);
        List<ItemStack> splittable = new ArrayList<>(items.stream().filter(s -> s.getCount() > 1).toList());
        items.removeAll(splittable);
        while (slots.size() - items.size() - splittable.size() > 0 && !splittable.isEmpty()) {
            ItemStack stack = splittable.remove(random.nextInt(splittable.size()));
            ItemStack part = stack.split(1 + random.nextInt(stack.getCount() / 2));
            for (ItemStack s : List.of(stack, part)) (s.getCount() > 1 && random.nextBoolean() ? splittable : items).add(s);
        }
        items.addAll(splittable);
        Collections.shuffle(items, shuffler);
        for (ItemStack stack : items) {
            if (slots.isEmpty()) return;
            container.setItem(slots.removeLast(), stack);
        }
    }

    public static LootTable load(ResourceKey<LootTable> key, HolderLookup.Provider registries) {
        JsonObject json = host.Resources.data("loot_table", key.identifier());
        if (json == null) return EMPTY;
        Builder builder = parse(json);
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder,
                key.identifier().getNamespace().equals("minecraft") ? LootTableSource.VANILLA : LootTableSource.MOD, registries);
        return builder.build();
    }

    // Reads the plain forms the data uses: item entries, fixed rolls and block state conditions.
    private static Builder parse(JsonObject json) {
        Builder table = lootTable();
        for (JsonElement p : json.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            LootPool.Builder builder = LootPool.lootPool().setRolls(ConstantValue.exactly(pool.get("rolls").getAsFloat()));
            if (pool.has("conditions")) for (JsonElement c : pool.getAsJsonArray("conditions")) {
                JsonObject cond = c.getAsJsonObject();
                // Other condition types are skipped, so their pools always apply; Minecraft
                // evaluates every condition.
                if (cond.get("condition").getAsString().equals("minecraft:block_state_property"))
                    builder.when(() -> context -> stateMatches(cond, context.params().getParameter(LootContextParams.BLOCK_STATE)));
            }
            for (JsonElement e : pool.getAsJsonArray("entries")) {
                Item found = BuiltInRegistries.ITEM.getOptional(Identifier.parse(e.getAsJsonObject().get("name").getAsString())).orElse(null);
                // Unknown item names are dropped silently, where Minecraft's codec fails to load
                // the table.
                if (found != null) builder.add(LootItem.lootTableItem(found));
            }
            table.withPool(builder);
        }
        return table;
    }

    private static boolean stateMatches(JsonObject cond, BlockState state) {
        if (state == null || !BuiltInRegistries.BLOCK.getKey(state.getBlock()).equals(Identifier.parse(cond.get("block").getAsString()))) return false;
        // Properties must be given and values match as exact strings; Minecraft's predicate also
        // accepts min/max ranges and no properties.
        for (Map.Entry<String, JsonElement> e : cond.getAsJsonObject("properties").entrySet()) {
            Property<?> property = state.getBlock().getStateDefinition().getProperty(e.getKey());
            if (property == null || !valueName(property, state).equals(e.getValue().getAsString())) return false;
        }
        return true;
    }

    private static <T extends Comparable<T>> String valueName(Property<T> property, BlockState state) {
        return property.getName(state.getValue(property));
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();

        public Builder withPool(LootPool.Builder pool) { pools.add(pool.build()); return this; }
        public LootTable build() { return new LootTable(List.copyOf(pools)); }
    }
}
