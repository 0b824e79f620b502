/*
 * Registers the scary water fluid as two entries, a source and a flowing form, each built from its
 * own nested class of ScaryWaterFluid. During client setup the nested handler gives both the same
 * render type, so the two forms share one render layer.
 */
package net.mcreator.scarymod.init;

import net.mcreator.scarymod.fluid.ScaryWaterFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScaryModModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "scary_mod");
	public static final RegistryObject<FlowingFluid> SCARY_WATER = REGISTRY.register("scary_water", ScaryWaterFluid.Source::new);
	public static final RegistryObject<FlowingFluid> FLOWING_SCARY_WATER = REGISTRY.register("flowing_scary_water", ScaryWaterFluid.Flowing::new);

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Both get calls need the fluids already registered, which holds by client setup.
			// Changing the layer of one without the other would render the two forms differently.
			ItemBlockRenderTypes.setRenderLayer(SCARY_WATER.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_SCARY_WATER.get(), RenderType.m_110466_());
		}
	}
}
