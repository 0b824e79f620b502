// Stand-in for DataFixerUpper's codec: here plainly a two-way mapping between a value and an NBT tag.
package com.mojang.serialization;

import java.util.function.*;

import net.minecraft.nbt.*;

public interface Codec<A> {
    Codec<Integer> INT = of(IntTag::new, t -> ((NumericTag) t).box().intValue());

    Tag encode(A value);
    A decode(Tag tag);

    static <A> Codec<A> of(Function<A, Tag> encoder, Function<Tag, A> decoder) {
        return new Codec<>() {
            public Tag encode(A value) { return encoder.apply(value); }
            public A decode(Tag tag) { return decoder.apply(tag); }
        };
    }
}
