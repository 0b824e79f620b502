// Stand-in for Fabric's creative mode tab events.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
    private CreativeModeTabEvents() {}

    public static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new LinkedHashMap<>();

    public static synchronized Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> key) {
        return EVENTS.computeIfAbsent(key, k -> Event.create(l -> output -> l.forEach(c -> c.modifyOutput(output))));
    }

    public static List<ItemStack> buildContents(ResourceKey<CreativeModeTab> key, CreativeModeTab tab) {
        List<ItemStack> stacks = new ArrayList<>();
        // Unlike the game's tab builder, this output does not reject stacks whose count is not 1,
        // nor filter items by enabled feature flags.
        CreativeModeTab.Output output = stack -> {
            if (stack.isEmpty()) throw new IllegalArgumentException("Empty stack added to creative tab " + key);
            if (stacks.stream().anyMatch(s -> ItemStack.isSameItemSameComponents(s, stack)))
                throw new IllegalStateException("The same item stack was added twice to creative tab " + key + ": " + stack);
            stacks.add(stack);
        };
        if (tab != null) tab.displayItemsGenerator.accept(new CreativeModeTab.ItemDisplayParameters(), output);
        Event<ModifyOutput> event = EVENTS.get(key);
        if (event != null) event.invoker().modifyOutput(output);
        return stacks;
    }

    @FunctionalInterface
    public interface ModifyOutput { void modifyOutput(CreativeModeTab.Output output); }
}
