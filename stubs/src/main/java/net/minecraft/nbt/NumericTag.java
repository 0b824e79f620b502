// Stand-in for Minecraft's numeric NBT tags.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
    Number box();
    @Override default Tag copy() { return this; }
}
