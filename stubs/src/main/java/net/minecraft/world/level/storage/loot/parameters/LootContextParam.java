// Stand-in for Minecraft's loot parameter key.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {}
