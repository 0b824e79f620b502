// Stand-in for Minecraft's model layer name.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public record ModelLayerLocation(Identifier model, String layer) {}
