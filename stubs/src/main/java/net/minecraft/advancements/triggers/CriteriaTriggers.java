// Stand-in for Minecraft's criteria triggers (only the one the mod fires).
package net.minecraft.advancements.triggers;

public final class CriteriaTriggers {
    public static final LootTableTrigger GENERATE_LOOT = new LootTableTrigger();

    private CriteriaTriggers() {}
}
