/*
 * Client entry point. ClientSettings.load() runs first, then the code registers the chest and
 * regeneration screens, block entity and entity renderers, the tank model layer, and rendering for
 * the custom water fluid. It also registers a receiver that opens ScareScreen when a ScarePayload
 * arrives.
 */
package net.mcreator.scarymod.port.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.mcreator.scarymod.port.ScarePayload;
import net.mcreator.scarymod.port.ScaryMod;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.TntMinecartRenderer;
import net.minecraft.client.resources.model.sprite.Material;

public final class ScaryClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientSettings.load();
		MenuScreens.register(ScaryMod.CHEST_MENU, ChestScreen::new);
		MenuScreens.register(ScaryMod.REGEN_TIMER_MENU, RegenerationScreen::new);
		BlockEntityRendererRegistry.register(ScaryMod.REGEN_TIMER_ENTITY, RegenerationTimerRenderer::new);
		BlockEntityRendererRegistry.register(ScaryMod.OAK_STACK_ENTITY, OakStackRenderer::new);
		// TankRenderer bakes TankModel.LAYER in its constructor, so this layer must be known by
		// the time that renderer is created.
		ModelLayerRegistry.registerModelLayer(TankModel.LAYER, TankModel::createBodyLayer);
		EntityRendererRegistry.register(ScaryMod.TANK, TankRenderer::new);
		// Both projectiles reuse the vanilla thrown-item renderer, so they draw as their item
		// sprite.
		EntityRendererRegistry.register(ScaryMod.SCARY_BALL, ThrownItemRenderer::new);
		EntityRendererRegistry.register(ScaryMod.HADOUKEN, ThrownItemRenderer::new);
		EntityRendererRegistry.register(ScaryMod.BLUE_PAYLOAD_MINECART, TntMinecartRenderer::new);
		EntityRendererRegistry.register(ScaryMod.RED_PAYLOAD_MINECART, TntMinecartRenderer::new);
		// One material serves as all three textures of the fluid model, so still and flowing water
		// look the same.
		Material water = new Material(ScaryMod.id("block/scarywatertexture"), true);
		FluidRenderingRegistry.register(ScaryMod.WATER, ScaryMod.FLOWING_WATER,
				new FluidModel.Unbaked(water, water, water, null));
		// The receiver is not run on the client thread, so execute moves the screen change onto
		// the client thread. The payload's duration passes through ScareScreen's clamp.
		ClientPlayNetworking.registerGlobalReceiver(ScarePayload.TYPE, (payload, context) -> context.client()
				.execute(() -> context.client().gui.setScreen(new ScareScreen(payload.duration()))));
	}
}
