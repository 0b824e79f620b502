// Stand-in for Minecraft's bootstrap: loads the built-in registries and the vanilla content in them.
package net.minecraft.server;

import net.minecraft.core.registries.BuiltInRegistries;

public final class Bootstrap {
    private Bootstrap() {}

    /** Safe to call more than once; call before anything touches vanilla content. */
    public static void bootStrap() { BuiltInRegistries.REGISTRY.size(); }
}
