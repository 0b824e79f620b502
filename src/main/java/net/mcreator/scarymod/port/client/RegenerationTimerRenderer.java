/*
 * Renders each regeneration timer block as a floating name tag and, while the entity is in phase
 * 1, as four beacon-style beams marking the corners of an area around the block.
 * extractRenderState copies everything the frame needs from the block entity and level into State.
 * submit then draws from State alone. Beam positions are stored relative to the block, because the
 * pose passed to submit starts at the block's corner.
 */
package net.mcreator.scarymod.port.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.scarymod.port.RegenerationTimerEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class RegenerationTimerRenderer implements BlockEntityRenderer<RegenerationTimerEntity, RegenerationTimerRenderer.State> {
	public static final class State extends BlockEntityRenderState {
		public Component text;
		public boolean showBounds;
		public int minX;
		public int minZ;
		public int bottom;
		public int height;
		public int color;
		public float animationTime;
	}

	public RegenerationTimerRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public State createRenderState() {
		return new State();
	}

	@Override
	public void extractRenderState(RegenerationTimerEntity entity, State state, float ticks, Vec3 camera, ModelFeatureRenderer.CrumblingOverlay breaking) {
		BlockEntityRenderer.super.extractRenderState(entity, state, ticks, camera, breaking);
		// A null text means the entity is inactive, and submit then skips the tag. The clock turns
		// red at 10 seconds or fewer and is green above that.
		state.text = !entity.active() ? null : entity.phase() == 3
				? Component.translatable("gui.scary_mod.regeneration.working").withStyle(ChatFormatting.AQUA)
				: entity.phase() == 2
						? Component.translatable("gui.scary_mod.regeneration.waiting").withStyle(ChatFormatting.GOLD)
						: Component.literal(RegenerationTimerEntity.clock(entity.seconds()))
								.withStyle(entity.seconds() <= 10 ? ChatFormatting.RED : ChatFormatting.GREEN);
		state.showBounds = entity.phase() == 1;
		if (state.showBounds) {
			BlockPos pos = entity.getBlockPos();
			Level level = entity.getLevel();
			// Finds the west edge of the chunk one to the west, relative to the block. For x 37:
			// floorDiv gives 2, minus 1 gives 1, times 16 gives 16, minus 37 gives -21. For x -5:
			// floorDiv gives -1, giving -2, then -32, plus 5 gives -27.
			state.minX = (Math.floorDiv(pos.getX(), 16) - 1) * 16 - pos.getX();
			state.minZ = (Math.floorDiv(pos.getZ(), 16) - 1) * 16 - pos.getZ();
			// Stored relative to the block's y, so the beam starts at the level's lowest y and
			// spans the full level height.
			state.bottom = level.getMinY() - pos.getY();
			state.height = level.getHeight();
			state.color = entity.seconds() <= 10 ? 0xFFFF4040 : 0xFF40E0FF;
			// The game time wraps every 40 ticks, and the partial tick is added so the beam scroll
			// moves smoothly between ticks.
			state.animationTime = level.getGameTime() % 40L + ticks;
		}
	}

	@Override
	public void submit(State state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState camera) {
		// 15728880 is the packed full-brightness light value, so the tag stays readable in the
		// dark.
		if (state.text != null)
			collector.submitNameTag(pose, new Vec3(0.5, 1.1, 0.5), 0, state.text, false, 15728880, camera);
		if (!state.showBounds)
			return;
		// x and z each take only 0 and 48, giving four beams 48 blocks apart, which is a
		// three-chunk square starting at minX and minZ.
		for (int x = 0; x <= 48; x += 48)
			for (int z = 0; z <= 48; z += 48) {
				pose.pushPose();
				// The extra half-block shift places the beam, which BeaconRenderer centres at 0.5,
				// on the chunk grid line itself.
				pose.translate(state.minX + x - 0.5, 0.0, state.minZ + z - 0.5);
				BeaconRenderer.submitBeaconBeam(pose, collector, BeaconRenderer.BEAM_LOCATION, 1.0F,
						state.animationTime, state.bottom, state.height, state.color, 0.035F, 0.06F);
				pose.popPose();
			}
	}

	@Override
	public boolean shouldRenderOffScreen() {
		// The beams reach far beyond the block's own bounds, so culling by the block's box would
		// hide them while they are still in view.
		return true;
	}

	@Override
	public int getViewDistance() {
		return 128;
	}

	@Override
	public boolean shouldRender(RegenerationTimerEntity entity, Vec3 camera) {
		// Both positions have y set to zero, so only horizontal distance is compared with the
		// 128-block view distance.
		return Vec3.atCenterOf(entity.getBlockPos()).multiply(1, 0, 1)
				.closerThan(camera.multiply(1, 0, 1), getViewDistance());
	}
}
