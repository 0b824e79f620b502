// Stand-in for Minecraft's NBT tag (saved data value).
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
