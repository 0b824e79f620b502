/*
 * Builds and draws a six-part block model: createBodyLayer registers named parts with their boxes
 * and pivot offsets on a 128 by 128 texture, and the constructor looks each part up by the same
 * name in the baked root. The pose-setup method is empty, so every part keeps the pose the layer
 * gave it unless other code moves the public parts. The names Head, bone2 and bone also key the
 * channels in MONSTERAnimation.
 */
package net.mcreator.scarymod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelMONSTER<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("scary_mod", "model_monster"), "main");
	public final ModelPart bone4;
	public final ModelPart bone3;
	public final ModelPart bone2;
	public final ModelPart bone;
	public final ModelPart Head;
	public final ModelPart bb_main;

	/**
	 * Every string here must match a name registered in createBodyLayer exactly, including the
	 * capital H in Head.
	 */
	public ModelMONSTER(ModelPart root) {
		this.bone4 = root.m_171324_("bone4");
		this.bone3 = root.m_171324_("bone3");
		this.bone2 = root.m_171324_("bone2");
		this.bone = root.m_171324_("bone");
		this.Head = root.m_171324_("Head");
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The two legs. bone4 and bone3 hold the same two boxes and differ only in texture offset
		// and pivot x. For bone4, the post box spans x -1 to 2 and y -18 to 0; with the pivot at
		// (-6, 24) it covers model x -7 to -4 and y 6 to 24, directly under the torso. A flat 3 by
		// 1 by 3 box sits at its base.
		partdefinition.m_171599_("bone4",
				CubeListBuilder.m_171558_().m_171514_(40, 47).m_171488_(-1.0F, -18.0F, 1.0F, 3.0F, 18.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171514_(10, 51).m_171488_(-1.0F, -1.0F, -2.0F, 3.0F, 1.0F, 3.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.0F, 24.0F, 0.0F));

		partdefinition.m_171599_("bone3",
				CubeListBuilder.m_171558_().m_171514_(50, 47).m_171488_(-1.0F, -18.0F, 1.0F, 3.0F, 18.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171514_(22, 51).m_171488_(-1.0F, -1.0F, -2.0F, 3.0F, 1.0F, 3.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171419_(5.0F, 24.0F, 0.0F));

		// The two arms hang from pivots at y 4. bone2's box spans x -2 to 1, so with pivot x -8 it
		// covers model x -10 to -7, against the torso's left edge. bone, with pivot x 9, covers x
		// 7 to 10 on the right.
		partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(40, 25)
				.m_171488_(-2.0F, -18.0F, -2.0F, 3.0F, 18.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-8.0F, 4.0F, 2.0F));

		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(44, 0)
				.m_171488_(-2.0F, -18.0F, -2.0F, 3.0F, 18.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(9.0F, 4.0F, 2.0F));

		// The pivot at y -14 is the top of the torso, so rotating Head swings the whole head and
		// neck about that point. The neck box covers model y -32 to -14, and the 10 by 13 by 12
		// head box covers y -45 to -32 above it.
		partdefinition.m_171599_("Head",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -31.0F, -11.0F, 10.0F, 13.0F, 12.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 51).m_171488_(-2.0F, -18.0F, -1.0F, 3.0F, 18.0F, 2.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.0F, -14.0F, 2.0F));

		// The torso box spans y -38 to -18 relative to the pivot at y 24, so it covers model y -14
		// to 6. That range joins the neck pivot at its top and the legs at its bottom.
		partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 25)
				.m_171488_(-7.0F, -38.0F, 0.0F, 14.0F, 20.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Entity state is ignored, so no part here follows limb swing or head yaw.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		bone4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
