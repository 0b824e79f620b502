// Stand-in for Minecraft's equipment slot groups (where an item's attribute modifiers apply).
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    MAINHAND, FEET, LEGS, CHEST, HEAD, BODY;

    public boolean test(EquipmentSlot slot) { return name().equals(slot.name()); }

    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) { return valueOf(slot.name()); }
}
