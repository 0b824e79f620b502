/*
 * Food item that adds one translated line to its tooltip and, from m_7836_, runs
 * OneBigBagWithOneCookieInItItemIsCraftedsmeltedProcedure at the player's coordinates.
 */
package net.mcreator.scarymod.item;

import java.util.List;

import net.mcreator.scarymod.procedures.OneBigBagWithOneCookieInItItemIsCraftedsmeltedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class OneBigBagWithOneCookieInItItem extends Item {
    public OneBigBagWithOneCookieInItItem() {
        super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(12).m_38758_(1.2f).m_38767_()));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        // The key names a_big_bag_with_one_cookie_in_it, not the class name, and is resolved from
        // the language files when the tooltip is drawn; with no entry the raw key shows.
        list.add(Component.m_237115_("item.scary_mod.a_big_bag_with_one_cookie_in_it.description_0"));
    }

    @Override
    public void m_7836_(ItemStack itemstack, Level world, Player entity) {
        super.m_7836_(itemstack, world, entity);
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        // Only the world and three coordinates reach the procedure; neither the player nor the
        // stack is passed on.
        OneBigBagWithOneCookieInItItemIsCraftedsmeltedProcedure.execute(world, x, y, z);
    }
}
