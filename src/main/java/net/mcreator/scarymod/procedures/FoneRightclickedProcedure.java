/*
 * Plays scary_mod:phonecall at the given coordinates and applies four 250-tick effects to the
 * entity. For players it also puts the used stack's item on a 2800 cooldown. It then queues a
 * callback with 200 that summons four TNT entities around the original position. The coordinates
 * are captured when the method runs, so the TNT appears around that spot even if the entity has
 * moved.
 */
package net.mcreator.scarymod.procedures;

import net.mcreator.scarymod.ScaryModMod;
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
import net.minecraftforge.registries.ForgeRegistries;

public class FoneRightclickedProcedure {

	/**
	 * x, y and z place both the sound and the TNT; the entity only receives the effects and the
	 * cooldown. itemstack is read only when the entity is a Player.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// This is the same branch as in the other sound calls: m_5594_ with a null first argument
		// and a BlockPos, or m_7785_ with the doubles and false. No sound plays if world is not a
		// Level.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:phonecall")), SoundSource.PLAYERS, 1, 1);
			else
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scary_mod:phonecall")), SoundSource.PLAYERS, 1, 1, false);
		}
		// Each effect lasts 250 ticks with both flags false, and amplifiers are 255, 255, 255 and
		// 128. An effect applies only when the entity's own level's m_5776_ is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 250, 255, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 250, 255, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 250, 255, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 250, 128, false, false));
		// The cooldown targets whatever item the stack holds rather than a fixed registered item,
		// so every item that calls this procedure is put on cooldown.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 2800);
		// The callback is queued with 200. Each summon runs only when world is a ServerLevel;
		// otherwise nothing is summoned.
		ScaryModMod.queueServerWork(200, () -> {
			// Each command runs from a CommandSourceStack with permission level 4, no entity, and
			// a position offset from the captured coordinates, so "~ ~ ~" resolves to that offset.
			// Example with x=10, y=64, z=0: the four TNT appear at (12,69,0), (8,69,0), (10,69,-2)
			// and (10,69,2), each with Fuse 25.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 2, y + 5, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/summon minecraft:tnt ~ ~ ~ {Fuse:25}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x - 2, y + 5, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/summon minecraft:tnt ~ ~ ~ {Fuse:25}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 5, z - 2), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/summon minecraft:tnt ~ ~ ~ {Fuse:25}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + 5, z + 2), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"/summon minecraft:tnt ~ ~ ~ {Fuse:25}");
		});
	}
}
