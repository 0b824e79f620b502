// Stand-in for Minecraft's mob renderer: submits the mob's model with its texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class MobRenderer<T extends Mob, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
    protected final M model;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public abstract Identifier getTextureLocation(S state);

    /**
     * Always false in this stub, while Minecraft's living entity renderer shakes the model when
     * the entity is fully frozen in powder snow.
     */
    protected boolean isShaking(S state) { return false; }

    @Override
    public void submit(S state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
        model.setupAnim(state);
        collector.submit("model", pose.at(0, 0, 0), getTextureLocation(state), model.root().cubeCount() + " cubes"
                + (isShaking(state) ? " shaking" : "") + " shadow=" + shadowRadius);
    }
}
