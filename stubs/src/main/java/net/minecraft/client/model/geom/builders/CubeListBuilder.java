// Stand-in for Minecraft's cube list builder.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.core.*;

public final class CubeListBuilder {
    record Box(int u, int v, float x, float y, float z, float w, float h, float d, float grow, boolean mirror, Set<Direction> faces) {}

    final List<Box> boxes = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    public static CubeListBuilder create() { return new CubeListBuilder(); }

    public CubeListBuilder texOffs(int u, int v) { this.u = u; this.v = v; return this; }

    public CubeListBuilder mirror() { return mirror(true); }

    public CubeListBuilder mirror(boolean mirror) { this.mirror = mirror; return this; }

    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
        boxes.add(new Box(u, v, x, y, z, w, h, d, deformation.grow(), mirror, EnumSet.allOf(Direction.class)));
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, Set<Direction> faces) {
        boxes.add(new Box(u, v, x, y, z, w, h, d, 0, mirror, EnumSet.copyOf(faces)));
        return this;
    }
}
