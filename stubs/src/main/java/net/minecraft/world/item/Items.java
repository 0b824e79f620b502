// Stand-in for Minecraft's built-in items (those the mod and the stand-in use).
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    private Items() {}

    public static final Item AIR = register("air", new Item.Properties());
    public static final Item DIAMOND = register("diamond", new Item.Properties());
    public static final Item IRON_INGOT = register("iron_ingot", new Item.Properties());
    public static final Item GOLD_INGOT = register("gold_ingot", new Item.Properties());
    public static final Item EMERALD = register("emerald", new Item.Properties());
    /**
     * Plain items here, not block items: they place nothing and use the item name prefix.
     */
    public static final Item GOLD_BLOCK = register("gold_block", new Item.Properties());
    public static final Item IRON_BLOCK = register("iron_block", new Item.Properties());
    public static final Item EMERALD_BLOCK = register("emerald_block", new Item.Properties());
    public static final Item DIAMOND_BLOCK = register("diamond_block", new Item.Properties());
    public static final Item NETHERITE_BLOCK = register("netherite_block", new Item.Properties().fireResistant());
    /**
     * No food component here, so this cookie cannot be eaten, unlike Minecraft's.
     */
    public static final Item COOKIE = register("cookie", new Item.Properties());
    public static final Item DIRT = register("dirt", new Item.Properties());
    public static final Item BUCKET = register("bucket", new Item.Properties().stacksTo(16));
    public static final Item FLINT_AND_STEEL = register("flint_and_steel", new Item.Properties().durability(64));
    public static final Item FIRE_CHARGE = register("fire_charge", new Item.Properties());
    public static final Item TNT_MINECART = register("tnt_minecart", new Item.Properties().stacksTo(1));
    /**
     * Lacks Minecraft's uncommon rarity and death protection.
     */
    public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", new Item.Properties().stacksTo(1));

    private static Item register(String name, Item.Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(properties.setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
