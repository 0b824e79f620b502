// Stand-in for Minecraft's weapon item component.
package net.minecraft.world.item.component;

public record Weapon(int itemDamagePerAttack) {}
