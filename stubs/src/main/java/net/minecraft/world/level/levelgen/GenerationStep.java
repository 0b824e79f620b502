// Stand-in for Minecraft's world generation steps.
package net.minecraft.world.level.levelgen;

public final class GenerationStep {
    public enum Decoration { UNDERGROUND_ORES }

    private GenerationStep() {}
}
