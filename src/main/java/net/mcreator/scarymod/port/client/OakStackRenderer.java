/*
 * Draws an enchantment-glint overlay on oak-stack block entities whose stored item has foil. It
 * defines its own render type: the glint shaders and glint blending, back-face culling, depth
 * testing without depth writes, and the glint texture moved by the entity glint transform. The
 * constructor bakes one cube per segment index, grown by a small pad so the overlay sits just
 * outside the block faces. extractRenderState copies the foil flag and segment from the block
 * entity, and submit draws only the cube for that segment.
 */
package net.mcreator.scarymod.port.client;

import com.mojang.blaze3d.PrimitiveTopology;
import com.mojang.blaze3d.pipeline.BlendFunction;
import com.mojang.blaze3d.pipeline.ColorTargetState;
import com.mojang.blaze3d.pipeline.DepthStencilState;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumSet;

import net.mcreator.scarymod.port.OakStackBlock;
import net.mcreator.scarymod.port.OakStackEntity;
import net.mcreator.scarymod.port.ScaryMod;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.BindGroupLayouts;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ItemFeatureRenderer;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.TextureTransform;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

/** Draws the enchantment glint over one segment of an oak stack. */
public final class OakStackRenderer implements BlockEntityRenderer<OakStackEntity, OakStackRenderer.State> {
    public static final float GLINT_OUTSET = 0.01f;
    /**
     * Depth writes are off, so the translucent glint depth-tests against the world without hiding
     * what is drawn behind it.
     */
    private static final RenderType GLINT = RenderType.create("oak_stack_glint",
            RenderSetup.builder(RenderPipelines.register(
                            RenderPipeline.builder(RenderPipelines.MATRICES_FOG_SNIPPET)
                                    .withLocation(ScaryMod.id("pipeline/oak_stack_glint"))
                                    .withVertexShader("core/glint").withFragmentShader("core/glint")
                                    .withBindGroupLayout(BindGroupLayouts.SAMPLER0).withCull(true)
                                    .withColorTargetState(new ColorTargetState(BlendFunction.GLINT))
                                    .withVertexBinding(0, DefaultVertexFormat.POSITION_TEX)
                                    .withPrimitiveTopology(PrimitiveTopology.QUADS)
                                    .withDepthStencilState(new DepthStencilState(DepthStencilState.DEFAULT.depthTest(), false))
                                    .build()))
                    .withTexture("Sampler0", ItemFeatureRenderer.ENCHANTED_GLINT_ITEM)
                    .setTextureTransform(TextureTransform.ENTITY_GLINT_TEXTURING).createRenderSetup());

    /**
     * Holds only what submit needs, copied out of the block entity each frame.
     */
    public static final class State extends BlockEntityRenderState {
        public boolean foil;
        public int segment;
    }

    /**
     * Indexed by the SEGMENT value, so the array length must match OakStackBlock.HEIGHT.
     */
    private final ModelPart[] cubes = new ModelPart[OakStackBlock.HEIGHT];

    public OakStackRenderer(BlockEntityRendererProvider.Context context) {
        // The pad is in model units of 1/16 block, so each cube is 16.32 units wide and deep.
        float pad = 0.16f;
        for (int i = 0; i < cubes.length; i++) {
            MeshDefinition mesh = new MeshDefinition();
            EnumSet<Direction> faces = EnumSet.of(Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST);
            // Only the bottom cube extends below 0 and only the top cube above 16. Middle cubes
            // span exactly 0..16, so stacked segments meet without overlapping. For example, the
            // bottom cube starts at -0.16 and is 16.16 tall.
            float low = i == 0 ? -pad : 0, high = i == cubes.length - 1 ? 16 + pad : 16;
            // End caps are added only at the outer ends, leaving out the internal faces between
            // segments.
            if (i == 0) faces.add(Direction.DOWN);
            if (i == cubes.length - 1) faces.add(Direction.UP);
            mesh.getRoot().addOrReplaceChild("cube",
                    CubeListBuilder.create().texOffs(0, 0).addBox(-pad, low, -pad,
                            16 + 2 * pad, high - low, 16 + 2 * pad, faces), PartPose.ZERO);
            // The 64×32 size is the texture size the cube's UVs are laid out against.
            cubes[i] = LayerDefinition.create(mesh, 64, 32).bakeRoot();
        }
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(OakStackEntity entity, State state, float ticks, Vec3 camera,
                                   ModelFeatureRenderer.CrumblingOverlay breaking) {
        BlockEntityRenderer.super.extractRenderState(entity, state, ticks, camera, breaking);
        state.foil = entity.item().hasFoil();
        // The block's segment property picks which baked cube is drawn.
        state.segment = entity.getBlockState().getValue(OakStackBlock.SEGMENT);
    }

    @Override
    public void submit(State state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
        // Items without foil draw nothing, because this renderer adds only the glint.
        if (state.foil) {
            collector.submitModelPart(cubes[state.segment], pose, GLINT,
                    state.lightCoords, OverlayTexture.NO_OVERLAY, null);
        }
    }
}
