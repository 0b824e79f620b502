// Stand-in for Fabric's server living entity events.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public final class ServerLivingEntityEvents {
    private ServerLivingEntityEvents() {}

    public static final Event<AfterDamage> AFTER_DAMAGE = Event.create(l -> (entity, source, base, taken, blocked) ->
            l.forEach(c -> c.afterDamage(entity, source, base, taken, blocked)));
    public static final Event<AfterDeath> AFTER_DEATH = Event.create(l -> (entity, source) -> l.forEach(c -> c.afterDeath(entity, source)));

    @FunctionalInterface
    public interface AfterDamage {
        void afterDamage(LivingEntity entity, DamageSource source, float baseDamageTaken, float damageTaken, boolean blocked);
    }

    @FunctionalInterface
    public interface AfterDeath { void afterDeath(LivingEntity entity, DamageSource damageSource); }
}
