// Stand-in for Minecraft's advancement (its criteria names; requirements are all criteria).
package net.minecraft.advancements;

import java.util.*;

public record Advancement(Set<String> criteria) {
}
