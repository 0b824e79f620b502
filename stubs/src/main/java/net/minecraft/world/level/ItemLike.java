// Stand-in for Minecraft's "can stand for an item" interface.
package net.minecraft.world.level;

import net.minecraft.world.item.*;

public interface ItemLike {
    Item asItem();
}
