// Stand-in for Minecraft's data-driven enchantment (its name and maximum level).
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.*;

public record Enchantment(Component description, int maxLevel) {}
