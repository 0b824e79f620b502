// Stand-in for Minecraft's texture transforms (names only).
package net.minecraft.client.renderer.rendertype;

public record TextureTransform(String name) {
    public static final TextureTransform ENTITY_GLINT_TEXTURING = new TextureTransform("entity_glint_texturing");
}
