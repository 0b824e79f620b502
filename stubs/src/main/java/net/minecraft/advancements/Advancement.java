// Stand-in for Minecraft's advancement (its criteria names; requirements are all criteria).
package net.minecraft.advancements;

import java.util.Set;

public record Advancement(Set<String> criteria) {
}
