// Stand-in for Minecraft's tag key (a registry plus a tag id); contents come from the data's tag files.
package net.minecraft.tags;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
    @Override public String toString() { return "TagKey[" + registry.identifier() + " / " + location + "]"; }
}
