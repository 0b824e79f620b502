/*
 * Draws FakeCowEntity with the game's stock cow model, baked from the cow layer, and a 0.5 shadow
 * radius.
 */
package net.mcreator.scarymod.client.renderer;

import net.mcreator.scarymod.entity.FakeCowEntity;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FakeCowRenderer extends MobRenderer<FakeCowEntity, CowModel<FakeCowEntity>> {
	public FakeCowRenderer(final EntityRendererProvider.Context context) {
		super(context, new CowModel(context.m_174023_(ModelLayers.f_171284_)), .5F);
	}

	/**
	 * Every instance gets the same texture from the scary_mod namespace, whatever the entity's
	 * state.
	 */
	public ResourceLocation m_5478_(FakeCowEntity pEntity) {
		return new ResourceLocation("scary_mod:textures/entities/fakecow.png");
	}
}
