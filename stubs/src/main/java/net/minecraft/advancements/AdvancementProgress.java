// Stand-in for Minecraft's advancement progress.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> criteria;
    private final Set<String> granted = new HashSet<>();

    public AdvancementProgress(Set<String> criteria) { this.criteria = criteria; }

    public boolean isDone() { return !criteria.isEmpty() && granted.containsAll(criteria); }
    /** False for an unknown or already granted criterion. */
    public boolean grantProgress(String criterion) { return criteria.contains(criterion) && granted.add(criterion); }
}
