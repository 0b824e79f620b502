// Stand-in for Minecraft's consumable item component.
package net.minecraft.world.item.component;

import net.minecraft.world.item.*;

/**
 * Unlike Minecraft's component, this keeps no sound, particles or consume effects.
 */
public record Consumable(float consumeSeconds, ItemUseAnimation animation) {
    public int consumeTicks() { return (int) (consumeSeconds * 20.0F); }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private float seconds = 1.6F;
        private ItemUseAnimation animation = ItemUseAnimation.EAT;

        public Builder consumeSeconds(float seconds) { this.seconds = seconds; return this; }
        public Builder animation(ItemUseAnimation animation) { this.animation = animation; return this; }
        public Consumable build() { return new Consumable(seconds, animation); }
    }
}
