/*
 * Registers the mod's five blocks under the scary_mod namespace through one deferred register.
 * Each block is built from its constructor only when the register runs its suppliers.
 * ScaryModModItems turns four of these fields into block items named after the same paths, so
 * renaming a path here also renames its item.
 */
package net.mcreator.scarymod.init;

import net.mcreator.scarymod.block.PayloadBlock;
import net.mcreator.scarymod.block.ScaryOreBlock;
import net.mcreator.scarymod.block.ScaryWaterBlock;
import net.mcreator.scarymod.block.ScaryblockBlock;
import net.mcreator.scarymod.block.ScarychestBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScaryModModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "scary_mod");
	public static final RegistryObject<Block> SCARYBLOCK = REGISTRY.register("scaryblock", ScaryblockBlock::new);
	public static final RegistryObject<Block> SCARYCHEST = REGISTRY.register("scarychest", ScarychestBlock::new);
	public static final RegistryObject<Block> SCARY_ORE = REGISTRY.register("scary_ore", ScaryOreBlock::new);
	public static final RegistryObject<Block> SCARY_WATER = REGISTRY.register("scary_water", ScaryWaterBlock::new);
	public static final RegistryObject<Block> PAYLOAD = REGISTRY.register("payload", PayloadBlock::new);
}
