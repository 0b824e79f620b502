/*
 * A sword whose hits add a fixed, extremely large damage bonus, dealt as the generic-kill damage
 * type credited to the attacker. The item is used up after a hit on the server: hurtEnemy does
 * this for non-player attackers and postHurtEnemy for any attacker. Players in creative mode keep
 * it.
 */
package net.mcreator.scarymod.port;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A sword that adds an enormous damage bonus, dealt as generic-kill damage,
 * and breaks after a hit unless the wielder is a player in creative mode.
 */
public final class NetheriteSword2Item extends Item {
    public NetheriteSword2Item(Properties properties) {
        super(properties);
    }

    /**
     * Ignores target, base damage and source, returning the same constant for every hit.
     */
    public float getAttackDamageBonus(Entity target, float baseDamage, DamageSource source) {
        return 2.1267647E37f;
    }

    public DamageSource getItemDamageSource(LivingEntity attacker) {
        return new DamageSource(attacker.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE)
                .getOrThrow(DamageTypes.GENERIC_KILL), attacker);
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!(attacker instanceof Player))
            breakAfterHit(stack, attacker);
    }

    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        breakAfterHit(stack, attacker);
    }

    private void breakAfterHit(ItemStack stack, LivingEntity attacker) {
        // Skipping an empty stack makes a second call after a one-item stack has been shrunk a
        // no-op.
        if (attacker.level().isClientSide() || stack.isEmpty())
            return;
        if (attacker instanceof Player player && player.getAbilities().instabuild)
            return;
        // Fires main-hand break handling before the stack loses its one item.
        attacker.onEquippedItemBroken(this, EquipmentSlot.MAINHAND);
        stack.shrink(1);
    }
}
