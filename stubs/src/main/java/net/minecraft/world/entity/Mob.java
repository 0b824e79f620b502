// Stand-in for Minecraft's mob (a living entity with goals and a target).
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected int xpReward;
    private boolean persistenceRequired;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_KNOCKBACK);
    }

    protected void registerGoals() {}
    public void setPersistenceRequired() { persistenceRequired = true; }
    public boolean removeWhenFarAway(double distanceSqr) { return true; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }

    public boolean doHurtTarget(ServerLevel level, Entity target) {
        return hitWithMainHand(level, target, damageSources().mobAttack(this));
    }

    @Override
    public void tick() {
        double d = level().players().stream().mapToDouble(this::distanceToSqr).min().orElse(0);
        // Only the hard 128-block limit applies here, while Minecraft also despawns mobs at random
        // between 32 and 128 blocks.
        if (!persistenceRequired && d > 128 * 128 && removeWhenFarAway(d)) { discard(); return; }
        super.tick();
        if (level() instanceof ServerLevel && isAlive()) {
            if (target != null && !target.isAlive()) target = null;
            targetSelector.tick();
            goalSelector.tick();
        }
    }
}
