// Stand-in for Minecraft's double NBT tag.
package net.minecraft.nbt;

public record DoubleTag(double value) implements NumericTag {
    @Override public Number box() { return value; }
    @Override public String toString() { return value + "d"; }
}
