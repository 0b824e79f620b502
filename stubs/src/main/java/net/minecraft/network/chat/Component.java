// Stand-in for Minecraft's chat text component.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
    static MutableComponent literal(String text) { return new MutableComponent(text, null, new Object[0]); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(null, key, args); }
    static MutableComponent empty() { return literal(""); }

    String getString();
    List<Component> getSiblings();
    Style getStyle();
}
