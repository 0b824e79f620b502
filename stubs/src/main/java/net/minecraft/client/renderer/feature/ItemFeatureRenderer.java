// Stand-in for Minecraft's item feature renderer (its glint texture).
package net.minecraft.client.renderer.feature;

import net.minecraft.resources.*;

public final class ItemFeatureRenderer {
    private ItemFeatureRenderer() {}

    public static final Identifier ENCHANTED_GLINT_ITEM = Identifier.withDefaultNamespace("textures/misc/enchanted_glint_item.png");
}
