// Stand-in for Minecraft's enchantment helper.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public final class EnchantmentHelper {
    private EnchantmentHelper() {}

    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return stack.getEnchantments().getLevel(enchantment); }
}
