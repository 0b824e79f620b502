// Stand-in for Minecraft's built-in status effects.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.*;

public final class MobEffects {
    private MobEffects() {}

    public static final Holder<MobEffect> SPEED = of("speed", e -> e.addAttributeModifier(Attributes.MOVEMENT_SPEED, id("effect.speed"), 0.2, Operation.ADD_MULTIPLIED_TOTAL));
    public static final Holder<MobEffect> SLOWNESS = of("slowness", e -> e.addAttributeModifier(Attributes.MOVEMENT_SPEED, id("effect.slowness"), -0.15, Operation.ADD_MULTIPLIED_TOTAL));
    public static final Holder<MobEffect> HASTE = of("haste", e -> e.addAttributeModifier(Attributes.ATTACK_SPEED, id("effect.haste"), 0.1, Operation.ADD_MULTIPLIED_TOTAL));
    public static final Holder<MobEffect> MINING_FATIGUE = of("mining_fatigue", e -> e.addAttributeModifier(Attributes.ATTACK_SPEED, id("effect.mining_fatigue"), -0.1, Operation.ADD_MULTIPLIED_TOTAL));
    public static final Holder<MobEffect> STRENGTH = of("strength", e -> e.addAttributeModifier(Attributes.ATTACK_DAMAGE, id("effect.strength"), 3, Operation.ADD_VALUE));
    public static final Holder<MobEffect> WEAKNESS = of("weakness", e -> e.addAttributeModifier(Attributes.ATTACK_DAMAGE, id("effect.weakness"), -4, Operation.ADD_VALUE));
    public static final Holder<MobEffect> HEALTH_BOOST = of("health_boost", e -> e.addAttributeModifier(Attributes.MAX_HEALTH, id("effect.health_boost"), 4, Operation.ADD_VALUE));
    /**
     * Jump boost gets no modifier here, though Minecraft's adds 1 to safe fall distance; these six
     * effects also get no per-tick action such as regeneration's healing or poison's damage.
     */
    public static final Holder<MobEffect> JUMP_BOOST = of("jump_boost", e -> {});
    public static final Holder<MobEffect> RESISTANCE = of("resistance", e -> {});
    public static final Holder<MobEffect> REGENERATION = of("regeneration", e -> {});
    public static final Holder<MobEffect> POISON = of("poison", e -> {});
    public static final Holder<MobEffect> LEVITATION = of("levitation", e -> {});
    public static final Holder<MobEffect> FIRE_RESISTANCE = of("fire_resistance", e -> {});

    private static Identifier id(String path) { return Identifier.withDefaultNamespace(path); }

    private static Holder<MobEffect> of(String name, java.util.function.Consumer<MobEffect> setup) {
        MobEffect effect = new MobEffect("effect.minecraft." + name);
        setup.accept(effect);
        return net.minecraft.core.Registry.registerForHolder(net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT, id(name), effect);
    }
}
