// Stand-in for Blaze3D's blend function (a named data holder).
package com.mojang.blaze3d.pipeline;

public record BlendFunction(String name) {
    public static final BlendFunction GLINT = new BlendFunction("glint");
}
