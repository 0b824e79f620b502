// Stand-in for Minecraft's compound NBT tag (named values).
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.*;

public final class CompoundTag implements Tag {
    /**
     * Keeps insertion order, unlike Minecraft's compound, which is backed by a HashMap and so has
     * no fixed key order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public Tag get(String key) { return tags.get(key); }
    public Set<String> keySet() { return tags.keySet(); }
    public int size() { return tags.size(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public void putInt(String key, int v) { put(key, new IntTag(v)); }
    public void putLong(String key, long v) { put(key, new LongTag(v)); }
    public void putString(String key, String v) { put(key, new StringTag(v)); }
    public void putBoolean(String key, boolean v) { put(key, ByteTag.valueOf(v)); }
    public Optional<Number> getNumber(String key) { return tags.get(key) instanceof NumericTag n ? Optional.of(n.box()) : Optional.empty(); }
    public int getIntOr(String key, int d) { return getNumber(key).map(Number::intValue).orElse(d); }
    public long getLongOr(String key, long d) { return getNumber(key).map(Number::longValue).orElse(d); }
    public boolean getBooleanOr(String key, boolean d) { return getNumber(key).map(n -> n.byteValue() != 0).orElse(d); }
    public Optional<String> getString(String key) { return tags.get(key) instanceof StringTag s ? Optional.of(s.value()) : Optional.empty(); }
    public String getStringOr(String key, String d) { return getString(key).orElse(d); }
    public Optional<CompoundTag> getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? Optional.of(c) : Optional.empty(); }
    public Optional<ListTag> getList(String key) { return tags.get(key) instanceof ListTag l ? Optional.of(l) : Optional.empty(); }
    /**
     * A nested compound is replaced by a copy here; Minecraft merges key by key when both sides
     * hold a compound.
     */
    public CompoundTag merge(CompoundTag other) { other.tags.forEach((k, v) -> tags.put(k, v.copy())); return this; }

    @Override public CompoundTag copy() { return new CompoundTag().merge(this); }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}")); }
}
