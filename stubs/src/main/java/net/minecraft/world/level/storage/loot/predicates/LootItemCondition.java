// Stand-in for Minecraft's loot condition.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.*;

public interface LootItemCondition {
    boolean test(LootContext context);

    @FunctionalInterface
    interface Builder { LootItemCondition build(); }
}
