// Stand-in for Fabric's data attachment registry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.resources.*;

public final class AttachmentRegistry {
    private AttachmentRegistry() {}

    /**
     * A public map of every created type; Fabric's AttachmentRegistry exposes no such map.
     */
    public static final Map<Identifier, AttachmentType<?>> TYPES = new ConcurrentHashMap<>();

    public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> setup) {
        Builder<A> b = new Builder<>();
        setup.accept(b);
        AttachmentType<A> type = new AttachmentType<>(id, b.initializer, b.codec, b.copyOnDeath);
        if (TYPES.putIfAbsent(id, type) != null) throw new IllegalArgumentException("Duplicate attachment type " + id);
        return type;
    }

    public static final class Builder<A> {
        private Supplier<A> initializer;
        private Codec<A> codec;
        private boolean copyOnDeath;

        public Builder<A> initializer(Supplier<A> initializer) { this.initializer = initializer; return this; }
        public Builder<A> persistent(Codec<A> codec) { this.codec = codec; return this; }
        public Builder<A> copyOnDeath() { copyOnDeath = true; return this; }
    }
}
