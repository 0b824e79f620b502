// Stand-in for Minecraft's bootstrap: loads the built-in registries and the vanilla content in them.
package net.minecraft.server;

import net.minecraft.core.registries.*;

public final class Bootstrap {
    private Bootstrap() {}

    public static void bootStrap() { BuiltInRegistries.REGISTRY.size(); }
}
