// Stand-in for Minecraft's AI goal.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    /** One AI step of the owning mob (the stand-in runs every goal each tick). */
    public void tick() {}
}
