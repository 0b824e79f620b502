// Stand-in for Minecraft's baked model part: cubes, pose and named children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Direction;

public final class ModelPart {
    /** A baked box in pixels, its texture corner scaled to 0..1 of the sheet, and the faces it draws. */
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ,
                       float u, float v, boolean mirror, Set<Direction> faces) {}

    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;
    public PartPose pose;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.pose = pose;
    }

    public int cubeCount() { return cubes.size() + children.values().stream().mapToInt(ModelPart::cubeCount).sum(); }
}
