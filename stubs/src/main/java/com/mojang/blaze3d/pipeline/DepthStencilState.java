// Stand-in for Blaze3D's depth/stencil state.
package com.mojang.blaze3d.pipeline;

public record DepthStencilState(String depthTest, boolean depthWrite) {
    public static final DepthStencilState DEFAULT = new DepthStencilState("less_equal", true);
}
