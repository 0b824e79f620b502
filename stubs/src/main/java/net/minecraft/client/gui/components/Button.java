// Stand-in for Minecraft's button widget (also serves as the plain widget type).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public class Button {
    public int x, y, width, height;
    public boolean active = true, visible = true;
    private Component message;
    private final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }

    public void setMessage(Component message) { this.message = message; }

    public void onPress() { onPress.onPress(this); }

    /**
     * Ignores active, while Minecraft's widget also requires it, so a disabled button still counts
     * as hovered and takes focus on click.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public boolean keyPressed(KeyEvent event) {
        if (!active || !visible || (event.key() != 257 && event.key() != 335 && event.key() != 32)) return false;
        onPress();
        return true;
    }

    /**
     * Draws flat rectangles in place of Minecraft's button sprites.
     */
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        if (!visible) return;
        boolean hover = active && isMouseOver(mouseX, mouseY);
        g.fill(x, y, x + width, y + height, hover ? 0xFFFFFFFF : 0xFF000000);
        g.fill(x + 1, y + 1, x + width - 1, y + height - 1, !active ? 0xFF3C3C3C : hover ? 0xFF7D85B8 : 0xFF6F6F6F);
        String text = message.getString();
        g.text(Font.DEFAULT, text, x + (width - Font.DEFAULT.width(text)) / 2, y + (height - 8) / 2,
                active ? 0xFFFFFFFF : 0xFFA0A0A0, true);
    }

    @FunctionalInterface
    public interface OnPress {
        void onPress(Button button);
    }

    public static final class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;

        private Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x; this.y = y; this.width = width; this.height = height;
            return this;
        }

        public Button build() { return new Button(x, y, width, height, message, onPress); }
    }
}
