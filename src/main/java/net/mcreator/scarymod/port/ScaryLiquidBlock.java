/*
 * Liquid block for the mod's fluid that runs the normal liquid behaviour and then applies
 * levitation and poison to any living entity inside it, only on the server.
 */
package net.mcreator.scarymod.port;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class ScaryLiquidBlock extends LiquidBlock {
	public ScaryLiquidBlock(BlockBehaviour.Properties properties) {
		// The fluid is registered before this block, so it is read at construction.
		super(ScaryMod.WATER, properties);
	}

	@Override
	protected void entityInside(BlockState blockstate, Level world, BlockPos blockpos, Entity entity,
			InsideBlockEffectApplier effects, boolean pastEdges) {
		// Super runs first so the usual liquid handling of the entity still happens before the
		// extra effects.
		super.entityInside(blockstate, world, blockpos, entity, effects, pastEdges);
		// Client copies of the world skip this, so the effects are added once by the server.
		if (!world.isClientSide()) {
			if (entity instanceof LivingEntity living) {
				Gameplay.effect(living, MobEffects.LEVITATION, 60, 5);
				Gameplay.effect(living, MobEffects.POISON, 60, 5);
			}
		}
	}
}
