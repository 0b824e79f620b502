/*
 * Plain item with no behaviour of its own, only m_41487_ given 64 and EPIC rarity.
 */
package net.mcreator.scarymod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AroundTwoBucksItem extends Item {
    public AroundTwoBucksItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
    }
}
