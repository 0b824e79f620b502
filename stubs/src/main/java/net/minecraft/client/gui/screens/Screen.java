// Stand-in for Minecraft's screen: title, widgets, focus, keys, ticking and drawing.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;
    private final List<Button> widgets = new ArrayList<>();
    private Button focused;

    protected Screen(Component title) { this.title = title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        widgets.clear();
        focused = null;
        init();
    }

    protected void init() {}

    protected <T extends Button> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public List<Button> widgets() { return widgets; }

    public Button getFocused() { return focused; }

    public void tick() {}

    public boolean isPauseScreen() { return true; }

    public boolean shouldCloseOnEsc() { return true; }

    /**
     * Only Escape and the focused widget get keys here; Minecraft's screen also moves focus with
     * Tab and the arrow keys.
     */
    public boolean keyPressed(KeyEvent event) {
        if (event.isEscape() && shouldCloseOnEsc()) {
            onClose();
            return true;
        }
        return focused != null && focused.keyPressed(event);
    }

    public boolean mouseClicked(double x, double y, int button, boolean shift) {
        for (Button widget : List.copyOf(widgets)) {
            if (widget.isMouseOver(x, y)) {
                focused = widget;
                if (widget.active) widget.onPress();
                return true;
            }
        }
        return false;
    }

    public void onClose() { minecraft.gui.setScreen(null); }

    public void extractBackground(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        g.fillGradient(0, 0, width, height, 0xC0101010, 0xD0101010);
    }

    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        for (Button widget : widgets) widget.extractRenderState(g, mouseX, mouseY, delta);
    }
}
