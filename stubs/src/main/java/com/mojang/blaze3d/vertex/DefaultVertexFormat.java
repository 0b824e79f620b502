// Stand-in for Blaze3D's vertex formats (names only).
package com.mojang.blaze3d.vertex;

public final class DefaultVertexFormat {
    private DefaultVertexFormat() {}

    public static final String POSITION_TEX = "position_tex";
}
