/*
 * Registers one enchantment, scaryness, under the scary_mod namespace. SCARYNESS yields the
 * instance only after the deferred register has run the ScarynessEnchantment constructor.
 */
package net.mcreator.scarymod.init;

import net.mcreator.scarymod.enchantment.ScarynessEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScaryModModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "scary_mod");
	public static final RegistryObject<Enchantment> SCARYNESS = REGISTRY.register("scaryness", ScarynessEnchantment::new);
}
