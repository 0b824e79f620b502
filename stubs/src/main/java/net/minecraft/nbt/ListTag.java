// Stand-in for Minecraft's list NBT tag.
package net.minecraft.nbt;

import java.util.*;

public final class ListTag extends ArrayList<Tag> implements Tag {
    @Override public ListTag copy() { ListTag copy = new ListTag(); forEach(t -> copy.add(t.copy())); return copy; }
}
