// Stand-in for Fabric's loot table source kinds.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource { VANILLA, MOD }
