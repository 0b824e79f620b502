// Stand-in for Minecraft's enchantments item component (enchantment to level).
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.*;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    /**
     * Holders with equal registry keys also match here, while Minecraft looks up the exact holder.
     */
    public int getLevel(Holder<Enchantment> enchantment) {
        for (Map.Entry<Holder<Enchantment>, Integer> e : enchantments.entrySet()) {
            Holder<Enchantment> h = e.getKey();
            if (h.equals(enchantment) || h.unwrapKey().isPresent() && h.unwrapKey().equals(enchantment.unwrapKey())) return e.getValue();
        }
        return 0;
    }

    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
        Map<Holder<Enchantment>, Integer> copy = new LinkedHashMap<>(enchantments);
        copy.keySet().removeIf(h -> h.equals(enchantment) || h.unwrapKey().isPresent() && h.unwrapKey().equals(enchantment.unwrapKey()));
        if (level > 0) copy.put(enchantment, level);
        return new ItemEnchantments(copy);
    }

    public boolean isEmpty() { return enchantments.isEmpty(); }
}
