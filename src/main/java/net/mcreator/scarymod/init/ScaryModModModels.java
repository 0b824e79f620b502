/*
 * Client-only listener on the mod event bus that gives the layer-registration event a way to build
 * the tank model's layer, filed under ModelTank_tf2.LAYER_LOCATION.
 */
package net.mcreator.scarymod.init;

import net.mcreator.scarymod.client.model.ModelTank_tf2;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ScaryModModModels {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // A method reference is passed instead of a built layer, so createBodyLayer runs only when
        // the event's consumer asks for it.
        event.registerLayerDefinition(ModelTank_tf2.LAYER_LOCATION, ModelTank_tf2::createBodyLayer);
    }
}
