// Stand-in for Fabric's default entity attribute registry.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public final class FabricDefaultAttributeRegistry {
    private FabricDefaultAttributeRegistry() {}

    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new ConcurrentHashMap<>();

    public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) {
        // Duplicates throw here, whereas Fabric replaces the earlier attributes and logs.
        if (ATTRIBUTES.putIfAbsent(type, builder.build()) != null) throw new IllegalStateException("Duplicate default attributes for " + type);
    }
}
