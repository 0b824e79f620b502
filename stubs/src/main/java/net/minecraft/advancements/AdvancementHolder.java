// Stand-in for Minecraft's advancement with its id.
package net.minecraft.advancements;

import net.minecraft.resources.*;

public record AdvancementHolder(Identifier id, Advancement value) {
}
