// Stand-in for Minecraft's int NBT tag.
package net.minecraft.nbt;

public record IntTag(int value) implements NumericTag {
    @Override public Number box() { return value; }
    @Override public String toString() { return Integer.toString(value); }
}
