// Stand-in for Minecraft's GUI draw extractor: paints with Java2D into an image and records each draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.awt.*;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.*;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix3x2fStack;

public class GuiGraphicsExtractor {
    private static final Map<Identifier, Optional<BufferedImage>> TEXTURES = new ConcurrentHashMap<>();
    private static final java.awt.Font SMALL = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 5);

    public final BufferedImage image;
    /**
     * Each text, blit and item call adds a line here; fill calls add none, and Minecraft's class
     * has no such list.
     */
    public final List<String> drawn = new ArrayList<>();
    private final Graphics2D g;
    private final int scale;
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final Deque<Shape> scissors = new ArrayDeque<>();

    public GuiGraphicsExtractor(int width, int height, int scale) {
        this.scale = scale;
        image = new BufferedImage(width * scale, height * scale, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
    }

    public Matrix3x2fStack pose() { return pose; }

    private Graphics2D at() {
        g.setTransform(AffineTransform.getScaleInstance(scale, scale));
        g.transform(new AffineTransform(pose.m00(), pose.m01(), pose.m10(), pose.m11(), pose.m20(), pose.m21()));
        return g;
    }

    private static Optional<BufferedImage> texture(Identifier id) {
        return TEXTURES.computeIfAbsent(id, k -> {
            try (InputStream in = GuiGraphicsExtractor.class.getClassLoader().getResourceAsStream("assets/" + k.getNamespace() + "/" + k.getPath())) {
                return Optional.ofNullable(in == null ? null : ImageIO.read(in));
            } catch (Exception e) {
                return Optional.empty();
            }
        });
    }

    public void fill(int x1, int y1, int x2, int y2, int color) { fillGradient(x1, y1, x2, y2, color, color); }

    public void fillGradient(int x1, int y1, int x2, int y2, int top, int bottom) {
        at().setPaint(new GradientPaint(0, y1, new Color(top, true), 0, y2, new Color(bottom, true)));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add("text \"" + text + "\" at " + x + "," + y);
        at().setFont(font.awt);
        int baseline = y + font.metrics.getAscent();
        if (shadow) {
            g.setColor(new Color(color & 0xFF000000 | (color & 0xFCFCFC) >> 2, true));
            g.drawString(text, x + 1, baseline + 1);
        }
        g.setColor(new Color(color, true));
        g.drawString(text, x, baseline);
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) { text(font, text.getString(), x, y, color, shadow); }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        blit(pipeline, texture, x, y, u, v, width, height, width, height, texWidth, texHeight);
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int regionWidth, int regionHeight, int texWidth, int texHeight) {
        Optional<BufferedImage> found = texture(texture);
        drawn.add("blit " + texture + (found.isEmpty() ? " (missing)" : "") + " at " + x + "," + y + " size " + width + "x" + height);
        // A missing texture is drawn as two gray boxes, not as Minecraft's magenta and black
        // missing texture.
        if (found.isEmpty()) {
            fill(x, y, x + width, y + height, 0xFF5A5A5A);
            fill(x + 1, y + 1, x + width - 1, y + height - 1, 0xFFA0A0A0);
            return;
        }
        BufferedImage img = found.get();
        double sx = img.getWidth() / (double) texWidth, sy = img.getHeight() / (double) texHeight;
        at().drawImage(img, x, y, x + width, y + height, (int) Math.round(u * sx), (int) Math.round(v * sy),
                (int) Math.round((u + regionWidth) * sx), (int) Math.round((v + regionHeight) * sy), null);
    }

    public void item(ItemStack stack, int x, int y) {
        if (stack.isEmpty()) return;
        String name = stack.getHoverName().getString(), label = name.substring(name.lastIndexOf('.') + 1), count = String.valueOf(stack.getCount());
        drawn.add("item " + name + " x" + count + " at " + x + "," + y);
        // Draws a colored square with up to three letters and the count instead of the item's
        // model.
        fill(x + 1, y + 1, x + 15, y + 15, 0xFF202020);
        fill(x + 2, y + 2, x + 14, y + 14, 0xFF000000 | (name.hashCode() & 0x7F7F7F) + 0x404040);
        at().setFont(SMALL);
        g.setColor(Color.WHITE);
        g.drawString(label.substring(0, Math.min(3, label.length())), x + 2, y + 8);
        if (stack.getCount() > 1) text(Font.DEFAULT, count, x + 17 - Font.DEFAULT.width(count), y + 9, 0xFFFFFFFF, true);
    }

    /**
     * The new clip replaces the previous one instead of being intersected with it as in Minecraft.
     */
    public void enableScissor(int x1, int y1, int x2, int y2) {
        scissors.push(at().getTransform().createTransformedShape(new Rectangle2D.Float(x1, y1, x2 - x1, y2 - y1)));
        g.setTransform(new AffineTransform());
        g.setClip(scissors.peek());
    }

    public void disableScissor() {
        scissors.pop();
        g.setTransform(new AffineTransform());
        g.setClip(scissors.peek());
    }
}
