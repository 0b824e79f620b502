// Stand-in for Minecraft's configured feature (as read: its type and config JSON).
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.*;

public record ConfiguredFeature(String type, JsonObject config) {
}
