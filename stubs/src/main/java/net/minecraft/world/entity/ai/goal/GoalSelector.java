// Stand-in for Minecraft's prioritised goal list.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public final class GoalSelector {
    public record Wrapped(int priority, Goal goal) {}
    public final List<Wrapped> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new Wrapped(priority, goal));
        goals.sort(Comparator.comparingInt(Wrapped::priority));
    }

    /**
     * Ticks all goals, while Minecraft checks canUse first.
     */
    public void tick() { for (Wrapped w : List.copyOf(goals)) w.goal().tick(); }
}
