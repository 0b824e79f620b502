/*
 * Registers every item of the mod under scary_mod through one deferred register: plain items from
 * their own classes, block items made by the block helper, and a spawn egg for the tank entity.
 * Each field is a handle whose get works only after registration. Because the block fields read
 * ScaryModModBlocks, loading this class also initialises that one.
 */
package net.mcreator.scarymod.init;

import net.mcreator.scarymod.item.ABigBagItem;
import net.mcreator.scarymod.item.AroundTwoBucksItem;
import net.mcreator.scarymod.item.BonkAtomicPunchItem;
import net.mcreator.scarymod.item.BottleItem;
import net.mcreator.scarymod.item.DemomanSoulItem;
import net.mcreator.scarymod.item.EyelanderItem;
import net.mcreator.scarymod.item.FoneItem;
import net.mcreator.scarymod.item.Hadouken2Item;
import net.mcreator.scarymod.item.OneBigBagWithOneCookieInItItem;
import net.mcreator.scarymod.item.RichGuySwordItem;
import net.mcreator.scarymod.item.ScaryBallItem;
import net.mcreator.scarymod.item.ScaryIngotItem;
import net.mcreator.scarymod.item.ScaryWaterItem;
import net.mcreator.scarymod.item.ScaryaxeItem;
import net.mcreator.scarymod.item.ScarydiscItem;
import net.mcreator.scarymod.item.ScaryfoodItem;
import net.mcreator.scarymod.item.ScaryhoeItem;
import net.mcreator.scarymod.item.ScarypickaxeItem;
import net.mcreator.scarymod.item.ScaryshovelItem;
import net.mcreator.scarymod.item.ScaryswordItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScaryModModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "scary_mod");
	public static final RegistryObject<Item> SCARYDISC = REGISTRY.register("scarydisc", ScarydiscItem::new);
	/**
	 * Takes its name from the block's id, so this item is registered as scaryblock. Two fields
	 * resolving to the same name would make the register reject the second.
	 */
	public static final RegistryObject<Item> SCARYBLOCK = block(ScaryModModBlocks.SCARYBLOCK);
	public static final RegistryObject<Item> SCARYPICKAXE = REGISTRY.register("scarypickaxe", ScarypickaxeItem::new);
	public static final RegistryObject<Item> SCARYSWORD = REGISTRY.register("scarysword", ScaryswordItem::new);
	public static final RegistryObject<Item> SCARYAXE = REGISTRY.register("scaryaxe", ScaryaxeItem::new);
	public static final RegistryObject<Item> SCARYSHOVEL = REGISTRY.register("scaryshovel", ScaryshovelItem::new);
	public static final RegistryObject<Item> SCARYHOE = REGISTRY.register("scaryhoe", ScaryhoeItem::new);
	public static final RegistryObject<Item> SCARYCHEST = block(ScaryModModBlocks.SCARYCHEST);
	public static final RegistryObject<Item> SCARYFOOD = REGISTRY.register("scaryfood", ScaryfoodItem::new);
	public static final RegistryObject<Item> BONK_ATOMIC_PUNCH = REGISTRY.register("bonk_atomic_punch", BonkAtomicPunchItem::new);
	public static final RegistryObject<Item> SCARY_INGOT = REGISTRY.register("scary_ingot", ScaryIngotItem::new);
	public static final RegistryObject<Item> SCARY_ORE = block(ScaryModModBlocks.SCARY_ORE);
	public static final RegistryObject<Item> SCARY_BALL = REGISTRY.register("scary_ball", ScaryBallItem::new);
	public static final RegistryObject<Item> A_BIG_BAG_WITH_ONE_COOKIE_IN_IT = REGISTRY.register("a_big_bag_with_one_cookie_in_it", OneBigBagWithOneCookieInItItem::new);
	public static final RegistryObject<Item> A_BIG_BAG = REGISTRY.register("a_big_bag", ABigBagItem::new);
	public static final RegistryObject<Item> FONE = REGISTRY.register("fone", FoneItem::new);
	public static final RegistryObject<Item> HADOUKEN_2 = REGISTRY.register("hadouken_2", Hadouken2Item::new);
	public static final RegistryObject<Item> EYELANDER = REGISTRY.register("eyelander", EyelanderItem::new);
	public static final RegistryObject<Item> DEMOMAN_SOUL = REGISTRY.register("demoman_soul", DemomanSoulItem::new);
	public static final RegistryObject<Item> BOTTLE = REGISTRY.register("bottle", BottleItem::new);
	public static final RegistryObject<Item> SCARY_WATER_BUCKET = REGISTRY.register("scary_water_bucket", ScaryWaterItem::new);
	public static final RegistryObject<Item> PAYLOAD = block(ScaryModModBlocks.PAYLOAD);
	/**
	 * The entity is passed as its RegistryObject handle rather than resolved with get here. The
	 * two negative ints are the egg's colour arguments, left as given, and new Item.Properties()
	 * gives default settings.
	 */
	public static final RegistryObject<Item> TANK_SPAWN_EGG = REGISTRY.register("tank_spawn_egg", () -> new ForgeSpawnEggItem(ScaryModModEntities.TANK, -10912108, -12427923, new Item.Properties()));
	public static final RegistryObject<Item> AROUND_TWO_BUCKS = REGISTRY.register("around_two_bucks", AroundTwoBucksItem::new);
	public static final RegistryObject<Item> RICH_GUY_SWORD = REGISTRY.register("rich_guy_sword", RichGuySwordItem::new);

	// Registers a block item named after the block's registry path
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// getId is known as soon as the block field exists, so the name is fixed now. block.get
		// sits inside the supplier and runs only when items are created, after blocks are
		// registered. For example, ScaryModModBlocks.SCARY_ORE has the path scary_ore, so its item
		// is also scary_ore.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
