// Stand-in for Fabric's data attachment type.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.resources.Identifier;

/** persistenceCodec is null when the data is not saved; copyOnDeath carries it to the respawned player. */
public record AttachmentType<A>(Identifier identifier, Supplier<A> initializer, Codec<A> persistenceCodec, boolean copyOnDeath) {
    public boolean isPersistent() { return persistenceCodec != null; }
}
