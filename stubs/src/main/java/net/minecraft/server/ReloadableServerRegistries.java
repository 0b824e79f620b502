// Stand-in for Minecraft's reloadable server data (here: loot tables, read on first use).
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ReloadableServerRegistries {
    private ReloadableServerRegistries() {}

    public static final class Holder {
        private final HolderLookup.Provider registries;
        private final Map<ResourceKey<LootTable>, LootTable> tables = new HashMap<>();

        public Holder(HolderLookup.Provider registries) { this.registries = registries; }

        /** The table read from the resources (with Fabric's MODIFY listeners applied), or the empty table. */
        public LootTable getLootTable(ResourceKey<LootTable> key) { return tables.computeIfAbsent(key, k -> LootTable.load(k, registries)); }
    }
}
