// Stand-in for Fabric's view of a biome being modified.
package net.fabricmc.fabric.api.biome.v1;

public record BiomeSelectionContext(boolean overworld) {}
