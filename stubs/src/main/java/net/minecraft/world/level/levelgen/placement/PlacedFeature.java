// Stand-in for Minecraft's placed feature (as read: its configured feature and placement JSON).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.*;
import net.minecraft.resources.*;

public record PlacedFeature(Identifier feature, JsonArray placement) {
}
