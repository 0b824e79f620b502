// Stand-in for Minecraft's chat text component.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    static MutableComponent literal(String text) { return new MutableComponent(text, null, new Object[0]); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(null, key, args); }
    static MutableComponent empty() { return literal(""); }

    /** The plain text: literal text or the translation (from the resources' en_us language files), then the siblings. */
    String getString();
    List<Component> getSiblings();
    Style getStyle();
    MutableComponent copy();
}
