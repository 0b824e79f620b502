// Stand-in for Minecraft's key binding.
package net.minecraft.client;

import net.minecraft.client.input.*;

public class KeyMapping {
    public final int key;

    public KeyMapping(int key) { this.key = key; }

    public boolean matches(KeyEvent event) { return event.key() == key; }
}
