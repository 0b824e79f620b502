// Stand-in for Minecraft's loot table, built in code or read from a data pack's JSON in its plain form.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.level.storage.loot.predicates.*;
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
        Identifier id = key.identifier();
        try (InputStream in = LootTable.class.getResourceAsStream("/data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json")) {
            if (in == null) return EMPTY;
            Builder builder = parse(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder,
                    id.getNamespace().equals("minecraft") ? LootTableSource.VANILLA : LootTableSource.MOD, registries);
            return builder.build();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static Builder parse(JsonObject json) {
        Builder table = lootTable();
        if (!json.has("pools")) return table;
        for (JsonElement p : json.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            LootPool.Builder builder = LootPool.lootPool().setRolls(number(pool.get("rolls")));
            if (pool.has("bonus_rolls")) builder.setBonusRolls(number(pool.get("bonus_rolls")));
            conditions(pool).forEach(builder::when);
            for (JsonElement e : pool.getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                String type = entry.get("type").getAsString().replace("minecraft:", "");
                LootItem.Builder item;
                if (type.equals("empty")) item = LootItem.emptyItem();
                else if (type.equals("item")) {
                    Item found = BuiltInRegistries.ITEM.getOptional(Identifier.parse(entry.get("name").getAsString())).orElse(null);
                    if (found == null) continue;
                    item = LootItem.lootTableItem(found);
                } else continue;
                if (entry.has("weight")) item.setWeight(entry.get("weight").getAsInt());
                conditions(entry).forEach(item::when);
                if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions")) {
                    JsonObject fn = f.getAsJsonObject();
                    if (fn.get("function").getAsString().replace("minecraft:", "").equals("set_count")) item.apply(SetItemCountFunction.setCount(number(fn.get("count"))));
                }
                builder.add(item);
            }
            table.withPool(builder);
        }
        return table;
    }

    private static List<LootItemCondition.Builder> conditions(JsonObject json) {
        List<LootItemCondition.Builder> list = new ArrayList<>();
        if (json.has("conditions")) for (JsonElement c : json.getAsJsonArray("conditions")) {
            JsonObject cond = c.getAsJsonObject();
            String type = cond.get("condition").getAsString().replace("minecraft:", "");
            if (type.equals("random_chance")) list.add(LootItemRandomChanceCondition.randomChance(cond.get("chance").getAsFloat()));
            else if (type.equals("block_state_property")) list.add(() -> context -> stateMatches(cond, context.params().getParameter(LootContextParams.BLOCK_STATE)));
        }
        return list;
    }

    private static boolean stateMatches(JsonObject cond, net.minecraft.world.level.block.state.BlockState state) {
        if (state == null || !BuiltInRegistries.BLOCK.getKey(state.getBlock()).equals(Identifier.parse(cond.get("block").getAsString()))) return false;
        if (cond.has("properties")) for (Map.Entry<String, JsonElement> e : cond.getAsJsonObject("properties").entrySet()) {
            var property = state.getBlock().getStateDefinition().getProperty(e.getKey());
            if (property == null || !valueName(property, state).equals(e.getValue().getAsString())) return false;
        }
        return true;
    }

    private static <T extends Comparable<T>> String valueName(net.minecraft.world.level.block.state.properties.Property<T> property, net.minecraft.world.level.block.state.BlockState state) {
        return property.getName(state.getValue(property));
    }

    private static NumberProvider number(JsonElement json) {
        if (json == null) return ConstantValue.exactly(1);
        if (json.isJsonPrimitive()) return ConstantValue.exactly(json.getAsFloat());
        JsonObject o = json.getAsJsonObject();
        if (o.has("min")) return new UniformGenerator(number(o.get("min")), number(o.get("max")));
        return ConstantValue.exactly(o.has("value") ? o.get("value").getAsFloat() : 1);
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();

        public Builder withPool(LootPool.Builder pool) { pools.add(pool.build()); return this; }
        public LootTable build() { return new LootTable(List.copyOf(pools)); }
    }
}
