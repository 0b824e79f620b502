// Stand-in for Minecraft's thrown item renderer: submits the entity's item as a flat sprite.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;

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
        // Submits only the item's display name as a label, whereas Minecraft's renderer draws the
        // item's model turned toward the camera.
        if (!state.item.isEmpty()) collector.submit("item_sprite", pose.at(0, 0, 0), state.item.getHoverName().getString(), "");
    }
}
