/*
 * A TNT minecart variant whose fuse lives in a synced entity data value rather than the inherited
 * fuse. A value of -1 means unprimed, and a non-negative value counts the ticks left. The
 * inherited ignition paths (primeFuse and explode) and a click with flint and steel or a fire
 * charge start the fuse through beginFuse, which acts only on the server. tick then counts the
 * fuse down on the server and detonates through PayloadBlock.explode at zero. Saving and loading
 * keep the countdown across reloads.
 */
package net.mcreator.scarymod.port;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.minecart.MinecartTNT;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

/** Blue/red Payload TNT cart with a synced, persistent fuse. */
public class PayloadMinecart extends MinecartTNT {
	/**
	 * Starts at -1 in defineSynchedData; both sides read it, so clients can show smoke for a
	 * primed cart, while only server code writes it.
	 */
	private static final EntityDataAccessor<Integer> PAYLOAD_FUSE =
			SynchedEntityData.defineId(PayloadMinecart.class, EntityDataSerializers.INT);

	public PayloadMinecart(EntityType<? extends PayloadMinecart> type, Level level) { super(type, level); }
	/**
	 * The colour comes from which registered entity type built the cart, so the display block,
	 * drop item and pick result all follow it.
	 */
	public boolean isRed() { return getType() == ScaryMod.RED_PAYLOAD_MINECART; }
	@Override public BlockState getDefaultDisplayBlockState() { return (isRed() ? ScaryMod.RED_PAYLOAD : ScaryMod.PAYLOAD).defaultBlockState(); }
	@Override public int getDefaultDisplayOffset() { return 6; }
	@Override protected Item getDropItem() { return ScaryMod.item(isRed() ? "red_payload_minecart" : "blue_payload_minecart"); }
	@Override public ItemStack getPickResult() { return new ItemStack(getDropItem()); }

	@Override protected void defineSynchedData(SynchedEntityData.Builder data) {
		super.defineSynchedData(data);
		data.define(PAYLOAD_FUSE, -1);
	}

	public int getFuse() { return getEntityData().get(PAYLOAD_FUSE); }
	public boolean isPrimed() { return getFuse() >= 0; }
	/**
	 * Off the server this is always true; on the server it follows the TNT explosion game rule,
	 * which priming, igniting by hand and detonation all check.
	 */
	private boolean explosionsEnabled() { return !(level() instanceof ServerLevel server) || server.getGameRules().get(GameRules.TNT_EXPLODES); }

	/**
	 * Does nothing when the cart is already primed, so repeated ignition never resets the
	 * countdown or replays the sound.
	 */
	private void beginFuse() {
		if (level() instanceof ServerLevel server && !isPrimed() && explosionsEnabled()) {
			getEntityData().set(PAYLOAD_FUSE, PayloadBlock.FUSE_TICKS);
			Gameplay.sound(server, blockPosition(), "scary_mod:payloadblowup", 1);
		}
	}

	/**
	 * Both inherited ignition paths are redirected here, so they start the timed payload fuse
	 * instead of the base class behaviour.
	 */
	@Override public void primeFuse(DamageSource source) { beginFuse(); }
	@Override protected void explode(DamageSource source, double speedSqr) { beginFuse(); }

	@Override public void tick() {
		// Captured before super.tick, so a fuse started during this tick is not decremented until
		// the next one; a fuse set to FUSE_TICKS reaches zero after exactly FUSE_TICKS further
		// ticks.
		int startingFuse = getFuse();
		super.tick();
		if (isPrimed())
			level().addParticle(ParticleTypes.SMOKE, getX(), getY() + .5, getZ(), 0, 0, 0);
		if (!(level() instanceof ServerLevel server) || startingFuse < 0 || isRemoved())
			return;
		// Clamped so a loaded fuse of 0 still lands on the detonation branch instead of going
		// negative.
		int remaining = Math.max(0, startingFuse - 1);
		getEntityData().set(PAYLOAD_FUSE, remaining);
		if (remaining == 0) {
			// If the game rule was turned off during the countdown, the cart is removed with no
			// explosion.
			if (explosionsEnabled())
				detonate(server);
			else
				discard();
		}
	}

	protected void detonate(ServerLevel server) {
		PayloadBlock.explode(server, this, getX(), getY(), getZ());
		discard();
	}

	/**
	 * Once primed, the inherited destroy handling is skipped entirely and the countdown in tick
	 * decides how the cart ends.
	 */
	@Override public void destroy(ServerLevel level, DamageSource source) {
		if (!isPrimed())
			super.destroy(level, source);
	}

	@Override public InteractionResult interact(Player player, InteractionHand hand, Vec3 hit) {
		ItemStack stack = player.getItemInHand(hand);
		if (!stack.is(Items.FLINT_AND_STEEL) && !stack.is(Items.FIRE_CHARGE))
			return super.interact(player, hand, hit);
		// Returns SUCCESS even when nothing is lit (client side, already primed, explosions off),
		// so an igniter click never falls through to the base interaction. One charge or one point
		// of durability is spent only when this click starts the fuse, and never in creative mode.
		if (!isPrimed() && level() instanceof ServerLevel && explosionsEnabled()) {
			beginFuse();
			if (!player.getAbilities().instabuild) {
				if (stack.is(Items.FIRE_CHARGE))
					stack.shrink(1);
				else
					stack.hurtAndBreak(1, player, hand.asEquipmentSlot());
			}
		}
		return InteractionResult.SUCCESS;
	}

	@Override protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		// The inherited key is overwritten with -1 after super writes it, so only PayloadFuse
		// carries the live countdown.
		output.putInt("PayloadFuse", getFuse());
		output.putInt("fuse", -1);
	}

	@Override protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		// PayloadFuse is preferred over the fuse key, and the result is clamped to -1..FUSE_TICKS;
		// for example, a stored 99999 becomes FUSE_TICKS and -5 becomes unprimed.
		getEntityData().set(PAYLOAD_FUSE,
				Math.max(-1, Math.min(PayloadBlock.FUSE_TICKS, input.getIntOr("PayloadFuse", input.getIntOr("fuse", -1)))));
	}
}
