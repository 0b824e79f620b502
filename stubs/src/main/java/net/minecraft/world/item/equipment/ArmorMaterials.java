// Stand-in for Minecraft's built-in armour materials.
package net.minecraft.world.item.equipment;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;

public final class ArmorMaterials {
    private ArmorMaterials() {}

    /**
     * Its equip sound is a direct holder, not Minecraft's registered one.
     */
    public static final ArmorMaterial NETHERITE = new ArmorMaterial(37,
            Map.of(ArmorType.BOOTS, 3, ArmorType.LEGGINGS, 6, ArmorType.CHESTPLATE, 8, ArmorType.HELMET, 3, ArmorType.BODY, 11), 15,
            Holder.direct(SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("item.armor.equip_netherite"))), 3.0F, 0.1F,
            TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("repairs_netherite_armor")), EquipmentAssets.NETHERITE);
}
