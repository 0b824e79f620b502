/*
 * One item class whose behaviour is chosen by its registered name string: each override checks the
 * name and otherwise falls back to plain Item behaviour. The right-click abilities for the sword,
 * hoe and phone run on the server, and the sword and hoe set item cooldowns that use and useOn
 * check first. The two projectile names charge like a bow through startUsingItem and fire a Ball
 * in releaseUsing. The pickaxe, axe and shovel act on the clicked block in useOn, while eating,
 * crafting, hitting, mining speed and tooltips add smaller per-name effects on top of super.
 */
package net.mcreator.scarymod.port;

import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Behaviour of the ported MCreator tools, food and projectile items, selected by item name. */
public final class PortItem extends Item {
	/**
	 * Compared by exact string equality throughout; a name that no branch lists behaves like a
	 * plain Item.
	 */
	private final String name;
	public PortItem(String name, Properties properties) { super(properties); this.name = name; }
	private boolean projectile() { return name.equals("scary_ball") || name.equals("hadouken_2"); }

	@Override public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// An item on cooldown fails before any branch, including the projectile charge.
		if (player.getCooldowns().isOnCooldown(stack))
			return InteractionResult.FAIL;
		if (projectile()) {
			player.startUsingItem(hand);
			return InteractionResult.CONSUME;
		}
		// On the client the three server-side abilities report SUCCESS so both sides agree on the
		// result, while the real effect waits for the server call.
		if (!(level instanceof ServerLevel server)) {
			return name.equals("scarysword") || name.equals("scaryhoe") || name.equals("fone")
					? InteractionResult.SUCCESS : super.use(level, player, hand);
		}
		switch (name) {
			case "scarysword" -> {
				Gameplay.effect(player, MobEffects.STRENGTH, 120, 2);
				Gameplay.sound(server, player.blockPosition(), "minecraft:block.beacon.activate", 1);
				// The buff costs a 200-tick cooldown and 4 durability per use.
				player.getCooldowns().addCooldown(stack, 200);
				stack.hurtAndBreak(4, player, hand);
				return InteractionResult.SUCCESS;
			}
			case "scaryhoe" -> {
				// Sets hunger to 1 outright rather than subtracting, whatever the player's current
				// food level.
				player.getFoodData().setFoodLevel(1);
				Gameplay.sound(server, player.blockPosition(), "minecraft:entity.player.burp", 1);
				player.getCooldowns().addCooldown(stack, 100);
				return InteractionResult.SUCCESS;
			}
			case "fone" -> {
				Gameplay.phone(server, player, stack);
				return InteractionResult.SUCCESS;
			}
			default -> { return super.use(level, player, hand); }
		}
	}

	@Override public InteractionResult useOn(UseOnContext c) {
		if (!(name.equals("scarypickaxe") || name.equals("scaryaxe") || name.equals("scaryshovel")))
			return super.useOn(c);
		Player player = c.getPlayer();
		// Uses with no player fail, because the cooldown and block permission checks need one.
		if (player == null || player.getCooldowns().isOnCooldown(c.getItemInHand()))
			return InteractionResult.FAIL;
		if (!(c.getLevel() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		BlockPos pos = c.getClickedPos();
		if (name.equals("scaryshovel")) {
			// Clicking bedrock only plays a sound: no blocks break, no cooldown starts and no
			// durability is spent.
			if (level.getBlockState(pos).is(Blocks.BEDROCK)) {
				Gameplay.sound(level, pos, "scary_mod:nuhuh", 1);
			} else {
				// Walks the 3×3×3 cube centred on the clicked block.
				for (BlockPos p : BlockPos.betweenClosed(pos.offset(-1, -1, -1), pos.offset(1, 1, 1))) {
					// Skips the two cells at x-1, y+1 with z equal to pos.z-1 or pos.z, so at most
					// 25 of the 27 blocks break.
					if (p.getX() == pos.getX() - 1 && p.getY() == pos.getY() + 1 && p.getZ() <= pos.getZ())
						continue;
					BlockState state = level.getBlockState(p);
					// A negative destroy speed marks unbreakable blocks; those blocks and
					// positions the player may not modify are left alone, and broken blocks drop
					// their items.
					if (state.getDestroySpeed(level, p) >= 0 && level.mayInteract(player, p))
						level.destroyBlock(p, true, player);
				}
				player.getCooldowns().addCooldown(c.getItemInHand(), 15);
				c.getItemInHand().hurtAndBreak(5, player, c.getHand());
			}
		} else if (level.isEmptyBlock(pos.above()) && level.mayInteract(player, pos.above())) {
			boolean axe = name.equals("scaryaxe");
			level.setBlockAndUpdate(pos.above(), (axe ? Blocks.OAK_LOG : Blocks.STONE).defaultBlockState());
			Gameplay.sound(level, pos, axe ? "minecraft:block.wood.place" : "minecraft:block.stone.place", 1);
			player.getCooldowns().addCooldown(c.getItemInHand(), axe ? 20 : 10);
			c.getItemInHand().hurtAndBreak(1, player, c.getHand());
		}
		return InteractionResult.SUCCESS;
	}

	@Override public ItemUseAnimation getUseAnimation(ItemStack stack) {
		return projectile() ? ItemUseAnimation.BOW : super.getUseAnimation(stack);
	}
	@Override public int getUseDuration(ItemStack stack, LivingEntity user) {
		// The long duration keeps the charge going until the player releases it.
		return projectile() ? 72000 : super.getUseDuration(stack, user);
	}
	@Override public boolean releaseUsing(ItemStack stack, Level level, LivingEntity user, int ticks) {
		if (!projectile() || !(level instanceof ServerLevel server))
			return super.releaseUsing(stack, level, user, ticks);
		// Fires as soon as use is released, however few ticks were charged; the boolean passed to
		// Ball is true only for hadouken_2.
		Ball.shoot(server, user, name.equals("hadouken_2"));
		// Shooters that are not players always use up one item; players keep it only in creative
		// mode.
		if (!(user instanceof Player player) || !player.getAbilities().instabuild)
			stack.shrink(1);
		return true;
	}

	@Override public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
		// Effects run after the base eating logic, so demoman_soul subtracts 2 from the food level
		// the meal just produced, floored at 0; for example, 19 becomes 17.
		ItemStack result = super.finishUsingItem(stack, level, user);
		if (level instanceof ServerLevel server) {
			if (name.equals("bonk_atomic_punch"))
				Gameplay.bonk(server, user);
			if (name.equals("demoman_soul") && user instanceof Player player)
				player.getFoodData().setFoodLevel(Math.max(0, player.getFoodData().getFoodLevel() - 2));
		}
		return result;
	}

	@Override public void onCraftedBy(ItemStack stack, Player player) {
		super.onCraftedBy(stack, player);
		if (name.equals("a_big_bag_with_one_cookie_in_it"))
			Gameplay.sound(player.level(), player.blockPosition(), "scary_mod:cookie", 1);
	}
	@Override public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		super.hurtEnemy(stack, target, attacker);
		if (name.equals("rich_guy_sword") && target.level() instanceof ServerLevel level) {
			// Resistance goes on the attacker before the blast, and ExplosionInteraction.NONE
			// means the power-6 explosion at the target breaks no blocks.
			Gameplay.effect(attacker, MobEffects.RESISTANCE, 5, 255);
			level.explode(null, target.getX(), target.getY(), target.getZ(), 6, Level.ExplosionInteraction.NONE);
		}
		if (name.equals("bonk_atomic_punch"))
			Gameplay.sound(attacker.level(), attacker.blockPosition(), "scary_mod:bonkequip", 1);
	}
	@Override public float getDestroySpeed(ItemStack stack, BlockState state) {
		// scarydisc has a mining speed of 0 and scaryfood a speed of 0.1; every other name uses
		// the base speed.
		return name.equals("scarydisc") ? 0 : name.equals("scaryfood") ? .1f : super.getDestroySpeed(stack, state);
	}
	@Override public void appendHoverText(ItemStack stack, Item.TooltipContext context,
			TooltipDisplay display, Consumer<Component> lines,
			TooltipFlag flag) {
		super.appendHoverText(stack, context, display, lines, flag);
		// Only these names get a description_0 translation line; any other name adds nothing to
		// the tooltip.
		if (Set.of("scarypickaxe", "scarysword", "scaryaxe", "scaryshovel", "scaryhoe", "scaryfood",
			"a_big_bag", "a_big_bag_with_one_cookie_in_it", "fone").contains(name))
			lines.accept(Component.translatable("item.scary_mod." + name + ".description_0"));
	}
}
