// Stand-in for Minecraft's melee attack goal: walk straight at the target and hit it in reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private int cooldown;

    /**
     * The sight flag is ignored, and the mob walks straight at its target without path-finding,
     * unlike Minecraft.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob; this.speedModifier = speedModifier;
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        if (cooldown > 0) cooldown--;
        if (target == null || !(mob.level() instanceof ServerLevel level)) return;
        double reach = mob.getType().width * 2 + target.getType().width;
        double dist = mob.distanceToSqr(target);
        if (dist <= reach * reach) {
            if (cooldown <= 0) { cooldown = 20; mob.swing(net.minecraft.world.InteractionHand.MAIN_HAND); mob.doHurtTarget(level, target); }
        } else {
            Vec3 dir = target.position().subtract(mob.position()).normalize().scale(mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier);
            mob.setPos(mob.getX() + dir.x, mob.getY(), mob.getZ() + dir.z);
        }
    }
}
