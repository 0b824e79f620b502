/*
 * Defines a music disc item that stacks to one and whose sound is looked up by id in the Forge
 * sound registry when the supplier is called, not at construction. When held in the main hand it
 * keeps its inherited attribute modifiers and adds two fixed negative ones. Other slots get the
 * inherited set unchanged.
 */
package net.mcreator.scarymod.port;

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

public class ScaryDisc extends RecordItem {
	public ScaryDisc() {
		// The lambda defers the registry lookup, so the sound only has to be registered by the
		// time the disc is used. The values 0 and 2940 are passed straight to RecordItem.
		super(0, () -> (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:icantstop")), new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC), 2940);
	}

	@Override
	public float m_8102_(ItemStack stack, BlockState state){
		return 0f;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // Inherited modifiers go in first, so the two added below extend that set rather than
            // replace it.
            builder.putAll(super.m_7167_(equipmentSlot));
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", -0.9, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(equipmentSlot);
	}
}
