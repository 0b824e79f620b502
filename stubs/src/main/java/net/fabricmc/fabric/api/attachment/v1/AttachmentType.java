// Stand-in for Fabric's data attachment type.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.resources.*;

/**
 * Fabric declares this as an interface.
 */
public record AttachmentType<A>(Identifier identifier, Supplier<A> initializer, Codec<A> persistenceCodec, boolean copyOnDeath) {
    public boolean isPersistent() { return persistenceCodec != null; }
}
