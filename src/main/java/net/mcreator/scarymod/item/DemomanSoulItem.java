/*
 * Item that only sets properties: m_41487_(64), EPIC rarity and a food entry whose builder
 * receives -2 and 0f as given.
 */
package net.mcreator.scarymod.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DemomanSoulItem extends Item {
    public DemomanSoulItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(-2).m_38758_(0f).m_38767_()));
    }
}
