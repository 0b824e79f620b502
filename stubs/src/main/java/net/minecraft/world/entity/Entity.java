// Stand-in for Minecraft's entity base.
package net.minecraft.world.entity;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity implements AttachmentTarget {
    private final Map<AttachmentType<?>, Object> attachments = new java.util.HashMap<>();
    private final EntityType<?> type;
    protected Level level;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    public float yRot, xRot;
    public int tickCount;
    public int remainingFireTicks;
    protected UUID uuid = UUID.randomUUID();
    private static int lastId;
    private final int id = ++lastId;
    protected final RandomSource random = RandomSource.create();
    private RemovalReason removalReason;
    private boolean noGravity, silent, shiftKeyDown;
    protected final SynchedEntityData entityData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }

    @Override
    public Map<AttachmentType<?>, Object> attachments() { return attachments; }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public SynchedEntityData getEntityData() { return entityData; }
    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void saveWithoutId(ValueOutput output) {
        // Uses separate X/Y/Z and MotionX/Y/Z keys, a string UUID and no rotation; Minecraft
        // writes Pos, Motion and Rotation lists, an int-array UUID and Fire as a short.
        output.putDouble("X", x); output.putDouble("Y", y); output.putDouble("Z", z);
        output.putDouble("MotionX", deltaMovement.x); output.putDouble("MotionY", deltaMovement.y); output.putDouble("MotionZ", deltaMovement.z);
        output.putString("UUID", uuid.toString());
        output.putInt("Fire", remainingFireTicks);
        output.putBoolean("NoGravity", noGravity);
        output.putBoolean("Silent", silent);
        ValueOutput data = output.child("fabric:attachments");
        attachments.forEach((type, value) -> { if (type.isPersistent()) data.store(type.identifier().toString(), (com.mojang.serialization.Codec) type.persistenceCodec(), value); });
        addAdditionalSaveData(output);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load(ValueInput input) {
        setPos(input.getDoubleOr("X", 0), input.getDoubleOr("Y", 0), input.getDoubleOr("Z", 0));
        deltaMovement = new Vec3(input.getDoubleOr("MotionX", 0), input.getDoubleOr("MotionY", 0), input.getDoubleOr("MotionZ", 0));
        input.getString("UUID").ifPresent(s -> uuid = UUID.fromString(s));
        remainingFireTicks = input.getIntOr("Fire", 0);
        noGravity = input.getBooleanOr("NoGravity", false);
        silent = input.getBooleanOr("Silent", false);
        ValueInput data = input.childOrEmpty("fabric:attachments");
        for (AttachmentType type : net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry.TYPES.values())
            if (type.isPersistent()) data.read(type.identifier().toString(), type.persistenceCodec()).ifPresent(v -> attachments.put(type, v));
        readAdditionalSaveData(input);
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public DamageSources damageSources() { return new DamageSources(registryAccess()); }
    public RandomSource getRandom() { return random; }
    public UUID getUUID() { return uuid; }
    public int getId() { return id; }
    public Component getName() { return Component.translatable(type.getDescriptionId()); }
    public Component getDisplayName() { return getName(); }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * Always 0.85 of the type's height; Minecraft uses the current dimensions, so eye height can
     * differ by type or pose.
     */
    public double getEyeY() { return y + type.height * 0.85; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void snapTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void push(double x, double y, double z) { deltaMovement = deltaMovement.add(x, y, z); }
    public double distanceToSqr(double x, double y, double z) { double a = this.x - x, b = this.y - y, c = this.z - z; return a * a + b * b + c * c; }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.x, e.y, e.z); }
    public Vec3 getViewVector(float partialTick) {
        double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
        return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
    public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }

    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public boolean isSilent() { return silent; }
    public void setSilent(boolean silent) { this.silent = silent; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean isSpectator() { return false; }
    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }
    /**
     * Ignores fire immunity; Minecraft never reports a fire-immune entity as on fire.
     */
    public boolean isOnFire() { return remainingFireTicks > 0; }

    public boolean isAlive() { return !isRemoved(); }
    public boolean isRemoved() { return removalReason != null; }
    /**
     * Overwrites any earlier reason and notifies no one; Minecraft keeps the first reason and
     * tells the level's entity callback.
     */
    public void remove(RemovalReason reason) { removalReason = reason; }
    public void discard() { remove(RemovalReason.DISCARDED); }

    /**
     * Only counts ticks and burns down fire; Minecraft's base tick also deals fire damage and
     * tracks fluids.
     */
    public void tick() {
        tickCount++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 hit) { return InteractionResult.PASS; }
    public ItemStack getPickResult() { return ItemStack.EMPTY; }
    public boolean canTeleport(Level from, Level to) { return true; }
    public boolean isPushedByFluid() { return true; }
    public boolean canCollideWith(Entity entity) { return false; }
    public boolean canBeCollidedWith(Entity entity) { return false; }
    public void startSeenByPlayer(ServerPlayer player) {}
    public void stopSeenByPlayer(ServerPlayer player) {}

    /**
     * Sets no pickup delay; Minecraft gives the dropped item its default delay.
     */
    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.addFreshEntity(item);
        return item;
    }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_WITH_PLAYER }
}
