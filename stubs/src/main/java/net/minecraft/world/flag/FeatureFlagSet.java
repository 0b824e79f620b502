// Stand-in for Minecraft's set of enabled features.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
