/*
 * Draws Tank mobs with TankModel baked from its registered layer and one fixed texture. It uses a
 * plain LivingEntityRenderState and always reports the mob as shaking.
 */
package net.mcreator.scarymod.port.client;

import net.mcreator.scarymod.port.ScaryMod;
import net.mcreator.scarymod.port.Tank;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public final class TankRenderer extends MobRenderer<Tank, LivingEntityRenderState, TankModel> {
	public TankRenderer(EntityRendererProvider.Context context) {
		// 3.3 is the shadow radius, sized for the wide model.
		super(context, new TankModel(context.bakeLayer(TankModel.LAYER)), 3.3F);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return ScaryMod.id("textures/entities/tank_tf2_texture2.png");
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Returning true makes the living-entity renderer apply its shaking rotation on every
		// frame, whatever the tank's state.
		return true;
	}
}
