// Stand-in for Minecraft's item type.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Item implements ItemLike {
    public static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
    public static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");
    public final Map<DataComponentType<?>, Object> components;
    public final ResourceKey<Item> key;
    private final String descriptionId;
    public final EntityType<?> spawnEggType;

    public Item(Properties properties) {
        components = Map.copyOf(properties.components);
        key = properties.id;
        // With no id this gives the prefix plus ".unknown"; Minecraft throws when the item id is
        // not set, and it also turns slashes in the path into dots.
        descriptionId = key == null ? properties.prefix + ".unknown"
                : properties.prefix + "." + key.identifier().getNamespace() + "." + key.identifier().getPath();
        spawnEggType = properties.spawnEgg;
    }

    @Override public Item asItem() { return this; }
    public String getDescriptionId() { return descriptionId; }
    public Component getName() { return Component.translatable(descriptionId); }
    public Component getName(ItemStack stack) { return getName(); }
    @Override public String toString() { return key == null ? "item" : key.identifier().toString(); }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (stack.has(DataComponents.CONSUMABLE) && (food == null || food.canAlwaysEat() || player.getFoodData().needsFood() || player.isCreative())) {
            if (stack.getUseDuration(player) > 0) {
                player.startUsingItem(hand);
            } else if (!level.isClientSide()) {
                ItemStack result = finishUsingItem(stack, level, player);
                if (result != stack) player.setItemInHand(hand, result);
            }
            return InteractionResult.CONSUME;
        }
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        // Equips only into an empty slot; Minecraft swaps the stack with the item already worn
        // there.
        if (equippable != null && player.getItemBySlot(equippable.slot()).isEmpty()) {
            player.setItemSlot(equippable.slot(), stack.copyAndClear());
            if (!level.isClientSide()) level.playSound(null, player.blockPosition(), equippable.equipSound().value(), net.minecraft.sounds.SoundSource.PLAYERS, 1, 1);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        Consumable c = stack.get(DataComponents.CONSUMABLE);
        return c != null ? c.animation() : ItemUseAnimation.NONE;
    }
    public int getUseDuration(ItemStack stack, LivingEntity user) {
        Consumable c = stack.get(DataComponents.CONSUMABLE);
        return c != null ? c.consumeTicks() : 0;
    }
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity user, int timeLeft) { return false; }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
        if (!stack.has(DataComponents.CONSUMABLE)) return stack;
        FoodProperties food = stack.get(DataComponents.FOOD);
        // Only the food points are applied here; Minecraft's consumable also runs its effects,
        // plays its sounds and awards the use statistic.
        if (food != null && user instanceof Player player) player.getFoodData().eat(food);
        stack.consume(1, user);
        return stack;
    }
    public void onCraftedBy(ItemStack stack, Player player) {}
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {}
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (stack.has(DataComponents.WEAPON)) stack.hurtAndBreak(stack.get(DataComponents.WEAPON).itemDamagePerAttack(), attacker, EquipmentSlot.MAINHAND);
    }
    public float getAttackDamageBonus(Entity target, float baseDamage, DamageSource source) { return 0; }
    public DamageSource getItemDamageSource(LivingEntity attacker) { return null; }
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        Tool tool = stack.get(DataComponents.TOOL);
        return tool != null ? tool.getMiningSpeed(state) : 1.0F;
    }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> lines, TooltipFlag flag) {}

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        private ResourceKey<Item> id;
        private String prefix = "item";
        private EntityType<?> spawnEgg;

        public Properties() {
            component(DataComponents.MAX_STACK_SIZE, 64);
            component(DataComponents.RARITY, Rarity.COMMON);
            component(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
        }

        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties useBlockDescriptionPrefix() {
            prefix = "block";
            return this;
        }
        public Properties stacksTo(int size) { return component(DataComponents.MAX_STACK_SIZE, size); }
        public Properties durability(int damage) {
            component(DataComponents.MAX_DAMAGE, damage);
            component(DataComponents.MAX_STACK_SIZE, 1);
            return component(DataComponents.DAMAGE, 0);
        }
        public Properties rarity(Rarity rarity) { return component(DataComponents.RARITY, rarity); }
        public Properties fireResistant() { return component(DataComponents.DAMAGE_RESISTANT, Boolean.TRUE); }
        /**
         * The item is ignored here; in Minecraft it sets what stays in the grid after crafting.
         */
        public Properties craftRemainder(Item item) { return this; }
        public Properties enchantable(int value) { return component(DataComponents.ENCHANTABLE, new Enchantable(value)); }
        public Properties repairable(TagKey<Item> items) { return component(DataComponents.REPAIRABLE, items); }
        public Properties attributes(ItemAttributeModifiers modifiers) { return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers); }
        public Properties food(FoodProperties food, Consumable consumable) {
            component(DataComponents.FOOD, food);
            return component(DataComponents.CONSUMABLE, consumable);
        }
        public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) { return component(DataComponents.JUKEBOX_PLAYABLE, song); }
        public Properties spawnEgg(EntityType<?> type) { spawnEgg = type; return this; }

        private Properties tool(ToolMaterial material, TagKey<Block> mineable, float damage, float speed, int weaponDamage) {
            durability(material.durability());
            repairable(material.repairItems());
            enchantable(material.enchantmentValue());
            component(DataComponents.TOOL, new Tool(mineable, material.incorrectBlocksForDrops(), material.speed()));
            component(DataComponents.WEAPON, new Weapon(weaponDamage));
            return attributes(ItemAttributeModifiers.builder()
                    .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID, damage + material.attackDamageBonus(), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                    .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, speed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                    .build());
        }
        private static TagKey<Block> mineable(String tool) { return TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace("mineable/" + tool)); }
        /**
         * Sword mining uses the material speed here; Minecraft gives sword-efficient blocks a
         * fixed 1.5 and cobwebs 15.
         */
        public Properties sword(ToolMaterial m, float damage, float speed) { return tool(m, TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace("sword_efficient")), damage, speed, 1); }
        public Properties pickaxe(ToolMaterial m, float damage, float speed) { return tool(m, mineable("pickaxe"), damage, speed, 2); }
        public Properties axe(ToolMaterial m, float damage, float speed) { return tool(m, mineable("axe"), damage, speed, 2); }
        public Properties shovel(ToolMaterial m, float damage, float speed) { return tool(m, mineable("shovel"), damage, speed, 2); }
        public Properties hoe(ToolMaterial m, float damage, float speed) { return tool(m, mineable("hoe"), damage, speed, 2); }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            durability(type.getDurability(material.durability()));
            repairable(material.repairIngredient());
            enchantable(material.enchantmentValue());
            EquipmentSlotGroup group = EquipmentSlotGroup.bySlot(type.getSlot());
            Identifier id = Identifier.withDefaultNamespace("armor." + type.getName());
            component(DataComponents.EQUIPPABLE, new Equippable(type.getSlot(), material.equipSound()));
            ItemAttributeModifiers.Builder mods = ItemAttributeModifiers.builder()
                    .add(Attributes.ARMOR, new AttributeModifier(id, material.defense().getOrDefault(type, 0), AttributeModifier.Operation.ADD_VALUE), group)
                    .add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(id, material.toughness(), AttributeModifier.Operation.ADD_VALUE), group);
            if (material.knockbackResistance() > 0)
                mods.add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(id, material.knockbackResistance(), AttributeModifier.Operation.ADD_VALUE), group);
            return attributes(mods.build());
        }
    }
}
