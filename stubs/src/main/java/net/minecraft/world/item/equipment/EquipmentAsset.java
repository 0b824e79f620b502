// Stand-in for Minecraft's equipment asset (the look of worn armour).
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {}
