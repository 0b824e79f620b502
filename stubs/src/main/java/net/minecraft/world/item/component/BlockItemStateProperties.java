// Stand-in for Minecraft's block state properties item component (property name to value name).
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockItemStateProperties(Map<String, String> properties) {
    public static final BlockItemStateProperties EMPTY = new BlockItemStateProperties(Map.of());
    /**
     * Encodes straight to a compound tag, decodes only a compound and skips values that are not
     * strings, while Minecraft's codec is a plain string-to-string map for any format.
     */
    public static final com.mojang.serialization.Codec<BlockItemStateProperties> CODEC = com.mojang.serialization.Codec.of(p -> {
        net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
        p.properties.forEach(tag::putString);
        return tag;
    }, t -> {
        net.minecraft.nbt.CompoundTag tag = (net.minecraft.nbt.CompoundTag) t;
        Map<String, String> map = new LinkedHashMap<>();
        for (String key : tag.keySet()) tag.getString(key).ifPresent(v -> map.put(key, v));
        return new BlockItemStateProperties(Map.copyOf(map));
    });

    public <T extends Comparable<T>> BlockItemStateProperties with(Property<T> property, T value) {
        Map<String, String> copy = new LinkedHashMap<>(properties);
        copy.put(property.getName(), property.getName(value));
        return new BlockItemStateProperties(Map.copyOf(copy));
    }

    public <T extends Comparable<T>> BlockItemStateProperties with(Property<T> property, BlockState state) { return with(property, state.getValue(property)); }

    public <T extends Comparable<T>> T get(Property<T> property) {
        String value = properties.get(property.getName());
        return value == null ? null : property.getValue(value).orElse(null);
    }

    public BlockState apply(BlockState state) {
        for (Property<?> property : state.getValues().keySet())
            if (properties.containsKey(property.getName())) state = set(state, property, properties.get(property.getName()));
        return state;
    }

    private static <T extends Comparable<T>> BlockState set(BlockState state, Property<T> property, String value) {
        return property.getValue(value).map(v -> state.setValue(property, v)).orElse(state);
    }
}
