// Stand-in for Minecraft's saved-data reader over an NBT compound.
package net.minecraft.world.level.storage;

import java.util.*;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

public final class TagValueInput implements ValueInput {
    private final ProblemReporter reporter;
    private final CompoundTag tag;

    private TagValueInput(ProblemReporter reporter, CompoundTag tag) { this.reporter = reporter; this.tag = tag; }

    /**
     * The lookup is ignored, so codecs decode without registry access, unlike Minecraft, which
     * builds its ops from it.
     */
    public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag tag) { return new TagValueInput(reporter, tag); }

    @Override public boolean getBooleanOr(String key, boolean fallback) { return tag.getBooleanOr(key, fallback); }
    @Override public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }
    @Override public long getLongOr(String key, long fallback) { return tag.getLongOr(key, fallback); }
    @Override public double getDoubleOr(String key, double fallback) { return tag.getNumber(key).map(Number::doubleValue).orElse(fallback); }
    @Override public String getStringOr(String key, String fallback) { return tag.getStringOr(key, fallback); }
    @Override public Optional<Integer> getInt(String key) { return tag.getNumber(key).map(Number::intValue); }
    @Override public Optional<String> getString(String key) { return tag.getString(key); }
    @Override public <T> Optional<T> read(String key, Codec<T> codec) {
        Tag value = tag.get(key);
        if (value == null) return Optional.empty();
        try {
            return Optional.ofNullable(codec.decode(value));
        } catch (RuntimeException e) {
            reporter.report("Failed to read " + key + ": " + e);
            return Optional.empty();
        }
    }
    @Override public Optional<ValueInput> child(String key) { return tag.getCompound(key).map(c -> new TagValueInput(reporter, c)); }
    @Override public ValueInput childOrEmpty(String key) { return child(key).orElseGet(() -> new TagValueInput(reporter, new CompoundTag())); }
    @Override public Iterable<ValueInput> childrenListOrEmpty(String key) {
        List<ValueInput> out = new ArrayList<>();
        tag.getList(key).ifPresent(l -> l.forEach(t -> { if (t instanceof CompoundTag c) out.add(new TagValueInput(reporter, c)); }));
        return out;
    }
}
