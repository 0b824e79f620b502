/*
 * Counts kills for any killer whose held item is the EYELANDER, and rewards points along that
 * count. Forge calls onEntityDeath for each living death; it passes the dying entity's level and
 * position, plus the entity behind the damage source, into execute, which other callers can also
 * reach without an event. The count and the one-shot milestone flags live in the killer's
 * PLAYER_VARIABLES_CAPABILITY. After each write they are read again through getCapability and sent
 * out with syncPlayerVariables. Counts 1 to 5 each add two long effects, and flags gate the
 * broadcasts, sounds, extra effects and a summoned wither at thresholds from 5 to 500.
 */
package net.mcreator.scarymod.procedures;

import javax.annotation.Nullable;

import net.mcreator.scarymod.init.ScaryModModItems;
import net.mcreator.scarymod.network.ScaryModModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EyelanderProcedureProcedure {
	/**
	 * Runs for every LivingDeathEvent, whatever died; only the held-item test in execute limits
	 * the work to EYELANDER kills.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// x, y, z are the dying entity's coordinates, so the per-kill sound and the summoned
			// wither use the victim's spot. The milestone sounds further down read the killer's
			// own position instead. The killer comes from m_7639_ on the damage source and may be
			// null, which execute checks first.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
					event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event; it passes a null event, and the body never reads
	 * that parameter.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		execute(null, world, x, y, z, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		// A death with no entity behind it ends here, before any count or flag is read or written.
		if (sourceentity == null)
			return;
		// Starts at 0 and is replaced below. A non-living killer stores -1, but every later use
		// sits behind a LivingEntity check, so -1 is never passed on.
		double PreviousHealth = 0;
		// Only a living killer whose m_21205_ stack holds an item equal to EYELANDER gets past
		// this test. A non-living killer is tested through ItemStack.f_41583_ instead.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ScaryModModItems.EYELANDER.get()) {
			// Snapshot taken before the count changes and before any effect is added, so every
			// later m_21153_ call in this method passes back this same value.
			PreviousHealth = sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1;
			// count the kill in the killer's persistent kill streak
			{
				// Reads the current count and adds 1, using a new PlayerVariables as a fallback
				// when the capability is absent; for example, a stored 4 becomes 5.
				double _setval = ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables())).Kill_count + 1);
				// The write happens only when the capability is present; without it the increment
				// is lost and later reads again see a fallback object. Each write here and in the
				// flag blocks below is followed by syncPlayerVariables.
				sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kill_count = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Plays tf2killsound at the victim's coordinates on every counted kill. The branch on
			// m_5776_ picks one of two level calls with different arguments, and each milestone
			// sound below repeats this pattern.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:tf2killsound")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:tf2killsound")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Shows the count read again after the write; Math.round turns the double Kill_count
			// into a whole number, so 7.0 shows as 7.
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Kill Streak: " + Math
						.round((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
								.Kill_count)),
						(true));
			// the killer's health is kept at its value from before the kill
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21153_((float) PreviousHealth);
			// Counts 1 to 5 are matched exactly, one block each, and each block adds the same two
			// effects at amplifier count minus 1; for example, count 3 gives amplifier 2. From
			// count 6 on, none of these five blocks runs. Kill_count is a double compared with ==,
			// so only whole values match.
			if ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.Kill_count == 1) {
				// 999999999 is the duration argument of MobEffectInstance. Both effect calls are
				// skipped when m_5776_ is true for the killer's level.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999999999, 0, false, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 999999999, 0, false, false));
				// Passes the pre-kill snapshot back after the two effects are added; each of the
				// five exact-count blocks ends this way.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) PreviousHealth);
			}
			if ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.Kill_count == 2) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999999999, 1, false, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 999999999, 1, false, false));
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) PreviousHealth);
			}
			if ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.Kill_count == 3) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999999999, 2, false, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 999999999, 2, false, false));
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) PreviousHealth);
			}
			if ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.Kill_count == 4) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999999999, 3, false, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 999999999, 3, false, false));
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) PreviousHealth);
			}
			// Last exact-count block: count 5 gets amplifier 4. The same kill also passes the
			// first milestone test just below.
			if ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.Kill_count == 5) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999999999, 4, false, false));
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 999999999, 4, false, false));
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_((float) PreviousHealth);
			}
			// Each milestone block runs once. Its flag gates it, its count test uses threshold
			// minus 1 so that count 5 is the first to pass here, and the block then sets its flag
			// true. Blocks are checked in order in one call, so a large count with several flags
			// unset fires several at once; for example, 12 with the 5 and 10 flags unset sends
			// both broadcasts. This method never clears a flag or the count.
			if ((!(sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.KillstreakAnouncement5)
					&& ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
							.Kill_count > 4)) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_(
											"\u00A74" + sourceentity.m_5446_().getString().toUpperCase() + " \u00A7fIS ON A \u00A72KILLING SPREE 5"),
									false);
				{
					// The flag is written through ifPresent like the count. Without the capability
					// nothing is stored, and each later test reads a new fallback object.
					boolean _setval = (true);
					sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KillstreakAnouncement5 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// This milestone and the ones from 20 to 200 also add a long effect after setting
			// their flag; the 5 milestone does not.
			if ((!(sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.KillstreakAnouncement10)
					&& ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
							.Kill_count > 9)) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_("\u00A74" + sourceentity.m_5446_().getString().toUpperCase() + " \u00A7fIS \u00A7bUNSTOPPABLE 10"),
									false);
				{
					boolean _setval = (true);
					sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KillstreakAnouncement10 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999999, 0, false, false));
			}
			// From count 20, once; its effect f_19605_ uses amplifier 0, and the 100 and 200
			// milestones add the same effect at amplifier 1.
			if ((!(sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.KillstreakAnouncement20)
					&& ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
							.Kill_count > 19)) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_("\u00A74" + sourceentity.m_5446_().getString().toUpperCase() + " \u00A7fIS \u00A75INVINCIBLE 20"),
									false);
				{
					boolean _setval = (true);
					sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KillstreakAnouncement20 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 999999999, 0, false, false));
			}
			if ((!(sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.KillstreakAnouncement30)
					&& ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
							.Kill_count > 29)) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_("\u00A74" + sourceentity.m_5446_().getString().toUpperCase() + " \u00A7fIS ON A \u00A79RAMPAGE 30"),
									false);
				{
					boolean _setval = (true);
					sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KillstreakAnouncement30 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// From this milestone on, effect durations are 999999 rather than the 999999999
				// used above.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 999999, 0, false, false));
			}
			// From 50 upward the milestones also play the killstreak sound, at the killer's
			// coordinates read at this point rather than at the victim's x, y, z.
			if ((!(sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.KillstreakAnouncement50)
					&& ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
							.Kill_count > 49)) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_("\u00A74" + sourceentity.m_5446_().getString().toUpperCase() + " \u00A7fIS \u00A76GOD-LIKE 50"),
									false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:killstreak")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:killstreak")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					boolean _setval = (true);
					sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KillstreakAnouncement50 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 1, false, false));
			}
			// The 100 milestone repeats the 50 milestone's broadcast wording and sound with a
			// different number; only its effect differs.
			if ((!(sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.KillstreakAnouncement100)
					&& ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
							.Kill_count > 99)) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_("\u00A74" + sourceentity.m_5446_().getString().toUpperCase() + " \u00A7fIS \u00A76GOD-LIKE 100"),
									false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:killstreak")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:killstreak")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					boolean _setval = (true);
					sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KillstreakAnouncement100 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 999999, 1, false, false));
			}
			// The 200 milestone mirrors the 100 one, with its own flag and wording.
			if ((!(sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.KillstreakAnouncement200)
					&& ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
							.Kill_count > 199)) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_("\u00A74" + sourceentity.m_5446_().getString().toUpperCase() + " \u00A7fIS STILL \u00A76GOD-LIKE 200"),
									false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:killstreak")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:killstreak")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					boolean _setval = (true);
					sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KillstreakAnouncement200 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 999999, 1, false, false));
			}
			// The 499 step sends no broadcast and adds no effect. It plays tf2warning once and
			// sets its own flag, one kill before the 500 step.
			if ((!(sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.KillstreakAnouncement499)
					&& ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
							.Kill_count > 498)) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:tf2warning")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:tf2warning")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					boolean _setval = (true);
					sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KillstreakAnouncement499 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// At 500, the highest threshold, the broadcast, the doomed sound and a summon command
			// each run once.
			if ((!(sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
					.KillstreakAnouncement500)
					&& ((sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ScaryModModVariables.PlayerVariables()))
							.Kill_count > 499)) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(Component.m_237113_("\u00A74" + sourceentity.m_5446_().getString().toUpperCase() + " DOOMED US ALL"),
									false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:doomed")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:doomed")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// Runs only when world is a ServerLevel. The command source is placed at the
				// victim's x, y, z with permission level 4 and no entity, so the wither appears
				// where the killed entity died, not at the killer.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							"summon minecraft:wither");
				{
					// The 500 flag is set after the summon, so with the capability present the
					// wither comes once. Later kills only raise the count, play the kill sound and
					// show the streak message.
					boolean _setval = (true);
					sourceentity.getCapability(ScaryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KillstreakAnouncement500 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
