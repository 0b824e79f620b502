/*
 * Registers the mod's content with the game's built-in registries in two phases. Class loading
 * runs the static field initializers in textual order, registering fluids, blocks, block entity
 * types, menus and entity types. Then onInitialize registers sounds, block items, standalone
 * items, a custom creative tab, vanilla tab additions and overworld ore features, and finally
 * calls each gameplay class's register method. Every item goes through register(), which also
 * stores it in ITEMS under its registry path, so creative tab lambdas and later code find items by
 * name through item().
 */
package net.mcreator.scarymod.port;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.dispenser.MinecartDispenseItemBehavior;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * The whole mod: registers all blocks, items, entities, sounds, creative tabs and world gen.
 */
public final class ScaryMod implements ModInitializer {
    /**
     * Namespace for every identifier built by id(), so all registry entries here live under
     * scary_mod.
     */
    public static final String ID = "scary_mod";

    /** All mod items by registry name. */
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
    /**
     * Keyed by the bare sound name, e.g. "tankhorn", and filled only by registerSound during
     * onInitialize; the map is empty before that runs.
     */
    public static final Map<String, SoundEvent> SOUNDS = new LinkedHashMap<>();

    // --- enchantment / tags / materials ---

    public static final ResourceKey<Enchantment> SCARYNESS = ResourceKey.create(Registries.ENCHANTMENT, id("scaryness"));
    /**
     * material() picks exactly one of these two tags as a tool's repair ingredient tag, depending
     * on its repairable flag.
     */
    public static final TagKey<Item> REPAIR = TagKey.create(Registries.ITEM, id("scary_tool_repair"));
    public static final TagKey<Item> NO_REPAIR = TagKey.create(Registries.ITEM, id("no_repair"));
    /**
     * Passed by material() as the incorrect-blocks tag of every custom tool material built there.
     */
    public static final TagKey<Block> NO_INCORRECT = TagKey.create(Registries.BLOCK, id("no_incorrect_blocks"));

    // --- fluids ---

    public static final FlowingFluid WATER = Registry.register(BuiltInRegistries.FLUID, id("scary_water"), new ScaryWater.Source());
    /**
     * Both fluid variants are registered during class loading, before onInitialize, so WATER is
     * already set when the bucket item at the end of onInitialize refers to it.
     */
    public static final FlowingFluid FLOWING_WATER = Registry.register(BuiltInRegistries.FLUID, id("flowing_scary_water"), new ScaryWater.Flowing());

    // --- blocks ---

    public static final Block SCARYBLOCK = block("scaryblock", ScaryBlock::new, glowing().strength(5, 10));
    /**
     * Shares the glowing() base with SCARYBLOCK, so it also has no collision, always renders
     * emissive and drops only with the correct tool.
     */
    public static final Block CHEST = block("scarychest", ChestBlock::new, glowing().strength(5, 10));
    public static final Block ORE = block("scary_ore", Block::new,
            glowing().strength(1, 10).sound(SoundType.STONE));
    /**
     * Copies every property of deepslate diamond ore and then removes collision from that copy.
     */
    public static final Block HORRIFIC_ORE = block("horrific_ore", Block::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_DIAMOND_ORE).noCollision());
    /**
     * PAYLOAD and RED_PAYLOAD use the same block class and identical properties; only their
     * registry names differ.
     */
    public static final Block PAYLOAD = block("payload", PayloadBlock::new,
            BlockBehaviour.Properties.of().strength(1, 10).sound(SoundType.METAL));
    public static final Block RED_PAYLOAD = block("red_payload", PayloadBlock::new,
            BlockBehaviour.Properties.of().strength(1, 10).sound(SoundType.METAL));
    /**
     * PushReaction.BLOCK keeps pistons from pushing this block.
     */
    public static final Block OAK_STACK = block("oak_stack", OakStackBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).pushReaction(PushReaction.BLOCK));
    /**
     * Light is 10 while the LIT state property is true and 0 otherwise, so ChunkReloadBlock's
     * state definition must include LIT or getValue throws.
     */
    public static final Block CHUNK_RELOAD = block("chunk_reload_block", ChunkReloadBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.LODESTONE)
                    .lightLevel(state -> state.getValue(BlockStateProperties.LIT) ? 10 : 0));
    /**
     * Registered as "scary_water", the same path as the source fluid; the two live in different
     * registries, so the names do not collide.
     */
    public static final Block WATER_BLOCK = block("scary_water", ScaryLiquidBlock::new,
            BlockBehaviour.Properties.of().mapColor(MapColor.WATER).noCollision()
                    .strength(100.0F).noLootTable().liquid().replaceable().sound(SoundType.EMPTY));

    // --- block entities / menus ---

    public static final BlockEntityType<ChestEntity> CHEST_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
            id("scarychest"), FabricBlockEntityTypeBuilder.create(ChestEntity::new, CHEST).build());
    /**
     * Each block entity type is bound to a block field declared above it; static initializers run
     * top to bottom, so moving these above the blocks would pass null.
     */
    public static final BlockEntityType<OakStackEntity> OAK_STACK_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
            id("oak_stack"), FabricBlockEntityTypeBuilder.create(OakStackEntity::new, OAK_STACK).build());
    /**
     * The menu is registered under a different path from the chest block and its block entity.
     */
    public static final MenuType<ChestMenu> CHEST_MENU = Registry.register(BuiltInRegistries.MENU,
            id("scarychestinventory"), new MenuType<>(ChestMenu::new, FeatureFlags.DEFAULT_FLAGS));
    /**
     * The regeneration timer block entity is attached to CHUNK_RELOAD, and the menu below reuses
     * the path "regeneration_timer" in the separate menu registry.
     */
    public static final BlockEntityType<RegenerationTimerEntity> REGEN_TIMER_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
            id("regeneration_timer"),
            FabricBlockEntityTypeBuilder.create(RegenerationTimerEntity::new, CHUNK_RELOAD).build());
    public static final MenuType<RegenerationMenu> REGEN_TIMER_MENU = Registry.register(BuiltInRegistries.MENU,
            id("regeneration_timer"), new MenuType<>(RegenerationMenu::new, FeatureFlags.DEFAULT_FLAGS));

    // --- entities ---

    public static final EntityType<Tank> TANK = Registry.register(BuiltInRegistries.ENTITY_TYPE, id("tank"),
            EntityType.Builder.of(Tank::new, MobCategory.MONSTER).sized(4.5F, 4F).clientTrackingRange(10).updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, id("tank"))));
    /**
     * SCARY_BALL and HADOUKEN are two distinct entity types that both construct Ball, with
     * half-block hitboxes and position updates sent every tick.
     */
    public static final EntityType<Ball> SCARY_BALL = Registry.register(BuiltInRegistries.ENTITY_TYPE,
            id("scary_ball_projectile"),
            EntityType.Builder.of(Ball::new, MobCategory.MISC).sized(0.5F, 0.5F).clientTrackingRange(8).updateInterval(1)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, id("scary_ball_projectile"))));
    public static final EntityType<Ball> HADOUKEN = Registry.register(BuiltInRegistries.ENTITY_TYPE,
            id("hadouken_ball"),
            EntityType.Builder.of(Ball::new, MobCategory.MISC).sized(0.5F, 0.5F).clientTrackingRange(8).updateInterval(1)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, id("hadouken_ball"))));
    /**
     * Both payload carts come from payloadCart, so they differ only in registry name.
     */
    public static final EntityType<PayloadMinecart> BLUE_PAYLOAD_MINECART = payloadCart("blue_payload_minecart");
    public static final EntityType<PayloadMinecart> RED_PAYLOAD_MINECART = payloadCart("red_payload_minecart");

    /**
     * Uses the given name both for the registry id and for the resource key passed to build, so
     * the two always agree; the hitbox is 0.98 wide by 0.7 tall.
     */
    private static EntityType<PayloadMinecart> payloadCart(String name) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, id(name),
                EntityType.Builder.of(PayloadMinecart::new, MobCategory.MISC).sized(0.98F, 0.7F).clientTrackingRange(8)
                        .updateInterval(3).build(ResourceKey.create(Registries.ENTITY_TYPE, id(name))));
    }

    // --- helpers ---

    public static Identifier id(String path) {
        // For example, id("tank") yields scary_mod:tank.
        return Identifier.fromNamespaceAndPath(ID, path);
    }

    /**
     * Returns null for any name not yet passed to register(), including every name before
     * onInitialize has run.
     */
    public static Item item(String name) {
        return ITEMS.get(name);
    }

    /**
     * Shared base for the glowing blocks: metal sound, drops only with the correct tool, no
     * collision, and emissive rendering in every state.
     */
    private static BlockBehaviour.Properties glowing() {
        return BlockBehaviour.Properties.of()
                .sound(SoundType.METAL)
                .requiresCorrectToolForDrops()
                .noCollision()
                .emissiveRendering(state -> true);
    }

    /**
     * Attaches the block's resource key to the properties before calling the factory, so the block
     * is constructed with the same id it is then registered under.
     */
    private static Block block(String name, java.util.function.Function<BlockBehaviour.Properties, Block> factory,
            BlockBehaviour.Properties props) {
        return Registry.register(BuiltInRegistries.BLOCK, id(name),
                factory.apply(props.setId(ResourceKey.create(Registries.BLOCK, id(name)))));
    }

    /**
     * Same pattern as block(), plus recording the item in ITEMS; registering a name twice would
     * replace the earlier map entry.
     */
    private static Item register(String name, Item.Properties props, java.util.function.Function<Item.Properties, Item> factory) {
        Item item = Registry.register(BuiltInRegistries.ITEM, id(name),
                factory.apply(props.setId(ResourceKey.create(Registries.ITEM, id(name)))));
        ITEMS.put(name, item);
        return item;
    }

    /**
     * Wraps the properties in a PortItem that is also given its own registry name.
     */
    private static Item basic(String name, Item.Properties props) {
        return register(name, props, p -> new PortItem(name, p));
    }

    /**
     * The consume time picks the animation: 0.05 seconds or less gives NONE, anything longer gives
     * EAT. For example, bonk_atomic_punch at 0.05 uses NONE, and scaryfood at 4 seconds uses EAT.
     * alwaysEdible lets the food be eaten on a full hunger bar.
     */
    private static Item.Properties food(int nutrition, float saturation, float consumeSeconds, boolean alwaysEdible) {
        FoodProperties.Builder food = new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturation);
        if (alwaysEdible) {
            food.alwaysEdible();
        }
        return new Item.Properties()
                .food(food.build(), Consumable.builder()
                        .consumeSeconds(consumeSeconds)
                        .animation(consumeSeconds <= 0.05F ? ItemUseAnimation.NONE : ItemUseAnimation.EAT)
                        .build());
    }

    /**
     * For example, material(90, 15, 5.0F, 30, true) yields 90 durability, mining speed 15, a +5
     * attack bonus, enchantability 30, and repair through the scary_tool_repair tag.
     */
    private static ToolMaterial material(int durability, float speed, float attackDamageBonus, int enchantmentValue,
            boolean repairable) {
        return new ToolMaterial(NO_INCORRECT, durability, speed, attackDamageBonus, enchantmentValue,
                repairable ? REPAIR : NO_REPAIR);
    }

    /**
     * Runs after the static registrations above. Items are registered before the creative tab and
     * listeners that look them up, and the other classes' register calls come last.
     */
    @Override
    public void onInitialize() {
        // --- sounds ---
        for (String sound : new String[]{"icantstop", "five_hundred_chunks", "gamblestart", "nuhuh", "youwinprize",
                "bonkequip", "bonkdrink", "bonkfinish", "jumpscare", "cookie", "phonecall", "hadokeb2", "balatro1",
                "balatro2", "warning", "tf2killsound", "killstreak", "doomed", "tf2warning", "payloadblowup",
                "tankwalk", "tankhorn", "tankdeploy", "tankblowup"}) {
            // Each sound becomes scary_mod:<name> and is stored in SOUNDS under the bare name.
            registerSound(sound);
        }
        // Adds demomandrunk1 through demomandrunk9, nine sounds in all.
        for (int i = 1; i <= 9; i++) {
            registerSound("demomandrunk" + i);
        }

        // --- blocks -> block items ---
        for (Block block : new Block[]{SCARYBLOCK, CHEST, ORE, PAYLOAD, RED_PAYLOAD, HORRIFIC_ORE, CHUNK_RELOAD}) {
            // The item takes the block's registry path, e.g. SCARYBLOCK becomes "scaryblock".
            // WATER_BLOCK and OAK_STACK are left out of this array; oak_stack gets its own item
            // class below.
            String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
            register(name, new Item.Properties().useBlockDescriptionPrefix(),
                    p -> new TooltipBlockItem(block, p));
        }

        register("oak_stack", new Item.Properties().useBlockDescriptionPrefix(), OakStackItem::new);

        // --- items ---
        register("netherite_stick", new Item.Properties().fireResistant(), Item::new);
        // durability(1) is applied after sword(), so the item breaks after a single use.
        register("netherite_sword_2", new Item.Properties()
                        .sword(ToolMaterial.NETHERITE, 3, -2.4F).durability(1).fireResistant(), NetheriteSword2Item::new);
        // Refers to the jukebox song scary_mod:five_hundred_chunks only by key.
        register("five_hundred_chunks_disc", new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                .jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, id("five_hundred_chunks"))), Item::new);
        // Main-hand modifiers replace the base attack values: with the player's base damage 1 and
        // speed 4, the disc hits for about 0.1 at speed 1.6.
        basic("scarydisc", new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).fireResistant()
                .jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, id("scarydisc")))
                .attributes(ItemAttributeModifiers.builder()
                        .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, -0.9, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                        .add(Attributes.ATTACK_SPEED, new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, -2.4, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                        .build()));

        // The five scary tools share a material with 90 durability, speed 15 and enchantability
        // 30. Each tool's damage argument is added to that material's bonus, so the pickaxe gets
        // 1.0 + -1.9 and the axe gets 1.0 + 5.0.
        basic("scarypickaxe", new Item.Properties()
                .pickaxe(material(90, 15, -1.9F, 30, true), 1.0F, -3.0F));
        basic("scarysword", new Item.Properties()
                .sword(material(90, 15, 0.0F, 30, true), 3.0F, -2.3F));
        basic("scaryaxe", new Item.Properties()
                .axe(material(90, 15, 5.0F, 30, true), 1.0F, -2.5F));
        basic("scaryshovel", new Item.Properties()
                .shovel(material(90, 15, 0.5F, 30, true), 1.0F, -3.0F));
        basic("scaryhoe", new Item.Properties()
                .hoe(material(90, 15, 0.0F, 30, true), 0.0F, -3.0F));

        // 10 nutrition, saturation modifier 4.8, eaten over 4 seconds with the EAT animation.
        basic("scaryfood", food(10, 4.8F, 4, false));
        // Its 0.05-second consume time selects the NONE animation, and it can be drunk at full
        // hunger.
        basic("bonk_atomic_punch", food(4, 0.3F, 0.05F, true).stacksTo(1).rarity(Rarity.EPIC));

        basic("scary_ingot", new Item.Properties());
        basic("raw_horrific_ingot", new Item.Properties().fireResistant());
        basic("horrific_ingot", new Item.Properties().fireResistant());

        // Names come from the slot, e.g. HELMET gives "horrific_helmet". HorrificArmor handles
        // construction, so these items bypass basic().
        for (ArmorType slot : new ArmorType[]{ArmorType.HELMET, ArmorType.CHESTPLATE, ArmorType.LEGGINGS, ArmorType.BOOTS}) {
            register("horrific_" + slot.getName(),
                    new Item.Properties()
                            .humanoidArmor(HorrificArmor.MATERIAL, slot)
                            .fireResistant(),
                    HorrificArmor::new);
        }

        basic("scary_ball", new Item.Properties());
        basic("a_big_bag_with_one_cookie_in_it", food(12, 1.2F, 1.6F, false).stacksTo(16));
        // A consume time of 0 falls under the 0.05 threshold, so this food plays no eating
        // animation.
        basic("a_big_bag", food(1, 0.1F, 0, false));
        basic("fone", new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
        basic("hadouken_2", new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
        // Non-repairable material with 5000 durability and a +6 bonus, so the sword deals 3 + 6
        // extra damage.
        basic("eyelander", new Item.Properties()
                .sword(material(5000, 4, 6.0F, 2, false), 3.0F, -3.2F).fireResistant());
        // Gives no nutrition or saturation but still takes 1.6 seconds to eat.
        basic("demoman_soul", food(0, 0, 1.6F, false).rarity(Rarity.EPIC));
        basic("bottle", new Item.Properties().sword(material(100, 4, 4.0F, 2, false), 3.0F, -3.2F));
        // Places the WATER source fluid, and crafting with it leaves an empty vanilla bucket.
        register("scary_water_bucket", new Item.Properties().stacksTo(1).craftRemainder(Items.BUCKET), p -> new BucketItem(WATER, p));
        register("tank_spawn_egg", new Item.Properties().spawnEgg(TANK), SpawnEggItem::new);
        // The item takes the cart entity's registry path. The dispenser behaviour lets a dispenser
        // place the cart onto rails.
        for (EntityType<PayloadMinecart> cartType : java.util.List.of(BLUE_PAYLOAD_MINECART, RED_PAYLOAD_MINECART)) {
            String cartName = BuiltInRegistries.ENTITY_TYPE.getKey(cartType).getPath();
            Item cart = register(cartName, new Item.Properties().stacksTo(1),
                    p -> new MinecartItem(cartType, p));
            DispenserBlock.registerBehavior(cart, new MinecartDispenseItemBehavior(cartType));
        }
        basic("around_two_bucks", new Item.Properties().rarity(Rarity.EPIC));
        // The attack speed argument is +6.0 rather than negative, so with the base speed of 4 the
        // sword swings at speed 10.
        basic("rich_guy_sword", new Item.Properties()
                .sword(material(1000, 4, 6.0F, 90, false), 3.0F, 6.0F));

        // --- creative tab ---
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id("scarytab"),
                FabricCreativeModeTab.builder().title(Component.translatable("item_group.scary_mod.scarytab"))
                        .icon(() -> new ItemStack(SCARYBLOCK))
                        .displayItems((parameters, output) -> java.util.List.of("scaryblock", "scarydisc", "scarypickaxe",
                                "scarysword", "scaryaxe", "scaryshovel", "scaryhoe", "scarychest", "scaryfood",
                                "bonk_atomic_punch", "scary_ingot", "scary_ore", "scary_ball",
                                "a_big_bag_with_one_cookie_in_it", "a_big_bag", "fone", "hadouken_2", "eyelander",
                                "demoman_soul", "bottle", "scary_water_bucket", "payload", "red_payload",
                                "blue_payload_minecart", "red_payload_minecart", "tank_spawn_egg",
                                "around_two_bucks", "rich_guy_sword")
                        .forEach(name -> output.accept(item(name)))).build());

        // Default attributes must be registered for the living Tank entity type before any Tank
        // can be spawned.
        FabricDefaultAttributeRegistry.register(TANK, Tank.attributes());

        // Vanilla tab extensions + the custom tab listings.
        CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id("scarytab")))
                .register(output -> {
                    // Appends these to the custom tab after the names listed in its displayItems,
                    // so the tab shows both lists.
                    output.accept(CHUNK_RELOAD);
                    output.accept(item("netherite_stick"));
                    output.accept(item("netherite_sword_2"));
                    output.accept(OAK_STACK);
                    output.accept(item("five_hundred_chunks_disc"));
                    output.accept(HORRIFIC_ORE);
                    output.accept(item("raw_horrific_ingot"));
                    output.accept(item("horrific_ingot"));
                    // HorrificArmor.PIECES supplies registry names, which are resolved through
                    // item() like the rest.
                    HorrificArmor.PIECES.forEach(name -> output.accept(item(name)));
                });
        // COMBAT gets several separate listeners; each register call adds its own, and they all
        // contribute entries.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(output ->
                HorrificArmor.PIECES.forEach(name -> output.accept(item(name))));
        // The chunk reload block is listed in both the functional and the redstone tabs.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(output ->
                output.accept(CHUNK_RELOAD));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.REDSTONE_BLOCKS).register(output ->
                output.accept(CHUNK_RELOAD));

        // --- vanilla tab additions ---
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(output ->
                output.accept(item("netherite_sword_2")));
        // INGREDIENTS also receives several independent listeners in this method.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(output ->
                output.accept(item("netherite_stick")));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(output -> {
            output.accept(item("raw_horrific_ingot"));
            output.accept(item("horrific_ingot"));
        });

        // --- world gen: scary ores everywhere in the overworld ---
        for (String feature : java.util.List.of("scary_ore", "scary_ore_lower")) {
            // Adds both ore placements to every overworld biome in the underground ores step; the
            // placed features are referred to only by key.
            BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                    GenerationStep.Decoration.UNDERGROUND_ORES, ResourceKey.create(Registries.PLACED_FEATURE, id(feature)));
        }
        // Horrific ore uses the same overworld selection and generation step.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, ResourceKey.create(Registries.PLACED_FEATURE, id("horrific_ore")));
        // Several items from the custom tab are also listed here, so they show up in both tabs.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(output -> java.util.List.of("five_hundred_chunks_disc",
                "scarydisc", "scarypickaxe", "scarysword", "scaryaxe", "scaryshovel", "scaryhoe", "fone",
                "eyelander", "bottle", "rich_guy_sword", "blue_payload_minecart",
                "red_payload_minecart").forEach(name -> output.accept(item(name))));
        // scaryblock appears here as well as in the building blocks and redstone tabs below.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(output -> java.util.List.of("scaryblock",
                "scary_ingot", "scary_ore", "a_big_bag", "demoman_soul").forEach(name -> output.accept(item(name))));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(output -> java.util.List.of("scaryblock",
                "oak_stack").forEach(name -> output.accept(item(name))));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.REDSTONE_BLOCKS).register(output -> java.util.List.of("scaryblock").forEach(name -> output.accept(item(name))));
        // The chest and both payload blocks appear in the functional blocks tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(output -> java.util.List.of("scarychest", "payload",
                "red_payload").forEach(name -> output.accept(item(name))));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).register(output -> java.util.List.of("scaryfood",
                "bonk_atomic_punch", "a_big_bag_with_one_cookie_in_it").forEach(name -> output.accept(item(name))));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(output -> java.util.List.of("scary_ball", "hadouken_2")
                .forEach(name -> output.accept(item(name))));
        // The spawn egg is added by name, like the entries above.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.SPAWN_EGGS)
                .register(output -> java.util.List.of("tank_spawn_egg").forEach(name -> output.accept(item(name))));

        // These run last, once every item and sound from this class is present in ITEMS and
        // SOUNDS.
        SlotMachine.register();
        HorrificArmor.register();
        Gameplay.register();
        ChunkRegenerator.register();
        ChunkJourney.register();
        Progression.register();
        NaturalLoot.register();
    }

    /**
     * Uses the same identifier for the registry entry and the variable-range event, e.g.
     * "tankhorn" becomes scary_mod:tankhorn.
     */
    private static void registerSound(String name) {
        SOUNDS.put(name, Registry.register(BuiltInRegistries.SOUND_EVENT, id(name), SoundEvent.createVariableRangeEvent(id(name))));
    }
}
