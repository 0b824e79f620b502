// Stand-in for Fabric's loot table events.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class LootTableEvents {
    private LootTableEvents() {}

    /** Fired for each loot table as it is loaded, with its builder, before it is built. */
    public static final Event<Modify> MODIFY = Event.create(l -> (key, builder, source, registries) ->
            l.forEach(c -> c.modifyLootTable(key, builder, source, registries)));

    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(ResourceKey<LootTable> key, LootTable.Builder tableBuilder, LootTableSource source, HolderLookup.Provider registries);
    }
}
