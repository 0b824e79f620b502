/*
 * Fluid type that can form sources, can be swum in and can drown entities; on the client it
 * renders the still, flowing and overlay views with one texture.
 */
package net.mcreator.scarymod.port;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;

public final class ScaryWaterType extends FluidType {
	public ScaryWaterType() {
		super(FluidType.Properties.create().canConvertToSource(true).canSwim(true).canDrown(true));
	}

	public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
		consumer.accept(new IClientFluidTypeExtensions() {
			public ResourceLocation getStillTexture() {
				return ScaryMod.id("block/scarywatertexture");
			}

			public ResourceLocation getFlowingTexture() {
				return getStillTexture();
			}

			public ResourceLocation getOverlayTexture() {
				return getStillTexture();
			}

			public int getTintColor() {
				// -1 is 0xFFFFFFFF, with every channel at full, so the texture is drawn in its own
				// colours.
				return -1;
			}
		});
	}
}
