// Stand-in for Minecraft's text renderer: measures with a default Java2D font.
package net.minecraft.client.gui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import net.minecraft.network.chat.Component;

public class Font {
    public static final Font DEFAULT = new Font();

    final java.awt.Font awt = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8);
    final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(awt);

    /**
     * Widths come from a Java2D font, not Minecraft's glyph data.
     */
    public int width(String text) { return metrics.stringWidth(text); }

    public int width(Component text) { return width(text.getString()); }
}
