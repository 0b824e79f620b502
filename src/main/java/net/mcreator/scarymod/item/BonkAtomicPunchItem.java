/*
 * Consumable item whose food entry is built in the constructor and whose hooks call two
 * procedures: finishing a use runs BonkAtomicPunchPlayerFinishesUsingItemProcedure with the user,
 * while hitting, swinging and dropping each run BonkAtomicPunchItemInHandTickProcedure at an
 * entity's position. Each hook returns the superclass result except the drop hook, which returns
 * true.
 */
package net.mcreator.scarymod.item;

import net.mcreator.scarymod.procedures.BonkAtomicPunchItemInHandTickProcedure;
import net.mcreator.scarymod.procedures.BonkAtomicPunchPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class BonkAtomicPunchItem extends Item {
    public BonkAtomicPunchItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        // UseAnim.NONE means no eating or drinking animation plays while the item is in use.
        return UseAnim.NONE;
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 1;
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // Super runs first so the base consumption is applied before the procedure; the stack
        // super returns is handed back as is.
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        BonkAtomicPunchPlayerFinishesUsingItemProcedure.execute(world, entity);
        return retval;
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        // The position passed is that of entity, the first LivingEntity parameter, not of
        // sourceentity.
        BonkAtomicPunchItemInHandTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        return retval;
    }

    @Override
    public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
        boolean retval = super.onEntitySwing(itemstack, entity);
        BonkAtomicPunchItemInHandTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        return retval;
    }

    @Override
    public boolean onDroppedByPlayer(ItemStack itemstack, Player entity) {
        // Forge lets the drop go ahead when this returns true, so the procedure runs and the item
        // still leaves the inventory.
        BonkAtomicPunchItemInHandTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        return true;
    }
}
