/*
 * Draws TankEntity with the tank model built from ModelTank_tf2.LAYER_LOCATION, a 3.3 shadow
 * radius and one fixed texture.
 */
package net.mcreator.scarymod.client.renderer;

import net.mcreator.scarymod.client.model.ModelTank_tf2;
import net.mcreator.scarymod.entity.TankEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TankRenderer extends MobRenderer<TankEntity, ModelTank_tf2<TankEntity>> {
	public TankRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelTank_tf2<TankEntity>(context.m_174023_(ModelTank_tf2.LAYER_LOCATION)), 3.3f);
	}
	
	/**
	 * Returns the same texture path for every tank, building it anew on each call.
	 */
	@Override
	public ResourceLocation m_5478_(TankEntity entity) {
		return new ResourceLocation("scary_mod:textures/entities/tank_tf2_texture2.png");
	}
	
	@Override
	protected boolean m_5936_(TankEntity entity) {
		return true;
	}
}
