// Stand-in for Minecraft's long NBT tag.
package net.minecraft.nbt;

public record LongTag(long value) implements NumericTag {
    @Override public Number box() { return value; }
    @Override public String toString() { return value + "L"; }
}
