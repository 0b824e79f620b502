package net.mcreator.scarymod.port;

import java.util.List;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorMaterials;
import net.minecraft.world.item.equipment.EquipmentAssets;

/** Horrific armor: a full set grants Strength and Resistance but periodically hurts its wearer. */
public final class HorrificArmor extends Item {
	/** Helmet, chestplate, leggings, boots, in the order of SLOTS. */
	public static final List<String> PIECES = List.of("horrific_helmet", "horrific_chestplate", "horrific_leggings", "horrific_boots");

	/**
	 * Must stay index-aligned with PIECES.
	 */
	private static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

	/**
	 * 100 ticks, which is five seconds between curse hits.
	 */
	public static final int DAMAGE_INTERVAL = 100;

	/** Damage type dealt by the full set. */
	public static final ResourceKey<DamageType> CURSE = ResourceKey.create(Registries.DAMAGE_TYPE, ScaryMod.id("horrific_curse"));

	/** Ticks worn since the last curse damage. */
	public static final AttachmentType<Integer> WORN_TICKS = AttachmentRegistry.create(ScaryMod.id("horrific_worn_ticks"),
			builder -> builder.initializer(() -> 0));

	/**
	 * The fields are durability 37, netherite defense, enchantability 15, the netherite equip
	 * sound, toughness 3, knockback resistance 0.1, a repair item tag and the equipment asset key.
	 */
	public static final ArmorMaterial MATERIAL = new ArmorMaterial(37, ArmorMaterials.NETHERITE.defense(), 15,
			ArmorMaterials.NETHERITE.equipSound(), 3.0F, 0.1F,
			TagKey.create(Registries.ITEM, ScaryMod.id("repairs_horrific_armor")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ScaryMod.id("horrific")));

	public HorrificArmor(Item.Properties properties) {
		super(properties);
	}

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(server -> server.getPlayerList().getPlayers().forEach(HorrificArmor::tick));
	}

	public static boolean fullSet(ServerPlayer player) {
		for (int i = 0; i < SLOTS.length; i++) {
			if (!player.getItemBySlot(SLOTS[i]).is(ScaryMod.item(PIECES.get(i)))) return false;
		}
		return true;
	}

	public static void tick(ServerPlayer player) {
		// Taking off any piece, dying or spectating resets the counter, so the next full wear
		// starts again from zero.
		if (!player.isAlive() || player.isSpectator() || !fullSet(player)) {
			player.setAttached(WORN_TICKS, 0);
			return;
		}

		refresh(player, MobEffects.STRENGTH, 1);
		refresh(player, MobEffects.RESISTANCE, 0);

		if (player.isCreative()) {
			// No curse damage in creative mode.
			player.setAttached(WORN_TICKS, 0);
			return;
		}

		int worn = player.getAttachedOrCreate(WORN_TICKS) + 1;
		// The counter wraps to 0 at the interval. The hundredth worn tick stores 0 and deals
		// damage, giving one hit every 100 ticks.
		player.setAttached(WORN_TICKS, worn < DAMAGE_INTERVAL ? worn : 0);
		if (worn >= DAMAGE_INTERVAL) {
			// Throws if the curse damage type is absent from the registry.
			DamageSource source = new DamageSource(player.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(CURSE));
			player.hurtServer(player.level(), source, 1.0F);
		}
	}

	/** Tops up an ambient effect when it is missing, weaker, or about to run out. */
	private static void refresh(ServerPlayer player, Holder<MobEffect> type, int level) {
		MobEffectInstance current = player.getEffect(type);
		// Adds a 20-tick ambient, particle-free effect with an icon when the effect is missing,
		// weaker, or finite with 10 or fewer ticks left. Because this runs every tick, the effect
		// never lapses. Stronger effects and infinite ones of the same level are left untouched.
		if (current == null || current.getAmplifier() < level || (current.getAmplifier() == level && !current.isInfiniteDuration() && current.getDuration() <= 10)) {
			player.addEffect(new MobEffectInstance(type, 20, level, true, false, true));
		}
	}
}
