// Stand-in for Minecraft's fluid model.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.sprite.*;

public final class FluidModel {
    private FluidModel() {}

    public record Unbaked(Material still, Material flowing, Material overlay, Material extra) {}
}
