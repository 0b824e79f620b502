// Stand-in for Minecraft's client options (the key bindings the mod reads).
package net.minecraft.client;

public class Options {
    public final KeyMapping keyInventory = new KeyMapping(69); // E
}
