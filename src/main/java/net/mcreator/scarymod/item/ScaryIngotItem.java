/*
 * Plain item with m_41487_ given 64, COMMON rarity and no overridden behaviour.
 */
package net.mcreator.scarymod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ScaryIngotItem extends Item {
    public ScaryIngotItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
