// Stand-in for Minecraft's arrow-like projectile: flies, hits living entities, sticks in blocks.
package net.minecraft.world.entity.projectile.arrow;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Entity {
    private Entity owner;
    private double baseDamage = 2.0;
    private boolean critArrow, inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected abstract ItemStack getDefaultPickupItem();
    public void setOwner(Entity owner) { this.owner = owner; }
    public void setBaseDamage(double damage) { baseDamage = damage; }
    public void setCritArrow(boolean crit) { critArrow = crit; }
    public boolean isInGround() { return inGround; }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).normalize().add(getRandom().nextGaussian() * 0.0075 * inaccuracy,
                getRandom().nextGaussian() * 0.0075 * inaccuracy, getRandom().nextGaussian() * 0.0075 * inaccuracy);
        setDeltaMovement(dir.scale(velocity));
    }

    @Override
    public void tick() {
        super.tick();
        // Stuck arrows stay here forever; Minecraft's arrows fall once their block is gone and
        // despawn after 1200 ticks in the ground.
        if (inGround) return;
        Vec3 from = position(), motion = getDeltaMovement(), to = from.add(motion);
        if (level() instanceof ServerLevel) {
            Entity target = findHitEntity(from, to);
            if (target != null) {
                onHitEntity(new EntityHitResult(target));
                if (isRemoved()) return;
            }
            double length = motion.length();
            for (double d = 0; d <= length; d += 0.25) {
                Vec3 at = from.add(motion.scale(length == 0 ? 0 : d / length));
                BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
                if (!level().getBlockState(pos).getCollisionShape(level(), pos).isEmpty()) {
                    setPos(at);
                    inGround = true;
                    setDeltaMovement(Vec3.ZERO);
                    return;
                }
            }
        }
        setPos(to);
        // Drag stays 0.99 in water here; Minecraft slows arrows to 0.6 per tick there.
        motion = motion.scale(0.99);
        setDeltaMovement(isNoGravity() ? motion : motion.add(0, -0.05, 0));
    }

    protected Entity findHitEntity(Vec3 from, Vec3 to) {
        AABB box = new AABB(Math.min(from.x, to.x) - 3, Math.min(from.y, to.y) - 3, Math.min(from.z, to.z) - 3,
                Math.max(from.x, to.x) + 3, Math.max(from.y, to.y) + 3, Math.max(from.z, to.z) + 3);
        // Only living entities are hit here; Minecraft's arrows also hit minecarts and end
        // crystals.
        return level().getEntitiesOfClass(LivingEntity.class, box, e -> e.isAlive() && (e != owner || tickCount >= 5) && crosses(e, from, to))
                .stream().min(Comparator.comparingDouble(e -> e.distanceToSqr(from.x, from.y, from.z))).orElse(null);
    }

    private static boolean crosses(Entity e, Vec3 from, Vec3 to) {
        double half = e.getType().width / 2 + 0.3;
        for (int i = 0; i <= 16; i++) {
            Vec3 p = from.add(to.subtract(from).scale(i / 16.0));
            if (Math.abs(p.x - e.getX()) <= half && Math.abs(p.z - e.getZ()) <= half && p.y >= e.getY() - 0.3 && p.y <= e.getY() + e.getType().height + 0.3)
                return true;
        }
        return false;
    }

    /**
     * No piercing here; in Minecraft an arrow with piercing goes through targets instead of being
     * discarded.
     */
    protected void onHitEntity(EntityHitResult result) {
        Entity target = result.getEntity();
        double speed = getDeltaMovement().length();
        int damage = (int) Math.ceil(Math.clamp(speed * baseDamage, 0, Integer.MAX_VALUE));
        if (critArrow) damage = (int) Math.min(damage + getRandom().nextInt(damage / 2 + 2), Integer.MAX_VALUE);
        DamageSource source = damageSources().arrow(this, owner != null ? owner : this);
        if (isOnFire()) target.igniteForSeconds(5);
        if (target.hurtServer((ServerLevel) level(), source, damage)) {
            if (target instanceof LivingEntity living) {
                living.setArrowCount(living.getArrowCount() + 1);
                doKnockback(living, source);
                doPostHurtEffects(living);
            }
            discard();
        } else {
            setDeltaMovement(getDeltaMovement().scale(-0.1));
        }
    }

    protected void doKnockback(LivingEntity living, DamageSource source) {}
    protected void doPostHurtEffects(LivingEntity living) {}
}
