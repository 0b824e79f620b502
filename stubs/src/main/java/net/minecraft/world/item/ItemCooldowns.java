// Stand-in for Minecraft's per-player item cooldowns (keyed by the item's id, counted in ticks).
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class ItemCooldowns {
    private record Cooldown(int start, int end) {}
    private final Map<Identifier, Cooldown> cooldowns = new HashMap<>();
    private int tickCount;

    /**
     * Always the item's registry id here; Minecraft first uses the group named by the stack's
     * use-cooldown component.
     */
    public Identifier getCooldownGroup(ItemStack stack) { return BuiltInRegistries.ITEM.getKey(stack.getItem()); }
    public boolean isOnCooldown(ItemStack stack) { return getCooldownPercent(stack, 0) > 0; }
    public float getCooldownPercent(ItemStack stack, float partialTick) {
        Cooldown c = cooldowns.get(getCooldownGroup(stack));
        if (c == null) return 0;
        float total = c.end - c.start, left = c.end - (tickCount + partialTick);
        return Math.clamp(left / total, 0, 1);
    }
    public void addCooldown(ItemStack stack, int ticks) { addCooldown(getCooldownGroup(stack), ticks); }
    public void addCooldown(Identifier group, int ticks) { cooldowns.put(group, new Cooldown(tickCount, tickCount + ticks)); }

    public void tick() {
        tickCount++;
        cooldowns.values().removeIf(c -> c.end <= tickCount);
    }
}
