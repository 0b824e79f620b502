// Stand-in for Minecraft's mesh definition (the root part).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public final class MeshDefinition {
    private final PartDefinition root = new PartDefinition(new CubeListBuilder(), PartPose.ZERO);

    public PartDefinition getRoot() { return root; }
}
