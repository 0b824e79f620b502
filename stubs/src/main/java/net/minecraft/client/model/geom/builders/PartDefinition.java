// Stand-in for Minecraft's model part definition (a tree of cube lists with poses).
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public final class PartDefinition {
    private final CubeListBuilder cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(CubeListBuilder cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }

    /**
     * A replaced child loses its own children here; Minecraft carries them over to the new part.
     */
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes, pose);
        children.put(name, child);
        return child;
    }

    public ModelPart bake(int texWidth, int texHeight) {
        List<ModelPart.Cube> baked = cubes.boxes.stream().map(b -> new ModelPart.Cube(b.x() - b.grow(), b.y() - b.grow(),
                b.z() - b.grow(), b.x() + b.w() + b.grow(), b.y() + b.h() + b.grow(), b.z() + b.d() + b.grow(),
                (float) b.u() / texWidth, (float) b.v() / texHeight, b.mirror(), b.faces())).toList();
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.bake(texWidth, texHeight)));
        return new ModelPart(baked, parts, pose);
    }
}
