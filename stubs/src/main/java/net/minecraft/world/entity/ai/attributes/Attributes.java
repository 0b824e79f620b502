// Stand-in for Minecraft's built-in attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public final class Attributes {
    private Attributes() {}

    public static final Holder<Attribute> ARMOR = of("armor", 0, 0, 30);
    public static final Holder<Attribute> ARMOR_TOUGHNESS = of("armor_toughness", 0, 0, 20);
    public static final Holder<Attribute> ATTACK_DAMAGE = of("attack_damage", 2, 0, 2048);
    public static final Holder<Attribute> ATTACK_KNOCKBACK = of("attack_knockback", 0, 0, 5);
    public static final Holder<Attribute> ATTACK_SPEED = of("attack_speed", 4, 0, 1024);
    public static final Holder<Attribute> FOLLOW_RANGE = of("follow_range", 32, 0, 2048);
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = of("knockback_resistance", 0, 0, 1);
    public static final Holder<Attribute> LUCK = of("luck", 0, -1024, 1024);
    public static final Holder<Attribute> MAX_HEALTH = of("max_health", 20, 1, 1024);
    public static final Holder<Attribute> MOVEMENT_SPEED = of("movement_speed", 0.7, 0, 1024);
    public static final Holder<Attribute> STEP_HEIGHT = of("step_height", 0.6, 0, 10);

    private static Holder<Attribute> of(String name, double value, double min, double max) {
        return net.minecraft.core.Registry.registerForHolder(net.minecraft.core.registries.BuiltInRegistries.ATTRIBUTE,
                net.minecraft.resources.Identifier.withDefaultNamespace(name), new Attribute("attribute.name." + name, value, min, max));
    }
}
