// Stand-in for Minecraft's loot context (the parameters and the random source of one roll).
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.*;

public record LootContext(LootParams params, RandomSource random) {
}
