// Stand-in for Minecraft's loot item function.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootItemFunction {
    ItemStack apply(ItemStack stack, LootContext context);

    @FunctionalInterface
    interface Builder { LootItemFunction build(); }
}
