// Stand-in for Minecraft's creative mode tab.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public final class CreativeModeTab {
    public final Component title;
    public final Supplier<ItemStack> iconGenerator;
    public final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder b) {
        title = b.title;
        iconGenerator = b.icon;
        displayItemsGenerator = b.generator;
    }

    public static final class Builder {
        private Component title = Component.empty();
        private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator generator = (parameters, output) -> {};

        public Builder title(Component title) { this.title = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }

    /**
     * This record has no fields here; Minecraft's holds the enabled features, a permission flag
     * and registry lookups.
     */
    public record ItemDisplayParameters() {}

    @FunctionalInterface
    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }

    @FunctionalInterface
    public interface Output {
        void accept(ItemStack stack);
        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }
}
