/*
 * Makes the bonk_atomic_punch item play the scary_mod:bonkequip sound at the entity's block
 * position when any living entity swings or drops it. The swing hook runs at the head of swing and
 * checks the item in the swinging hand. The drop hook runs on return, so it can see whether a drop
 * entity was actually made.
 */
package net.mcreator.scarymod.port.mixin;

import net.mcreator.scarymod.port.Gameplay;
import net.mcreator.scarymod.port.ScaryMod;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Swinging the bonk in hand or dropping it plays the equip sound. */
@Mixin(LivingEntity.class)
public abstract class BonkSoundMixin {
    @Inject(method = "swing(Lnet/minecraft/world/InteractionHand;Z)V", at = @At("HEAD"))
    private void scaryMod$swing(InteractionHand hand, boolean sendToMe, CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        // Only the hand being swung is checked, so holding the item in the other hand plays
        // nothing.
        if (self.getItemInHand(hand).is(ScaryMod.item("bonk_atomic_punch"))) {
            Gameplay.sound(self.level(), self.blockPosition(), "scary_mod:bonkequip", 1.0F);
        }
    }

    @Inject(method = "drop(Lnet/minecraft/world/item/ItemStack;ZZ)Lnet/minecraft/world/entity/item/ItemEntity;", at = @At("RETURN"))
    private void scaryMod$drop(ItemStack itemStack, boolean dropAround, boolean includeThrower,
                               CallbackInfoReturnable<ItemEntity> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        // A null return means no item entity was created, so no sound plays; the passed stack is
        // checked rather than the held item.
        if (cir.getReturnValue() != null && itemStack.is(ScaryMod.item("bonk_atomic_punch"))) {
            Gameplay.sound(self.level(), self.blockPosition(), "scary_mod:bonkequip", 1.0F);
        }
    }
}
