/*
 * Music disc that plays the sound registered as "scary_mod:icantstop", returns a fixed zero from
 * m_8102_ and adds two attribute modifiers in the main hand.
 */
package net.mcreator.scarymod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ScarydiscItem extends RecordItem {
    public ScarydiscItem() {
        // The sound is looked up by id inside a supplier, so the registry is read only when the
        // sound is asked for; 0 is the comparator output and 2940 is the length in ticks, 2940 /
        // 20 = 147 seconds.
        super(0, () -> (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:icantstop")),
                new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC), 2940);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return 0F;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // Super's modifiers are copied first, so -0.9 and -2.4 are added alongside them as
            // ADDITION amounts; a new map is built on each call, and other slots get super's
            // result alone.
            builder.putAll(super.m_7167_(equipmentSlot));
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", -0.9, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(equipmentSlot);
    }
}
