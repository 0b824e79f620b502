// Stand-in for Fabric's default entity attribute registry.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public final class FabricDefaultAttributeRegistry {
    private FabricDefaultAttributeRegistry() {}

    /** Default attributes by entity type; a living entity takes its type's entry when made. */
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new ConcurrentHashMap<>();

    public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) {
        if (ATTRIBUTES.putIfAbsent(type, builder.build()) != null) throw new IllegalStateException("Duplicate default attributes for " + type);
    }
}
