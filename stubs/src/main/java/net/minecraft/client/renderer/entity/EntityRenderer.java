// Stand-in for Minecraft's entity renderer: extract a state from the entity, then submit it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    protected float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context) {}

    public abstract S createRenderState();

    public void extractRenderState(T entity, S state, float partialTick) {
        state.entityType = entity.getType();
        // The position is copied without interpolating by partialTick, unlike Minecraft.
        state.x = entity.getX();
        state.y = entity.getY();
        state.z = entity.getZ();
        state.yRot = entity.yRot;
    }

    public void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {}
}
