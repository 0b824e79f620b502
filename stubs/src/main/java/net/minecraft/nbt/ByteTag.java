// Stand-in for Minecraft's byte NBT tag (also booleans).
package net.minecraft.nbt;

public record ByteTag(byte value) implements NumericTag {
    public static ByteTag valueOf(boolean b) { return new ByteTag((byte) (b ? 1 : 0)); }
    @Override public Number box() { return value; }
    @Override public String toString() { return value + "b"; }
}
