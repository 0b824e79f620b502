// Stand-in for Minecraft's numeric NBT tags.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
    Number box();
    default int intValue() { return box().intValue(); }
    default long longValue() { return box().longValue(); }
    default float floatValue() { return box().floatValue(); }
    default double doubleValue() { return box().doubleValue(); }
    @Override default Tag copy() { return this; }
}
