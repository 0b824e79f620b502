// Stand-in for Minecraft's "loot table generated" trigger; no advancement the stand-in loads uses it, so it records.
package net.minecraft.advancements.triggers;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.*;

public class LootTableTrigger {
    public record Fired(ServerPlayer player, ResourceKey<LootTable> table) {}

    public final List<Fired> fired = new ArrayList<>();

    public void trigger(ServerPlayer player, ResourceKey<LootTable> table) { fired.add(new Fired(player, table)); }
}
