// Stand-in for Minecraft's statistics (the custom distance stats the mod reads).
package net.minecraft.stats;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Stats {
    public static final StatType<Identifier> CUSTOM = Registry.register(BuiltInRegistries.STAT_TYPE, Identifier.withDefaultNamespace("custom"), new StatType<>());
    public static final Identifier WALK_ONE_CM = custom("walk_one_cm"), CROUCH_ONE_CM = custom("crouch_one_cm"),
            SPRINT_ONE_CM = custom("sprint_one_cm"), WALK_ON_WATER_ONE_CM = custom("walk_on_water_one_cm"),
            WALK_UNDER_WATER_ONE_CM = custom("walk_under_water_one_cm"), SWIM_ONE_CM = custom("swim_one_cm"),
            CLIMB_ONE_CM = custom("climb_one_cm"), FLY_ONE_CM = custom("fly_one_cm"), AVIATE_ONE_CM = custom("aviate_one_cm"),
            MINECART_ONE_CM = custom("minecart_one_cm"), BOAT_ONE_CM = custom("boat_one_cm"), PIG_ONE_CM = custom("pig_one_cm"),
            HORSE_ONE_CM = custom("horse_one_cm"), STRIDER_ONE_CM = custom("strider_one_cm"),
            HAPPY_GHAST_ONE_CM = custom("happy_ghast_one_cm"), NAUTILUS_ONE_CM = custom("nautilus_one_cm");

    private Stats() {}

    private static Identifier custom(String path) {
        Identifier id = Identifier.withDefaultNamespace(path);
        return Registry.register(BuiltInRegistries.CUSTOM_STAT, id, id);
    }
}
