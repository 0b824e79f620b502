/*
 * Defines a boss monster with 500 health and a notched blue boss bar that shows its health to each
 * player currently tracking it. It ignores fall, cactus, drowning and falling-anvil damage and
 * cannot be knocked back. It never despawns by distance, is not pushed by fluids and refuses
 * teleports between levels. On the server it plays a horn sound and a quieter walking sound at
 * fixed tick intervals, and on death it drops an extra item on top of its normal loot.
 */
package net.mcreator.scarymod.port;

import java.util.UUID;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Boss monster immune to fall, cactus, drowning and anvil damage; cannot be knocked back. */
public final class Tank extends Monster {
    /**
     * Each Tank gets its own bar with a random UUID. The bar is titled with the display name at
     * construction time, filled each server tick in tick, and gains or loses players as tracking
     * starts or stops.
     */
    private final ServerBossEvent boss = new ServerBossEvent(UUID.randomUUID(), getDisplayName(),
            BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.NOTCHED_20);

    public Tank(EntityType<? extends Tank> type, Level level) {
        super(type, level);
        xpReward = 100;
        // Persistence keeps the boss from despawning through the normal despawn checks.
        setPersistenceRequired();
    }

    @Override
    protected void registerGoals() {
        // Retaliating against an attacker has priority 1, ahead of hunting the nearest player at
        // priority 3.
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Uses a 0.5 speed modifier, and false means the goal stops pursuing a target it cannot
        // see.
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 0.5, false));
        // false means the player does not need to be in line of sight to be picked as a target.
        targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    @Override
    public boolean removeWhenFarAway(double distance) {
        // Always false, so distance from players never removes the boss.
        return false;
    }

    @Override
    public boolean canTeleport(Level from, Level to) {
        // Refusing every level pair keeps the boss out of portals and other cross-level teleports.
        return false;
    }

    @Override
    public boolean isPushedByFluid() {
        // Flowing water does not push it.
        return false;
    }

    @Override
    public boolean canCollideWith(Entity entity) {
        // Returning true for every entity makes it solid against anything it moves into, and lets
        // others collide with it.
        return true;
    }

    @Override
    public boolean canBeCollidedWith(Entity entity) {
        return true;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.GENERIC_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ScaryMod.SOUNDS.get("tankblowup");
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float damage) {
        // Returning false drops these damage types entirely, so no health loss and no hurt
        // reaction.
        if (source.is(DamageTypes.FALL) || source.is(DamageTypes.CACTUS) || source.is(DamageTypes.DROWN)
                || source.is(DamageTypes.FALLING_ANVIL)) return false;
        return super.hurtServer(level, source, damage);
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        // The super call keeps the standard custom drops, and the extra item is added after them.
        super.dropCustomDeathLoot(level, source, recentlyHit);
        spawnAtLocation(level, new ItemStack(ScaryMod.item("around_two_bucks")));
    }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide()) {
            // The bar shows the health fraction, for example 250 of 500 gives 0.5, a half-full
            // bar.
            boss.setProgress(getHealth() / getMaxHealth());
            // At 20 ticks per second the horn plays about every ten seconds at full volume, and
            // the walk sound about every 3.3 seconds at volume 0.2.
            if (tickCount % 201 == 0) Gameplay.sound(level(), blockPosition(), "scary_mod:tankhorn", 1.0f);
            if (tickCount % 66 == 0) Gameplay.sound(level(), blockPosition(), "scary_mod:tankwalk", 0.2f);
        }
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        boss.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        boss.removePlayer(player);
    }

    public static AttributeSupplier.Builder attributes() {
        // Knockback resistance 1.0 cancels knockback, and step height 1.5 lets it walk up
        // one-and-a-half-block ledges without jumping.
        return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.5)
                .add(Attributes.MAX_HEALTH, 500.0).add(Attributes.ARMOR, 0.0)
                .add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0).add(Attributes.ATTACK_KNOCKBACK, 3.0)
                .add(Attributes.STEP_HEIGHT, 1.5);
    }
}
