/*
 * Builds the tank mob's model as a single static part named "bone" made of twelve boxes on a
 * 512x512 texture. LAYER is the id under which ScaryClient registers createBodyLayer and from
 * which TankRenderer bakes the model. The class adds nothing beyond the base EntityModel
 * behaviour.
 */
package net.mcreator.scarymod.port.client;

import net.mcreator.scarymod.port.ScaryMod;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public final class TankModel extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER = new ModelLayerLocation(ScaryMod.id("model_tank_tf_2"), "main");

	public TankModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The part is moved down 24 units and turned 3.1416 radians, about half a turn, around y,
		// so the whole model faces the opposite way from how the boxes are laid out. The large
		// boxes are the hull and the two side tracks at x -37 and x 18.
		partdefinition.addOrReplaceChild("bone", CubeListBuilder.create()
				.texOffs(250, 14)
				.addBox(-18.0F, -57.0F, -33.0F, 36.0F, 48.0F, 66.0F, new CubeDeformation(0.0F))
				.texOffs(17, 14).addBox(-37.0F, -29.0F, -41.0F, 19.0F, 29.0F, 82.0F, new CubeDeformation(0.0F))
				.texOffs(236, 228).addBox(-18.0F, -19.0F, -51.0F, 3.0F, 10.0F, 18.0F, new CubeDeformation(0.0F))
				.texOffs(0, 250).addBox(15.0F, -19.0F, -51.0F, 3.0F, 10.0F, 18.0F, new CubeDeformation(0.0F))
				.texOffs(236, 220).addBox(-15.0F, -15.0F, -48.0F, 30.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(42, 250).addBox(-10.0F, -17.0F, -44.0F, 24.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(236, 170).addBox(-13.0F, -58.0F, -45.0F, 10.0F, 41.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(100, 250).addBox(-9.0F, -77.0F, -42.0F, 6.0F, 19.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(236, 146).addBox(-9.0F, -63.0F, -31.0F, 18.0F, 6.0F, 18.0F, new CubeDeformation(0.0F))
				.texOffs(236, 128).addBox(-15.0F, -14.0F, -46.0F, 30.0F, 5.0F, 13.0F, new CubeDeformation(0.0F))
				.texOffs(124, 250).addBox(9.0F, -17.0F, -39.0F, 5.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(17, 14).mirror()
				.addBox(18.0F, -29.0F, -41.0F, 19.0F, 29.0F, 82.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, 24.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		// Texture offsets above are read against a 512 by 512 sheet.
		return LayerDefinition.create(meshdefinition, 512, 512);
	}
}
