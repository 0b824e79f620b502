// Stand-in for Minecraft's data component types (the ones the mod and the stand-in use).
package net.minecraft.core.component;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.*;

public final class DataComponents {
    public static final DataComponentType<BlockItemStateProperties> BLOCK_STATE = register("block_state", BlockItemStateProperties.CODEC);
    /**
     * Each type here with a null codec is left out by DataComponentMap.CODEC, so it is never
     * saved, whereas Minecraft gives several of them, such as max_stack_size, max_damage, rarity,
     * food and enchantments, codecs and saves them.
     */
    public static final DataComponentType<AttackRange> ATTACK_RANGE = register("attack_range", null);
    public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", null);
    public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", null);
    public static final DataComponentType<Integer> DAMAGE = register("damage", Codec.INT);
    public static final DataComponentType<Boolean> UNBREAKABLE = register("unbreakable", null);
    public static final DataComponentType<net.minecraft.world.item.Rarity> RARITY = register("rarity", null);
    public static final DataComponentType<Boolean> DAMAGE_RESISTANT = register("damage_resistant", null);
    public static final DataComponentType<net.minecraft.world.food.FoodProperties> FOOD = register("food", null);
    public static final DataComponentType<net.minecraft.world.item.component.Consumable> CONSUMABLE = register("consumable", null);
    public static final DataComponentType<net.minecraft.world.item.component.ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers", null);
    public static final DataComponentType<net.minecraft.world.item.enchantment.ItemEnchantments> ENCHANTMENTS = register("enchantments", null);
    public static final DataComponentType<net.minecraft.world.item.enchantment.Enchantable> ENCHANTABLE = register("enchantable", null);
    public static final DataComponentType<net.minecraft.tags.TagKey<net.minecraft.world.item.Item>> REPAIRABLE = register("repairable", null);
    public static final DataComponentType<net.minecraft.world.item.component.Tool> TOOL = register("tool", null);
    public static final DataComponentType<net.minecraft.world.item.component.Weapon> WEAPON = register("weapon", null);
    public static final DataComponentType<net.minecraft.world.item.equipment.Equippable> EQUIPPABLE = register("equippable", null);
    public static final DataComponentType<net.minecraft.resources.ResourceKey<net.minecraft.world.item.JukeboxSong>> JUKEBOX_PLAYABLE = register("jukebox_playable", null);

    private DataComponents() {}

    public static <T> DataComponentType<T> register(String path, Codec<T> codec) {
        return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Identifier.withDefaultNamespace(path), new DataComponentType<>(codec));
    }
}
