// Stand-in for Minecraft's table of render pipelines.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.*;

public final class RenderPipelines {
    private RenderPipelines() {}

    public static final RenderPipeline.Snippet MATRICES_FOG_SNIPPET = new RenderPipeline.Snippet("matrices_fog");
    public static final RenderPipeline GUI_TEXTURED = register(RenderPipeline.builder().withVertexShader("core/gui").build());

    /**
     * Returns the pipeline without recording it, unlike Minecraft's register.
     */
    public static RenderPipeline register(RenderPipeline pipeline) { return pipeline; }
}
