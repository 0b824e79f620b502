// Stand-in for Minecraft's baked model part: cubes, pose and named children.
package net.minecraft.client.model.geom;

import java.util.*;
import net.minecraft.core.*;

public final class ModelPart {
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ,
                       float u, float v, boolean mirror, Set<Direction> faces) {}

    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;
    /**
     * One PartPose record stands in for Minecraft's separate position and rotation fields.
     */
    public PartPose pose;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.pose = pose;
    }

    public int cubeCount() { return cubes.size() + children.values().stream().mapToInt(ModelPart::cubeCount).sum(); }
}
