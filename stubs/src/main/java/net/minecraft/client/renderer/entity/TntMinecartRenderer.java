// Stand-in for Minecraft's TNT minecart renderer: submits the cart with its TNT block.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.entity.*;

public class TntMinecartRenderer extends EntityRenderer<Entity, EntityRenderState> {
    public TntMinecartRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public EntityRenderState createRenderState() { return new EntityRenderState(); }

    @Override
    public void submit(EntityRenderState state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
        // Submits only the type and yaw; Minecraft's renderer also draws the TNT block on the cart
        // and makes it swell and flash while primed.
        collector.submit("tnt_minecart", pose.at(0, 0, 0), state.entityType, "yRot=" + state.yRot);
    }
}
