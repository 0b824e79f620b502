/*
 * Sword whose tier is an anonymous Tier returning fixed numbers, built with 3, 6f and default
 * properties; every hit hands the struck entity and the attacker to
 * RichGuySwordLivingEntityIsHitWithToolProcedure.
 */
package net.mcreator.scarymod.item;

import net.mcreator.scarymod.procedures.RichGuySwordLivingEntityIsHitWithToolProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class RichGuySwordItem extends SwordItem {
    public RichGuySwordItem() {
        super(new Tier() {
            public int m_6609_() {
                return 1000;
            }

            public float m_6624_() {
                return 4f;
            }

            public float m_6631_() {
                return 6f;
            }

            public int m_6604_() {
                return 4;
            }

            @Override
            public int m_6601_() {
                return 90;
            }

            @Override
            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 3, 6f, new Item.Properties());
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        // The procedure gets the level of entity, the first parameter, then both entities in the
        // order the hook received them; super's result is returned, so the procedure cannot change
        // it.
        RichGuySwordLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity, sourceentity);
        return retval;
    }
}
