// Stand-in for Minecraft's saved-data writer into an NBT compound.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;

public final class TagValueOutput implements ValueOutput {
    private final CompoundTag tag;

    private TagValueOutput(CompoundTag tag) { this.tag = tag; }

    /**
     * Reporter and lookup are ignored, unlike Minecraft, which encodes through registry-aware ops
     * and reports failures to the reporter.
     */
    public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider lookup) { return new TagValueOutput(new CompoundTag()); }
    public CompoundTag buildResult() { return tag; }

    @Override public void putBoolean(String key, boolean value) { tag.put(key, ByteTag.valueOf(value)); }
    @Override public void putInt(String key, int value) { tag.put(key, new IntTag(value)); }
    @Override public void putLong(String key, long value) { tag.put(key, new LongTag(value)); }
    @Override public void putDouble(String key, double value) { tag.put(key, new DoubleTag(value)); }
    @Override public void putString(String key, String value) { tag.put(key, new StringTag(value)); }
    @Override public <T> void store(String key, Codec<T> codec, T value) { tag.put(key, codec.encode(value)); }
    @Override public ValueOutput child(String key) { CompoundTag c = new CompoundTag(); tag.put(key, c); return new TagValueOutput(c); }
    @Override public ValueOutputList childrenList(String key) {
        ListTag list = new ListTag();
        tag.put(key, list);
        return () -> { CompoundTag c = new CompoundTag(); list.add(c); return new TagValueOutput(c); };
    }
}
