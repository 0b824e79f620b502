// Stand-in for Minecraft's data component type (a codec makes it saved).
package net.minecraft.core.component;

import com.mojang.serialization.*;
import net.minecraft.core.registries.*;

public final class DataComponentType<T> {
    private final Codec<T> codec;

    public DataComponentType(Codec<T> codec) { this.codec = codec; }

    public Codec<T> codec() { return codec; }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this)); }
}
