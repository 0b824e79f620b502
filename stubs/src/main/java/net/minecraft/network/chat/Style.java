// Stand-in for Minecraft's text style (colour and formats).
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;

public record Style(List<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(List.of());

    public Integer getColor() { return formats.isEmpty() ? null : formats.getLast().getColor(); }
}
