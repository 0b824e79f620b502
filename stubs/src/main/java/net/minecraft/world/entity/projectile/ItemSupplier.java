// Stand-in for Minecraft's interface of entities shown as an item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.*;

public interface ItemSupplier { ItemStack getItem(); }
