/*
 * Shovel with an anonymous Tier of fixed numbers whose m_6282_ ingredient wraps one stack of
 * ScaryModModBlocks.SCARYBLOCK. It adds a tooltip line, and when used on a block it runs the base
 * shovel handling and then ScaryshovelBlockDestroyedWithToolProcedure with values from the use
 * context.
 */
package net.mcreator.scarymod.item;

import java.util.List;

import net.mcreator.scarymod.init.ScaryModModBlocks;
import net.mcreator.scarymod.procedures.ScaryshovelBlockDestroyedWithToolProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class ScaryshovelItem extends ShovelItem {
    public ScaryshovelItem() {
        super(new Tier() {
            public int m_6609_() {
                return 90;
            }

            public float m_6624_() {
                return 15f;
            }

            public float m_6631_() {
                return 0.5f;
            }

            public int m_6604_() {
                return 0;
            }

            @Override
            public int m_6601_() {
                return 30;
            }

            @Override
            public Ingredient m_6282_() {
                // The block is fetched on each call, so SCARYBLOCK must be registered by then; the
                // ItemLike cast lets ItemStack take it.
                return Ingredient.m_43927_(new ItemStack((ItemLike) ScaryModModBlocks.SCARYBLOCK.get()));
            }
        }, 1, -3f, new Item.Properties());
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237115_("item.scary_mod.scaryshovel.description_0"));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Super runs first so the base shovel use happens before the procedure, but its result is
        // dropped and SUCCESS is returned whatever super decided.
        super.m_6225_(context);
        // The procedure gets three coordinates read from the context's m_8083_ value, plus
        // m_43723_ and m_43722_ of the context as they come.
        ScaryshovelBlockDestroyedWithToolProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
        return InteractionResult.SUCCESS;
    }
}
