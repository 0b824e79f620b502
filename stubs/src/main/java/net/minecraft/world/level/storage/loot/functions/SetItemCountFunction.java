// Stand-in for Minecraft's set-count loot function.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public record SetItemCountFunction(NumberProvider count) implements LootItemFunction {
    public static LootItemFunction.Builder setCount(NumberProvider count) { return () -> new SetItemCountFunction(count); }
    /**
     * Sets the rolled count unclamped, while Minecraft clamps it to between zero and the stack's
     * maximum size.
     */
    @Override public ItemStack apply(ItemStack stack, LootContext context) { stack.setCount(count.getInt(context)); return stack; }
}
