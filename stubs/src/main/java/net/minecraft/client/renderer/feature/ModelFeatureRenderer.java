// Stand-in for Minecraft's model feature renderer (the crumbling overlay it takes).
package net.minecraft.client.renderer.feature;

public final class ModelFeatureRenderer {
    private ModelFeatureRenderer() {}

    public record CrumblingOverlay(int progress) {}
}
