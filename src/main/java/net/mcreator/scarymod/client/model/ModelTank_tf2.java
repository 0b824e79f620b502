/*
 * Defines the tank model as a single named part, bone, that holds all of its cubes.
 * createBodyLayer builds that part under the name bone, the constructor fetches it back by that
 * same name, and m_7695_ draws only that part. Renaming it in one place alone breaks the lookup.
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

public class ModelTank_tf2<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("scary_mod", "model_tank_tf_2"), "main");
	public final ModelPart bone;
	
	public ModelTank_tf2(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Each cube is an offset pair followed by six floats with zero deformation. The last
		// cube's x range, 18 to 37, mirrors the second cube's -37 to -18 about zero and reuses its
		// 17, 14 offset. The 3.1416F in the pose is π rounded to four places.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(250, 14).m_171488_(-18.0F, -57.0F, -33.0F, 36.0F, 48.0F, 66.0F, new CubeDeformation(0.0F))
				.m_171514_(17, 14).m_171488_(-37.0F, -29.0F, -41.0F, 19.0F, 29.0F, 82.0F, new CubeDeformation(0.0F)).m_171514_(236, 228).m_171488_(-18.0F, -19.0F, -51.0F, 3.0F, 10.0F, 18.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 250).m_171488_(15.0F, -19.0F, -51.0F, 3.0F, 10.0F, 18.0F, new CubeDeformation(0.0F)).m_171514_(236, 220).m_171488_(-15.0F, -15.0F, -48.0F, 30.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(42, 250).m_171488_(-10.0F, -17.0F, -44.0F, 24.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(236, 170).m_171488_(-13.0F, -58.0F, -45.0F, 10.0F, 41.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(100, 250).m_171488_(-9.0F, -77.0F, -42.0F, 6.0F, 19.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(236, 146).m_171488_(-9.0F, -63.0F, -31.0F, 18.0F, 6.0F, 18.0F, new CubeDeformation(0.0F))
				.m_171514_(236, 128).m_171488_(-15.0F, -14.0F, -46.0F, 30.0F, 5.0F, 13.0F, new CubeDeformation(0.0F)).m_171514_(124, 250).m_171488_(9.0F, -17.0F, -39.0F, 5.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(17, 14).m_171480_().m_171488_(18.0F, -29.0F, -41.0F, 19.0F, 29.0F, 82.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		// Every offset pair above stays within 512 by 512; the largest values used are 250.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}
	
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	
	/**
	 * Left empty, so none of its arguments change the model.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
