// Stand-in for Minecraft's damage source factory (looks damage types up in the registries).
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public final class DamageSources {
    private final RegistryAccess registries;

    public DamageSources(RegistryAccess registries) { this.registries = registries; }

    public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
        return new DamageSource(registries.lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(key), direct, causing);
    }
    private DamageSource source(ResourceKey<DamageType> key) { return source(key, null, null); }

    public DamageSource generic() { return source(DamageTypes.GENERIC); }
    public DamageSource genericKill() { return source(DamageTypes.GENERIC_KILL); }
    public DamageSource magic() { return source(DamageTypes.MAGIC); }
    public DamageSource starve() { return source(DamageTypes.STARVE); }
    public DamageSource onFire() { return source(DamageTypes.ON_FIRE); }
    public DamageSource arrow(Entity arrow, Entity owner) { return source(DamageTypes.ARROW, arrow, owner); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }
    public DamageSource explosion(Entity direct, Entity causing) {
        // Picks player_explosion only when causing is a Player; Minecraft picks it whenever both
        // entities are non-null.
        return source(causing instanceof Player ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, direct, causing);
    }
}
