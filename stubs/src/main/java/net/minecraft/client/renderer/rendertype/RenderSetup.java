// Stand-in for Minecraft's render setup: pipeline, textures and texture transform.
package net.minecraft.client.renderer.rendertype;

import com.mojang.blaze3d.pipeline.*;
import java.util.*;
import net.minecraft.resources.*;

public record RenderSetup(RenderPipeline pipeline, Map<String, Identifier> textures, TextureTransform textureTransform) {
    public static Builder builder(RenderPipeline pipeline) { return new Builder(pipeline); }

    public static final class Builder {
        private final RenderPipeline pipeline;
        private final Map<String, Identifier> textures = new LinkedHashMap<>();
        private TextureTransform transform;

        private Builder(RenderPipeline pipeline) { this.pipeline = pipeline; }
        public Builder withTexture(String sampler, Identifier texture) { textures.put(sampler, texture); return this; }
        public Builder setTextureTransform(TextureTransform transform) { this.transform = transform; return this; }
        public RenderSetup createRenderSetup() { return new RenderSetup(pipeline, Map.copyOf(textures), transform); }
    }
}
