// Stand-in for Minecraft's enchantable item component.
package net.minecraft.world.item.enchantment;

public record Enchantable(int value) {}
