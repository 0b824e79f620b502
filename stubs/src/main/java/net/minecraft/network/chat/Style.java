// Stand-in for Minecraft's text style (colour and formats).
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

/** formats: the applied ChatFormatting values in order; the last colour wins. */
public record Style(List<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(List.of());

    public Integer getColor() {
        Integer color = null;
        for (ChatFormatting f : formats) if (f.isColor()) color = f.getColor();
        return color;
    }
}
