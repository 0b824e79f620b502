/*
 * Plays the scary_mod:bonkdrink sound at the entity, applies two 20-tick effects and puts
 * BONK_ATOMIC_PUNCH on cooldown for players, then runs two nested queued callbacks. The first
 * callback applies four 320-tick effects. The second is queued from inside the first with 320, and
 * it plays scary_mod:bonkfinish and applies two 200-tick effects. Both callbacks capture world and
 * entity, so they read the entity's position and state when they run, not at the time of the call.
 */
package net.mcreator.scarymod.procedures;

import net.mcreator.scarymod.ScaryModMod;
import net.mcreator.scarymod.init.ScaryModModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BonkAtomicPunchPlayerFinishesUsingItemProcedure {

	/**
	 * A null entity returns before anything is played, applied or queued.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If world is not a Level, no sound plays, but the effects and cooldown below still apply.
		// The branch on m_5776_ picks either m_5594_ with a null first argument and a BlockPos
		// built from the entity's coordinates, or m_7785_ with the raw coordinates and false. Both
		// look up the same sound in the Forge sound-event registry.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:bonkdrink")),
						SoundSource.PLAYERS, 1, 1);
			else
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:bonkdrink")), SoundSource.PLAYERS, 1, 1, false);
		}
		// Effects apply only to living entities whose own level's m_5776_ is false. Each
		// MobEffectInstance is built from the effect, a duration in ticks, an amplifier, and false
		// for both flags.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 128, false, false));
		// Only players get the cooldown call, which passes the registered item and 1340.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(ScaryModModItems.BONK_ATOMIC_PUNCH.get(), 1340);
		// The first callback is queued with 20, the same number as the duration of the two effects
		// above. It re-checks entity type and level side itself because it runs later.
		ScaryModMod.queueServerWork(20, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 320, 255, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 320, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 320, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 320, 255, false, false));
			// This callback is queued only once the first one runs, with 320, the same as the
			// durations just applied. Its sound uses the entity's coordinates as they are when it
			// runs.
			ScaryModMod.queueServerWork(320, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:bonkfinish")), SoundSource.PLAYERS, 1, 1);
					else
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:bonkfinish")), SoundSource.PLAYERS, 1, 1, false);
				}
				// The final two effects each last 200 ticks with amplifier 2.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 2, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 200, 2, false, false));
			});
		});
	}
}
