// Stand-in for Minecraft's shader bind group layouts (names only).
package net.minecraft.client.renderer;

public final class BindGroupLayouts {
    private BindGroupLayouts() {}

    public static final String SAMPLER0 = "sampler0";
}
