// Stand-in for Minecraft's thrown item renderer: submits the entity's item as a flat sprite.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderer extends EntityRenderer<Entity, ThrownItemRenderer.State> {
    public static class State extends EntityRenderState {
        public ItemStack item = ItemStack.EMPTY;
    }

    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public State createRenderState() { return new State(); }

    @Override
    public void extractRenderState(Entity entity, State state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.item = entity instanceof ItemSupplier supplier ? supplier.getItem().copy() : ItemStack.EMPTY;
    }

    @Override
    public void submit(State state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
        if (!state.item.isEmpty()) collector.submit("item_sprite", pose.at(0, 0, 0), state.item.getHoverName().getString(), "");
    }
}
