// Stand-in for Minecraft's map of data components.
package net.minecraft.core.component;

import java.util.*;

import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public final class DataComponentMap {
    public static final DataComponentMap EMPTY = new DataComponentMap(Map.of());
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<DataComponentMap> CODEC = Codec.of(map -> {
        CompoundTag tag = new CompoundTag();
        map.values.forEach((type, value) -> { if (type.codec() != null) tag.put(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString(), ((Codec) type.codec()).encode(value)); });
        return tag;
    }, t -> {
        Builder builder = builder();
        CompoundTag tag = (CompoundTag) t;
        for (String key : tag.keySet()) {
            DataComponentType type = BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse(key));
            // Unknown or unsaved component ids are skipped silently here, where Minecraft's codec
            // reports an unknown id as an error.
            if (type != null && type.codec() != null) builder.set(type, type.codec().decode(tag.get(key)));
        }
        return builder.build();
    });

    private final Map<DataComponentType<?>, Object> values;

    private DataComponentMap(Map<DataComponentType<?>, Object> values) { this.values = values; }

    public static Builder builder() { return new Builder(); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T value = get(type); return value != null ? value : fallback; }
    public boolean has(DataComponentType<?> type) { return values.containsKey(type); }
    public Set<DataComponentType<?>> keySet() { return Collections.unmodifiableSet(values.keySet()); }
    public int size() { return values.size(); }
    public boolean isEmpty() { return values.isEmpty(); }
    @Override public boolean equals(Object o) { return o instanceof DataComponentMap m && m.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }
    @Override public String toString() { return values.toString(); }

    public static final class Builder {
        private final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();

        public <T> Builder set(DataComponentType<T> type, T value) {
            if (value == null) values.remove(type); else values.put(type, value);
            return this;
        }
        public DataComponentMap build() { return values.isEmpty() ? EMPTY : new DataComponentMap(Collections.unmodifiableMap(new LinkedHashMap<>(values))); }
    }
}
