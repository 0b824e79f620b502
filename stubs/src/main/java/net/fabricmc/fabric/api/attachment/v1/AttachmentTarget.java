// Stand-in for Fabric's attachment holder interface (implemented by Entity).
package net.fabricmc.fabric.api.attachment.v1;

import java.util.*;

public interface AttachmentTarget {
    /**
     * Values sit in a map the implementer exposes; Fabric's interface declares no such method.
     */
    Map<AttachmentType<?>, Object> attachments();

    @SuppressWarnings("unchecked")
    default <A> A getAttached(AttachmentType<A> type) { return (A) attachments().get(type); }

    @SuppressWarnings("unchecked")
    default <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) (value == null ? attachments().remove(type) : attachments().put(type, value));
    }

    default <A> A getAttachedOrCreate(AttachmentType<A> type) {
        A value = getAttached(type);
        if (value == null) {
            if (type.initializer() == null) throw new IllegalArgumentException("No initializer for attachment " + type.identifier());
            setAttached(type, value = type.initializer().get());
        }
        return value;
    }

    static void copy(AttachmentTarget from, AttachmentTarget to, boolean death) {
        from.attachments().forEach((type, value) -> { if (!death || type.copyOnDeath()) to.attachments().put(type, value); });
    }
}
