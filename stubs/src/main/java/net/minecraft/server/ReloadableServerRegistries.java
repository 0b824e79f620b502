// Stand-in for Minecraft's reloadable server data (here: loot tables, read on first use).
package net.minecraft.server;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public final class ReloadableServerRegistries {
    private ReloadableServerRegistries() {}

    public static final class Holder {
        private final HolderLookup.Provider registries;
        private final Map<ResourceKey<LootTable>, LootTable> tables = new HashMap<>();

        public Holder(HolderLookup.Provider registries) { this.registries = registries; }

        /**
         * Tables are loaded and cached on first request; Minecraft loads them all at reload.
         */
        public LootTable getLootTable(ResourceKey<LootTable> key) { return tables.computeIfAbsent(key, k -> LootTable.load(k, registries)); }
    }
}
