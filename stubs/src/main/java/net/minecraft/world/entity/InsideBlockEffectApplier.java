// Stand-in for Minecraft's collector of effects from blocks an entity is inside (only named by the mod).
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {
    InsideBlockEffectApplier NOOP = new InsideBlockEffectApplier() {};
}
