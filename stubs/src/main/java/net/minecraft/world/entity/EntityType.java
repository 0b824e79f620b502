// Stand-in for Minecraft's entity type.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public final class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    public final float width, height;
    private final int clientTrackingRange;
    public final ResourceKey<EntityType<?>> key;

    private EntityType(Builder<T> b, ResourceKey<EntityType<?>> key) {
        factory = b.factory; width = b.width; height = b.height;
        clientTrackingRange = b.trackingRange; this.key = key;
    }

    public String getDescriptionId() { return "entity." + key.identifier().getNamespace() + "." + key.identifier().getPath(); }
    public int clientTrackingRange() { return clientTrackingRange; }

    public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

    public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
        T entity = create(level, reason);
        if (entity == null) return null;
        entity.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.getRandom().nextFloat() * 360F, 0);
        return level.addFreshEntity(entity) ? entity : null;
    }

    @Override public String toString() { return key.identifier().toString(); }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public static final class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;
        private int trackingRange = 5;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The mob category is dropped in this stub, unlike Minecraft, whose built type keeps it
         * for its spawning rules.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> clientTrackingRange(int range) { trackingRange = range; return this; }
        /**
         * The interval is ignored here, while Minecraft stores it as the type's update interval.
         */
        public Builder<T> updateInterval(int interval) { return this; }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(this, key); }
    }
}
