/*
 * Registers the single fluid type under scary_water. It shares that path with a fluid and a block,
 * which is allowed because each sits in a different registry.
 */
package net.mcreator.scarymod.init;

import net.mcreator.scarymod.fluid.types.ScaryWaterFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScaryModModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "scary_mod");
	public static final RegistryObject<FluidType> SCARY_WATER_TYPE = REGISTRY.register("scary_water", ScaryWaterFluidType::new);
}
