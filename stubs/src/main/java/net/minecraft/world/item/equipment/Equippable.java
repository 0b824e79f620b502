// Stand-in for Minecraft's equippable item component.
package net.minecraft.world.item.equipment;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;

public record Equippable(EquipmentSlot slot, Holder<SoundEvent> equipSound) {}
