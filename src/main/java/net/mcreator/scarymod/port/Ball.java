/*
 * Drives both projectile entity types, scary ball and hadouken, from one class that branches on
 * its registered entity type. Ball.shoot creates and launches an instance with speed, damage,
 * gravity and fire chosen by type. The arrow base class then moves it each tick and calls
 * onHitEntity, doKnockback and doPostHurtEffects on impact, and this class adjusts each of those
 * per type.
 */
package net.mcreator.scarymod.port;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The launched scary ball or hadouken. The scary ball burns, knocks back and
 * scares what it hits; the hadouken flies without gravity, hits harder and
 * despawns after 200 ticks.
 */
public final class Ball extends AbstractArrow implements ItemSupplier {
    public Ball(EntityType<? extends Ball> type, Level level) {
        super(type, level);
    }

    /**
     * The entity type is what tells the two kinds apart, so the per-kind branches below go through
     * this check.
     */
    private boolean hadouken() {
        return getType() == ScaryMod.HADOUKEN;
    }

    @Override
    public ItemStack getItem() {
        // Gives both the item the entity renders as and, through getDefaultPickupItem, the item a
        // player picks up.
        return new ItemStack(ScaryMod.item(hadouken() ? "hadouken_2" : "scary_ball"));
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return getItem();
    }

    @Override
    protected void doPostHurtEffects(LivingEntity living) {
        // Undo the stuck-arrow count that the arrow base class adds on hit.
        super.doPostHurtEffects(living);
        // Math.max keeps the count from going negative when it was already zero.
        living.setArrowCount(Math.max(0, living.getArrowCount() - 1));
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // Scaring runs only for the scary ball and only on the server.
        if (!hadouken() && !level().isClientSide()) {
            Gameplay.scare(result.getEntity(), 68);
        }
    }

    @Override
    protected void doKnockback(LivingEntity living, DamageSource cause) {
        if (hadouken()) {
            return;
        }
        // Only the horizontal direction of travel is kept and normalized, so the push is the same
        // whatever the ball's speed; motion (0.6, -0.2, 0.8) gives a push of (1.8, 0.1, 2.4).
        Vec3 push = getDeltaMovement().multiply(1, 0, 1).normalize().scale(3.0D);
        living.push(push.x, 0.1D, push.z);
    }

    @Override
    public void tick() {
        super.tick();
        if (hadouken()) {
            // Set again after each base tick, on top of the setting made in shoot.
            setNoGravity(true);
        }
        // On the server either kind is removed once it sticks in a block, and a hadouken is also
        // removed after 200 ticks alive even if it never lands.
        if (!level().isClientSide() && (isInGround() || hadouken() && tickCount >= 200)) {
            discard();
        }
    }

    public static Ball shoot(ServerLevel level, LivingEntity shooter, boolean hadouken) {
        Ball ball = new Ball(hadouken ? ScaryMod.HADOUKEN : ScaryMod.SCARY_BALL, level);
        ball.setPos(shooter.getX(), shooter.getEyeY() - 0.1D, shooter.getZ());
        ball.setOwner(shooter);
        Vec3 look = shooter.getViewVector(1.0F);
        // Zero inaccuracy sends the ball straight along the view vector, and the hadouken flies at
        // half the scary ball's speed.
        ball.shoot(look.x, look.y, look.z, hadouken ? 0.8F : 1.6F, 0.0F);
        ball.setBaseDamage(hadouken ? 10.0D : 1.0D);
        ball.setCritArrow(true);
        ball.setSilent(true);
        ball.setNoGravity(hadouken);
        if (!hadouken) {
            // Only the scary ball is set burning, and the arrow base class passes that fire on to
            // what it hits.
            ball.igniteForSeconds(100.0F);
        }
        level.addFreshEntity(ball);
        Gameplay.sound(level, shooter.blockPosition(), "minecraft:entity.arrow.shoot", 1.0F);
        if (hadouken) {
            Gameplay.sound(level, shooter.blockPosition(), "scary_mod:hadokeb2", 1.0F);
        }
        return ball;
    }
}
