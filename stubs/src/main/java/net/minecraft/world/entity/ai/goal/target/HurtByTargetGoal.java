// Stand-in for Minecraft's retaliation goal: target whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignoreDamageFrom) { this.mob = mob; }

    @Override
    public void tick() {
        LivingEntity attacker = mob.getLastHurtByMob();
        if (attacker != null && attacker.isAlive() && attacker != mob.getTarget()) mob.setTarget(attacker);
    }
}
