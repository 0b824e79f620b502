// Stand-in for Minecraft's set of loot parameters a table kind takes.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {}
