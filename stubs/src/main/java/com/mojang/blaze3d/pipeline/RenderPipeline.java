// Stand-in for Blaze3D's render pipeline: a data holder of the settings the mod gives.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.*;
import java.util.*;
import net.minecraft.resources.*;

public final class RenderPipeline {
    public final Map<String, Object> settings;

    private RenderPipeline(Map<String, Object> settings) { this.settings = Map.copyOf(settings); }

    public record Snippet(String name) {}

    public static Builder builder(Snippet... snippets) { return new Builder().put("snippets", List.of(snippets)); }

    public static final class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        private Builder put(String key, Object value) { settings.put(key, value); return this; }
        public Builder withLocation(Identifier location) { return put("location", location); }
        public Builder withVertexShader(String shader) { return put("vertexShader", shader); }
        public Builder withFragmentShader(String shader) { return put("fragmentShader", shader); }
        public Builder withBindGroupLayout(String layout) { return put("bindGroupLayout", layout); }
        public Builder withCull(boolean cull) { return put("cull", cull); }
        public Builder withColorTargetState(ColorTargetState state) { return put("colorTarget", state); }
        public Builder withVertexBinding(int binding, String format) { return put("vertexBinding" + binding, format); }
        public Builder withPrimitiveTopology(PrimitiveTopology topology) { return put("topology", topology); }
        public Builder withDepthStencilState(DepthStencilState state) { return put("depthStencil", state); }
        /**
         * build() here checks nothing, so a pipeline with no location or shaders is still made,
         * and snippets are only kept as a list; Blaze3D's builder merges each snippet's settings
         * and throws when the location or a shader is missing.
         */
        public RenderPipeline build() { return new RenderPipeline(settings); }
    }
}
