// Stand-in for Fabric's server living entity events.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public final class ServerLivingEntityEvents {
    private ServerLivingEntityEvents() {}

    /** Fired after a living entity took damage (also when fully blocked: damageTaken 0, blocked true). */
    public static final Event<AfterDamage> AFTER_DAMAGE = Event.create(l -> (entity, source, base, taken, blocked) ->
            l.forEach(c -> c.afterDamage(entity, source, base, taken, blocked)));
    /** Fired when a living entity has died. */
    public static final Event<AfterDeath> AFTER_DEATH = Event.create(l -> (entity, source) -> l.forEach(c -> c.afterDeath(entity, source)));

    @FunctionalInterface
    public interface AfterDamage {
        void afterDamage(LivingEntity entity, DamageSource source, float baseDamageTaken, float damageTaken, boolean blocked);
    }

    @FunctionalInterface
    public interface AfterDeath { void afterDeath(LivingEntity entity, DamageSource damageSource); }
}
