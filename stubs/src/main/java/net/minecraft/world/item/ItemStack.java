// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        components = new LinkedHashMap<>(this.item == null ? Map.of() : this.item.components);
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public void limitSize(int max) { if (!isEmpty() && count > max) count = max; }
    public ItemStack split(int n) {
        int taken = Math.min(n, getCount());
        ItemStack part = copyWithCount(taken);
        shrink(taken);
        return part;
    }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int n) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, n);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }
    public ItemStack copyAndClear() { ItemStack copy = copy(); setCount(0); return copy; }
    public void consume(int n, LivingEntity entity) { if (!(entity instanceof Player p && p.getAbilities().instabuild)) shrink(n); }

    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return !isEmpty() && host.Resources.inTag(tag, BuiltInRegistries.ITEM.getKey(item)); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T v = get(type); return v != null ? v : fallback; }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DataComponentMap getComponentsPatch() {
        DataComponentMap.Builder builder = DataComponentMap.builder();
        components.forEach((type, value) -> { if (!value.equals(getItem().components.get(type))) builder.set((DataComponentType) type, value); });
        return builder.build();
    }
    public void applyComponents(DataComponentMap map) { for (DataComponentType<?> type : map.keySet()) components.put(type, map.get(type)); }

    public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    public boolean isStackable() { return getMaxStackSize() > 1 && !isDamageableItem(); }
    public Component getHoverName() { return getItem().getName(this); }

    public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE) && !has(DataComponents.UNBREAKABLE) && has(DataComponents.DAMAGE); }
    public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public int getDamageValue() { return Math.clamp(getOrDefault(DataComponents.DAMAGE, 0), 0, getMaxDamage()); }
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.clamp(damage, 0, getMaxDamage())); }
    public boolean isDamaged() { return isDamageableItem() && getDamageValue() > 0; }
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (!isDamageableItem() || amount <= 0 || entity instanceof Player p && p.getAbilities().instabuild || !(entity.level() instanceof ServerLevel)) return;
        // Adds the full amount; Minecraft first lets enchantments such as Unbreaking reduce it.
        int damage = getDamageValue() + amount;
        setDamageValue(damage);
        if (damage >= getMaxDamage()) {
            Item broken = getItem();
            shrink(1);
            entity.onEquippedItemBroken(broken, slot);
            if (!isEmpty()) setDamageValue(0);
        }
    }
    public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) { hurtAndBreak(amount, entity, hand.asEquipmentSlot()); }

    public ItemEnchantments getEnchantments() { return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }
    public boolean isEnchanted() { return !getEnchantments().isEmpty(); }
    /**
     * Ignores the glint override component, which Minecraft checks first.
     */
    public boolean hasFoil() { return isEnchanted(); }
    public void enchant(Holder<Enchantment> enchantment, int level) { set(DataComponents.ENCHANTMENTS, getEnchantments().with(enchantment, level)); }

    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        // Only the name and the item's own lines; Minecraft also adds component lines such as
        // enchantments and attribute modifiers.
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        getItem().appendHoverText(this, context, net.minecraft.world.item.component.TooltipDisplay.DEFAULT, lines::add, flag);
        return lines;
    }
    public int getUseDuration(LivingEntity user) { return getItem().getUseDuration(this, user); }
    public void releaseUsing(Level level, LivingEntity user, int timeLeft) { getItem().releaseUsing(this, level, user, timeLeft); }
    public ItemStack finishUsingItem(Level level, LivingEntity user) { return getItem().finishUsingItem(this, level, user); }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && (a.isEmpty() && b.isEmpty() || a.components.equals(b.components));
    }
    public static boolean matches(ItemStack a, ItemStack b) { return a.getCount() == b.getCount() && isSameItemSameComponents(a, b); }

    /**
     * Stores only the id, the count and the damage, so other components such as enchantments are
     * lost; Minecraft saves the full component patch.
     */
    public void save(ValueOutput output) {
        output.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        output.putInt("count", count);
        if (isDamaged()) output.putInt("damage", getDamageValue());
    }
    public static ItemStack load(ValueInput input) {
        Item item = BuiltInRegistries.ITEM.getOptional(Identifier.parse(input.getStringOr("id", "minecraft:air"))).orElse(Items.AIR);
        ItemStack stack = new ItemStack(item, input.getIntOr("count", 1));
        input.getInt("damage").ifPresent(stack::setDamageValue);
        return stack;
    }

    @Override public String toString() { return getCount() + " " + getItem(); }
}
