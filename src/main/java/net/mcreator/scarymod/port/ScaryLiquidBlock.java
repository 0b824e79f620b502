package net.mcreator.scarymod.port;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class ScaryLiquidBlock extends LiquidBlock {
	public ScaryLiquidBlock() {
		// The fluid is reached through a supplier rather than read at construction.
		super(() -> ScaryMod.WATER, BlockBehaviour.Properties.m_60926_(Blocks.f_49990_));
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos blockpos, Entity entity) {
		// Inherited liquid handling runs first, for every entity.
		super.m_7892_(blockstate, world, blockpos, entity);
		if (!world.f_46443_) {
			// Only living entities receive the effects. Other entities get just the inherited
			// handling.
			if (entity instanceof LivingEntity living) {
				Gameplay.effect(living, MobEffects.f_19620_, 60, 5);
				Gameplay.effect(living, MobEffects.f_19614_, 60, 5);
			}
		}
	}
}
