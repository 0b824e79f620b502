// Stand-in for Fabric's loot table events.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public final class LootTableEvents {
    private LootTableEvents() {}

    public static final Event<Modify> MODIFY = Event.create(l -> (key, builder, source, registries) ->
            l.forEach(c -> c.modifyLootTable(key, builder, source, registries)));

    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(ResourceKey<LootTable> key, LootTable.Builder tableBuilder, LootTableSource source, HolderLookup.Provider registries);
    }
}
