// Stand-in for Fabric's view of a biome being modified.
package net.fabricmc.fabric.api.biome.v1;

/** The stand-in has one dimension's biomes: overworld tells whether the biome is in the overworld. */
public record BiomeSelectionContext(boolean overworld) {}
