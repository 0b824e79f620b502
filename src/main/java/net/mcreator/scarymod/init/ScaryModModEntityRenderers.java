/*
 * On the client, when the mod bus fires the renderer registration event, ties three entity types
 * to renderer factories: both ball entities to ThrownItemRenderer and TANK to TankRenderer.
 */
package net.mcreator.scarymod.init;

import net.mcreator.scarymod.client.renderer.TankRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ScaryModModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// These get calls rely on the entity types being registered before this event fires.
		event.registerEntityRenderer(ScaryModModEntities.SCARY_BALL_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ScaryModModEntities.HADOUKEN_BALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ScaryModModEntities.TANK.get(), TankRenderer::new);
	}
}
