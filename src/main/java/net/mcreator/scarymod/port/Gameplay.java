/*
 * Runs the mod's server-side gameplay: a tick-based job queue for delayed actions, plus damage and
 * death handlers for the Scaryness enchantment, bottle and Eyelander kills, and kill-streak
 * rewards. register() must be called once at startup. It registers the scare payload type, drains
 * JOBS at the end of every server tick, and drops a server's jobs when that server stops. later()
 * is the shared timing step: the enchantment, bonk and phone sequences nest calls to it to chain
 * their stages. Streaks live in the KILLS attachment, which goes up on Eyelander kills and is
 * zeroed whenever a player dies.
 */
package net.mcreator.scarymod.port;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Server-side behaviour for the mod's items, enchantment and kill streaks. */
public final class Gameplay {
	/** Eyelander kill streak; reset to zero when a player dies. */
	public static final AttachmentType<Integer> KILLS = AttachmentRegistry.create(
			ScaryMod.id("kill_count"),
			builder -> builder.initializer(() -> 0).persistent(Codec.INT));

	/** A task run once its server reaches the given tick. */
	private record Job(MinecraftServer server, int due, Runnable action) {}
	/**
	 * Shared by every server in the process. Each Job carries its server so that a tick only runs
	 * that server's own jobs.
	 */
	private static final List<Job> JOBS = new ArrayList<>();

	/** Schedules work after a delay measured in server ticks. */
	public static void later(ServerLevel level, int ticks, Runnable action) {
		// The due tick is absolute. At tick 1000 a delay of 20 gives due 1020, and the job runs at
		// the end of the first tick whose count has reached it. A zero or negative delay is due at
		// once and runs at the next drain.
		JOBS.add(new Job(level.getServer(), level.getServer().getTickCount() + ticks, action));
	}

	public static void register() {
		// The payload type must be registered before scare() can send a ScarePayload.
		PayloadTypeRegistry.clientboundPlay().register(ScarePayload.TYPE, ScarePayload.CODEC);

		ServerTickEvents.END_SERVER_TICK.register(server -> {
			List<Job> due = new ArrayList<>();
			JOBS.removeIf(job -> {
				// Jobs that belong to another server, or that are not yet due, stay queued.
				if (job.server() == server && job.due() <= server.getTickCount()) {
					due.add(job);
					return true;
				}
				return false;
			});
			// After removal so jobs scheduled inside the action survive to their own turn.
			due.forEach(job -> job.action().run());
		});
		// No later server instance can match a stopped server, so its jobs would otherwise stay in
		// the list forever.
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> JOBS.removeIf(job -> job.server() == server));

		ServerLivingEntityEvents.AFTER_DEATH.register(Gameplay::death);
		ServerLivingEntityEvents.AFTER_DAMAGE.register((victim, source, baseDamage, damageTaken, blocked) -> {
			// Hits that dealt no damage, such as fully blocked ones, do not trigger the
			// enchantment.
			if (damageTaken <= 0) return;
			Entity attacker = source.getEntity();
			if (!(attacker instanceof LivingEntity user) || !(victim.level() instanceof ServerLevel level)) return;

			// Throws if the Scaryness enchantment is missing from the level's registry.
			Holder.Reference<Enchantment> scary = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ScaryMod.SCARYNESS);
			int enchantmentLevel = EnchantmentHelper.getItemEnchantmentLevel(scary, user.getMainHandItem());
			if (enchantmentLevel <= 0) return;

			// Pitch rises by 0.1 per enchantment level, so level 1 plays at 1.0 and level 3 at
			// 1.2.
			sound(level, victim.blockPosition(), "scary_mod:warning", 1.0F, 1.0F + (enchantmentLevel - 1) * 0.1F);
			// One second later the scare fires, using 8 ticks per level both as the overlay frame
			// count and as the wait before slowness. For example, level 2 gives 16 frames and 3
			// magic damage, then 16 ticks later Slowness II for 16 ticks. Each stage is skipped if
			// the victim has died.
			later(level, 20, () -> {
				if (!victim.isAlive()) return;
				scare(victim, 8 * enchantmentLevel);
				victim.hurtServer(level, victim.damageSources().magic(), 3.0F);
				sound(level, victim.blockPosition(), "scary_mod:balatro2", 1.0F);
				later(level, 8 * enchantmentLevel, () -> {
					if (victim.isAlive()) effect(victim, MobEffects.SLOWNESS, 8 * enchantmentLevel, 1);
				});
			});
		});
	}

	/** Plays a registered sound on the server side; unknown ids are ignored. */
	public static void sound(Level level, BlockPos pos, String id, float volume) {
		sound(level, pos, id, volume, 1.0F);
	}

	public static void sound(Level level, BlockPos pos, String id, float volume, float pitch) {
		// Calls on the client do nothing. A well-formed id with no registered sound is skipped. A
		// null player means no one nearby is excluded from hearing it.
		if (level.isClientSide()) return;
		BuiltInRegistries.SOUND_EVENT.getOptional(Identifier.parse(id))
				.ifPresent(sound -> level.playSound(null, pos, sound, SoundSource.PLAYERS, volume, pitch));
	}

	public static void effect(LivingEntity entity, Holder<MobEffect> effect, int duration, int amplifier) {
		// The last two flags mark the effect as not ambient and hide its particles. Dead entities
		// are left alone.
		if (entity.isAlive()) entity.addEffect(new MobEffectInstance(effect, duration, amplifier, false, false));
	}

	/** Jumpscare: the sound everywhere, the screen overlay only on a client that has the mod. */
	public static void scare(Entity entity, int frames) {
		sound(entity.level(), entity.blockPosition(), "scary_mod:jumpscare", 1.0F);
		// Only clients that registered the payload channel can receive the overlay. The open
		// container is closed first so the overlay is not hidden behind a menu.
		if (entity instanceof ServerPlayer player && ServerPlayNetworking.canSend(player, ScarePayload.TYPE)) {
			player.closeContainer();
			ServerPlayNetworking.send(player, new ScarePayload(frames));
		}
	}

	/** BONK Atomic Punch: a short stun, then invulnerability and speed, then a slowdown. Cooldown starts immediately. */
	public static void bonk(ServerLevel level, LivingEntity user) {
		sound(level, user.blockPosition(), "scary_mod:bonkdrink", 1.0F);
		// Amplifier-255 slowness and a large jump boost for 20 ticks form the stun phase.
		effect(user, MobEffects.SLOWNESS, 20, 255);
		effect(user, MobEffects.JUMP_BOOST, 20, 128);
		// The 1340-tick (67 s) cooldown outlasts the whole 540-tick sequence of 20 + 320 + 200
		// ticks.
		if (user instanceof Player player) player.getCooldowns().addCooldown(new ItemStack(ScaryMod.item("bonk_atomic_punch")), 1340);
		later(level, 20, () -> {
			// Each later stage is dropped if the user died or was removed in the meantime.
			if (!user.isAlive() || user.isRemoved()) return;
			effect(user, MobEffects.RESISTANCE, 320, 255);
			effect(user, MobEffects.SPEED, 320, 1);
			effect(user, MobEffects.HASTE, 320, 1);
			effect(user, MobEffects.WEAKNESS, 320, 255);
			later(level, 320, () -> {
				if (!user.isAlive() || user.isRemoved()) return;
				sound(level, user.blockPosition(), "scary_mod:bonkfinish", 1.0F);
				effect(user, MobEffects.SLOWNESS, 200, 2);
				effect(user, MobEffects.MINING_FATIGUE, 200, 2);
			});
		});
	}

	/** Phone: the call, immunity while it rings, and four TNT falling around the caller ten seconds later. */
	public static void phone(ServerLevel level, Player player, ItemStack stack) {
		sound(level, player.blockPosition(), "scary_mod:phonecall", 1.0F);
		effect(player, MobEffects.RESISTANCE, 250, 255);
		effect(player, MobEffects.SLOWNESS, 250, 255);
		effect(player, MobEffects.MINING_FATIGUE, 250, 255);
		// The 2800-tick cooldown applies to the item of the used stack.
		player.getCooldowns().addCooldown(stack, 2800);
		// The TNT lands where the call was made, not where the player is later.
		Vec3 at = player.position();
		// This job does not check the player. After 200 ticks it drops four TNT 5 blocks up and 2
		// blocks out along ±x and ±z, each with a 25-tick fuse. They explode at about tick 225,
		// still inside the 250-tick Resistance.
		later(level, 200, () -> {
			for (int[] offset : new int[][]{{2, 0}, {-2, 0}, {0, 2}, {0, -2}}) {
				PrimedTnt tnt = new PrimedTnt(level, at.x + offset[0], at.y + 5.0D, at.z + offset[1], null);
				tnt.setFuse(25);
				level.addFreshEntity(tnt);
			}
		});
	}

	private static void death(LivingEntity victim, DamageSource source) {
		// The reset happens before the attacker checks, so a player's streak ends however they
		// died.
		if (victim instanceof Player) victim.setAttached(KILLS, 0);

		if (!(source.getEntity() instanceof LivingEntity attacker) || !(victim.level() instanceof ServerLevel level)) return;
		ItemStack weapon = attacker.getMainHandItem();

		// Bottle kills play a random drunk line.
		if (weapon.is(ScaryMod.item("bottle"))) {
			sound(level, victim.blockPosition(), "scary_mod:tf2killsound", 1.0F);
			// Appends a random suffix from 1 to 9.
			sound(level, attacker.blockPosition(), "scary_mod:demomandrunk" + (level.getRandom().nextInt(9) + 1), 1.0F);
		}

		if (!weapon.is(ScaryMod.item("eyelander"))) return;

		// The attachment starts at 0, so the first kill makes the streak 1. Mobs holding an
		// Eyelander keep a streak too.
		int streak = attacker.getAttachedOrCreate(KILLS) + 1;
		attacker.setAttached(KILLS, streak);
		sound(level, victim.blockPosition(), "scary_mod:tf2killsound", 1.0F);
		if (attacker instanceof Player player) {
			player.sendOverlayMessage(Component.literal("Kill Streak: ").withStyle(ChatFormatting.WHITE)
					.append(Component.literal(Integer.toString(streak)).withStyle(streakColor(streak))));
		}

		// Kills 1 to 5 raise Speed and Health Boost to amplifiers 0 to 4, replacing the weaker
		// effect from the previous kill.
		if (streak <= 5) {
			// Health Boost would otherwise change the current health; keep it as it was.
			float health = attacker.getHealth();
			effect(attacker, MobEffects.SPEED, 999_999_999, streak - 1);
			effect(attacker, MobEffects.HEALTH_BOOST, 999_999_999, streak - 1);
			attacker.setHealth(health);
		}

		// streakAnnouncement returns null for anything other than the milestone counts.
		Component announcement = streakAnnouncement(attacker.getName().getString(), streak);
		if (announcement != null) {
			level.getServer().getPlayerList().broadcastSystemMessage(announcement, false);
			// Every player hears the announcement sound at their own position.
			SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getOptional(ScaryMod.id(streak == 500 ? "doomed" : "killstreak")).orElseThrow();
			for (ServerPlayer listener : level.getServer().getPlayerList().getPlayers()) {
				// The packet is placed at each listener's own position, so every player on the
				// server hears it at full volume wherever they are.
				listener.connection.send(new ClientboundSoundPacket(Holder.direct(sound), SoundSource.PLAYERS, listener.getX(), listener.getY(), listener.getZ(), 1.0F, 1.0F, level.getRandom().nextLong()));
			}
		}

		// Rewards fire only on exact counts. The warning at 499 comes one kill before 500 spawns a
		// Wither at the victim.
		switch (streak) {
			case 50 -> effect(attacker, MobEffects.RESISTANCE, 999_999, 1);
			case 100, 200 -> effect(attacker, MobEffects.REGENERATION, 999_999, 1);
			case 30 -> effect(attacker, MobEffects.STRENGTH, 999_999, 0);
			case 20 -> effect(attacker, MobEffects.REGENERATION, 999_999_999, 0);
			case 10 -> effect(attacker, MobEffects.RESISTANCE, 999_999_999, 0);
			case 499 -> sound(level, attacker.blockPosition(), "scary_mod:tf2warning", 1.0F);
			case 500 -> EntityTypes.WITHER.spawn(level, victim.blockPosition(), EntitySpawnReason.TRIGGERED);
			default -> {}
		}
	}

	/** Colour of a kill-streak count in messages. */
	public static ChatFormatting streakColor(int streak) {
		// Returns the colour of the highest threshold reached, so 7 is DARK_GREEN and 45 is BLUE.
		return streak >= 500 ? ChatFormatting.DARK_RED
				: streak >= 50 ? ChatFormatting.GOLD
				: streak >= 30 ? ChatFormatting.BLUE
				: streak >= 20 ? ChatFormatting.DARK_PURPLE
				: streak >= 10 ? ChatFormatting.AQUA
				: streak >= 5 ? ChatFormatting.DARK_GREEN
				: ChatFormatting.WHITE;
	}

	public static Component streakAnnouncement(String name, int streak) {
		String rank = switch (streak) {
			case 5 -> "KILLING SPREE 5";
			case 10 -> "UNSTOPPABLE 10";
			case 20 -> "INVINCIBLE 20";
			case 30 -> "RAMPAGE 30";
			case 50, 100, 200 -> "GOD-LIKE " + streak;
			case 500 -> "DOOMED US ALL";
			default -> null;
		};
		if (rank == null) return null;
		// For example, a streak of 5 reads "NAME IS ON A KILLING SPREE 5", 200 reads "NAME IS
		// STILL GOD-LIKE 200", and 500 reads "NAME DOOMED US ALL".
		String verb = streak == 5 || streak == 30 ? " IS ON A " : streak == 200 ? " IS STILL " : streak == 500 ? " " : " IS ";
		return Component.literal(name.toUpperCase(Locale.ROOT)).withStyle(ChatFormatting.DARK_RED)
				.append(Component.literal(verb).withStyle(ChatFormatting.WHITE))
				.append(Component.literal(rank).withStyle(streakColor(streak)));
	}
}
