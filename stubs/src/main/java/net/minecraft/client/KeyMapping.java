// Stand-in for Minecraft's key binding.
package net.minecraft.client;

import net.minecraft.client.input.*;

public class KeyMapping {
    public final String name;
    public int key;

    public KeyMapping(String name, int key) {
        this.name = name;
        this.key = key;
    }

    public boolean matches(KeyEvent event) { return event.key() == key; }
}
