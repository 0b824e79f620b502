// Stand-in for Minecraft's block entity renderer: extract a state from the block entity, then submit it.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.feature.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

public interface BlockEntityRenderer<T extends BlockEntity, S extends BlockEntityRenderState> {
    int FULL_BRIGHT = 15 << 20 | 15 << 4;

    S createRenderState();

    default void extractRenderState(T entity, S state, float partialTick, Vec3 camera, ModelFeatureRenderer.CrumblingOverlay breaking) {
        state.blockPos = entity.getBlockPos();
        state.blockState = entity.getBlockState();
        // Light is always full brightness here; Minecraft reads it from the world at the block's
        // position.
        state.lightCoords = FULL_BRIGHT;
    }

    void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera);

    default boolean shouldRenderOffScreen() { return false; }

    default int getViewDistance() { return 64; }

    default boolean shouldRender(T entity, Vec3 camera) {
        return Vec3.atCenterOf(entity.getBlockPos()).closerThan(camera, getViewDistance());
    }
}
