// Stand-in for Minecraft's in-game GUI: holds the screen shown.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;

public class Gui {
    private final Minecraft minecraft;
    public Screen screen;
    public final List<Screen> shown = new ArrayList<>();

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.removed();
        this.screen = screen;
        if (screen != null) {
            shown.add(screen);
            screen.init(minecraft, minecraft.width, minecraft.height);
        }
    }
}
