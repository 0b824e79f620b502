/*
 * Reacts to any living entity being attacked when the attacker's main-hand item carries the
 * Scaryness enchantment at level 1 to 5. It plays a warning sound, and after a queued delay of 20
 * it opens the Jumpscare menu if the victim is a server player, plays a jumpscare sound, deals 3
 * damage and plays a closing sound. A further nested task closes the victim's open container and
 * applies a level-II mob effect, with its delay equal to the effect's duration. The five branches
 * differ only in the warning pitch, that nested delay and duration (8, 16, 24, 32 or 40), and a
 * higher jumpscare pitch at level 5. Every delayed step uses the victim's coordinates captured at
 * attack time, not where the victim is later.
 */
package net.mcreator.scarymod.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.scarymod.ScaryModMod;
import net.mcreator.scarymod.init.ScaryModModEnchantments;
import net.mcreator.scarymod.world.inventory.JumpscareMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ScaryEnchancementProcedure {
	/**
	 * Runs for every LivingAttackEvent. The victim's level and coordinates are read once here and
	 * passed on as plain values.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker is the entity reported by the damage source. A source with no such
			// entity gives null, which the worker below rejects.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards to the worker with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Worker shared by both entry points. It does nothing unless both victim and attacker exist,
	 * then picks one branch by the attacker's enchantment level.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Higher Scaryness levels raise the warning pitch and lengthen the effect applied after the jumpscare
		if (EnchantmentHelper.m_44843_(ScaryModModEnchantments.SCARYNESS.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Each branch re-reads the level from the same main-hand stack. Level 1 uses the base
			// warning pitch of 1 and the shortest follow-up of 8.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ScaryModModEnchantments.SCARYNESS.get()) == 1) {
				// Reached only when the world reports itself client-side. It passes the attacker's
				// held item to the local Minecraft instance's renderer, so this client-only call
				// never runs for a server world.
				if (world.m_5776_())
					Minecraft.m_91087_().f_91063_.m_109113_(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				if (world instanceof Level _level) {
					// On the server, the sound is broadcast to nearby players because the excluded
					// player is null. On the client, it is played locally with no distance delay
					// (the trailing false).
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:warning")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:warning")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Everything in this task runs after the queued delay of 20, which is the same at
				// every level. It uses the x, y and z captured when the attack happened.
				ScaryModMod.queueServerWork(20, () -> {
					// Only a server-side player can have a menu opened. Other victims go straight
					// to the sounds and damage.
					if (entity instanceof ServerPlayer _player) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						// openScreen sends _bpos to the client as extra data, while the
						// server-side menu built below reads its own buffer holding the same
						// position. Both sides therefore build JumpscareMenu from matching data.
						NetworkHooks.openScreen(_player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("Jumpscare");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								// A fresh unpooled buffer holding only the block position is what
								// the server-side menu reads.
								return new JumpscareMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:jumpscare")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:jumpscare")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Queued from inside the outer task, so it runs 8 after the menu opens. It
					// then closes the player's open container and applies the effect for 8 ticks
					// at amplifier 1, so the menu stays up for as long as the effect's duration.
					ScaryModMod.queueServerWork(8, () -> {
						if (entity instanceof Player _player)
							_player.m_6915_();
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 8, 1));
					});
					// Runs right away, before the nested task above, which is only queued. The
					// damage source carries only a damage type looked up from the world's registry
					// and no entity. If this hit reaches onEntityAttacked again, the null attacker
					// stops it at the early return instead of starting a second jumpscare.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The closing sound follows the damage in the same task, so it plays
							// at the captured position even if the victim has moved.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:balatro2")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:balatro2")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				});
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ScaryModModEnchantments.SCARYNESS.get()) == 2) {
				if (world.m_5776_())
					Minecraft.m_91087_().f_91063_.m_109113_(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:warning")), SoundSource.NEUTRAL, 1, (float) 1.1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:warning")), SoundSource.NEUTRAL, 1, (float) 1.1, false);
					}
				}
				ScaryModMod.queueServerWork(20, () -> {
					if (entity instanceof ServerPlayer _player) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen(_player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("Jumpscare");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new JumpscareMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:jumpscare")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:jumpscare")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Twice level 1's 8: the menu closes and the effect ends 16 after opening.
					ScaryModMod.queueServerWork(16, () -> {
						if (entity instanceof Player _player)
							_player.m_6915_();
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 16, 1));
					});
					// The damage stays 3 at every level; only timing and pitch scale with the
					// level.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:balatro2")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:balatro2")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				});
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ScaryModModEnchantments.SCARYNESS.get()) == 3) {
				if (world.m_5776_())
					Minecraft.m_91087_().f_91063_.m_109113_(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:warning")), SoundSource.NEUTRAL, 1, (float) 1.2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:warning")), SoundSource.NEUTRAL, 1, (float) 1.2, false);
					}
				}
				ScaryModMod.queueServerWork(20, () -> {
					if (entity instanceof ServerPlayer _player) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen(_player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("Jumpscare");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new JumpscareMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:jumpscare")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:jumpscare")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// For example, a level-3 hit plays the warning at pitch 1.2, opens the menu
					// after 20, then closes it after 24 more, with a 24-tick effect.
					ScaryModMod.queueServerWork(24, () -> {
						if (entity instanceof Player _player)
							_player.m_6915_();
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 24, 1));
					});
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:balatro2")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:balatro2")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				});
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ScaryModModEnchantments.SCARYNESS.get()) == 4) {
				if (world.m_5776_())
					Minecraft.m_91087_().f_91063_.m_109113_(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:warning")), SoundSource.NEUTRAL, 1, (float) 1.3);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:warning")), SoundSource.NEUTRAL, 1, (float) 1.3, false);
					}
				}
				ScaryModMod.queueServerWork(20, () -> {
					if (entity instanceof ServerPlayer _player) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen(_player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("Jumpscare");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new JumpscareMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:jumpscare")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:jumpscare")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					ScaryModMod.queueServerWork(32, () -> {
						if (entity instanceof Player _player)
							_player.m_6915_();
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 32, 1));
					});
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:balatro2")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:balatro2")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				});
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ScaryModModEnchantments.SCARYNESS.get()) == 5) {
				if (world.m_5776_())
					Minecraft.m_91087_().f_91063_.m_109113_(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:warning")), SoundSource.NEUTRAL, 1, (float) 1.4);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:warning")), SoundSource.NEUTRAL, 1, (float) 1.4, false);
					}
				}
				ScaryModMod.queueServerWork(20, () -> {
					if (entity instanceof ServerPlayer _player) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen(_player, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("Jumpscare");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new JumpscareMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Only level 5 plays the jumpscare at pitch 1.5; every lower level
							// plays it at 1.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:jumpscare")), SoundSource.NEUTRAL, 1, (float) 1.5);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:jumpscare")), SoundSource.NEUTRAL, 1, (float) 1.5, false);
						}
					}
					// The follow-up grows by 8 per level (8, 16, 24, 32, 40), so level 5 gives the
					// longest menu time and effect.
					ScaryModMod.queueServerWork(40, () -> {
						if (entity instanceof Player _player)
							_player.m_6915_();
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1));
					});
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:balatro2")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:balatro2")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				});
			}
		}
	}
}
