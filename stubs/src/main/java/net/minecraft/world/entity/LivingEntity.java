// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
    public static final TagKey<DamageType> BYPASSES_ARMOR = damageTag("bypasses_armor"), BYPASSES_RESISTANCE = damageTag("bypasses_resistance"),
            BYPASSES_EFFECTS = damageTag("bypasses_effects"), BYPASSES_INVULNERABILITY = damageTag("bypasses_invulnerability"),
            BYPASSES_COOLDOWN = damageTag("bypasses_cooldown"), IS_FIRE = damageTag("is_fire");
    private final Map<Holder<Attribute>, Double> attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    protected final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    protected boolean dead;
    public int deathTime, invulnerableTime, hurtTime, swingTime;
    protected float lastHurt;
    public boolean swinging;
    public InteractionHand swingingArm;
    private int arrowCount;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usingHand = InteractionHand.MAIN_HAND;
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
        if (supplier == null) supplier = DefaultAttributes.getSupplier(type);
        attributes = supplier.values;
        health = attributes.get(Attributes.MAX_HEALTH).floatValue(); // subclass fields (items) are not set yet
    }

    private static TagKey<DamageType> damageTag(String name) { return TagKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(name)); }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.STEP_HEIGHT);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        Double base = attributes.get(attribute);
        if (base == null) throw new IllegalArgumentException("Can't find attribute " + attribute.value().descriptionId);
        List<AttributeModifier> mods = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = getItemBySlot(slot);
            ItemAttributeModifiers onItem = stack.isEmpty() ? null : stack.get(net.minecraft.core.component.DataComponents.ATTRIBUTE_MODIFIERS);
            if (onItem != null) onItem.forEach(slot, (a, m) -> { if (a == attribute) mods.add(m); });
        }
        for (MobEffectInstance e : effects.values())
            for (MobEffect.Modifier m : e.getEffect().value().modifiers) if (m.attribute() == attribute) mods.add(m.create(e.getAmplifier()));
        double value = base;
        for (AttributeModifier m : mods) if (m.operation() == AttributeModifier.Operation.ADD_VALUE) value += m.amount();
        double total = value;
        for (AttributeModifier m : mods) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) total += value * m.amount();
        for (AttributeModifier m : mods) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) total *= 1 + m.amount();
        return attribute.value().sanitizeValue(total);
    }

    public float getHealth() { return health; }
    public void setHealth(float value) { health = Math.clamp(value, 0, getMaxHealth()); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean isAlive() { return !isRemoved() && health > 0; }

    /**
     * In this stub only removal makes the entity invulnerable. Minecraft also honours the entity's
     * invulnerable flag, creative players and damage types such as BYPASSES_INVULNERABILITY.
     */
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return isRemoved(); }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isInvulnerableTo(level, source) || isDeadOrDying()) return false;
        if (source.is(IS_FIRE) && hasEffect(MobEffects.FIRE_RESISTANCE)) return false;
        float base = amount;
        if (invulnerableTime > 10 && !source.is(BYPASSES_COOLDOWN)) {
            if (amount <= lastHurt) return false;
            float more = amount - lastHurt;
            lastHurt = amount;
            amount = more;
        } else {
            lastHurt = amount;
            invulnerableTime = 20;
            hurtTime = 10;
        }
        float taken = actuallyHurt(level, source, amount);
        if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        Entity direct = source.getDirectEntity();
        if (direct != null && taken > 0) {
            double dx = direct.getX() - getX(), dz = direct.getZ() - getZ();
            if (dx * dx + dz * dz > 1.0E-5) knockback(0.4, dx, dz);
        }
        // A fatal hit goes straight to die here, while Minecraft first lets a held totem of
        // undying cancel the death.
        if (isDeadOrDying()) {
            playSound(getDeathSound());
            die(source);
        } else {
            playSound(getHurtSound(source));
            ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, base, taken, false);
        }
        return true;
    }

    /**
     * This stub applies no absorption and no enchantment protection, unlike Minecraft, so armor
     * and the resistance effect are the only reductions.
     */
    protected float actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        if (!source.is(BYPASSES_ARMOR)) {
            float armor = (float) getAttributeValue(Attributes.ARMOR), toughness = (float) getAttributeValue(Attributes.ARMOR_TOUGHNESS);
            float reduction = Math.clamp(armor - amount / (2 + toughness / 4), armor * 0.2F, 20F) / 25F;
            amount *= 1 - reduction;
        }
        MobEffectInstance resistance = getEffect(MobEffects.RESISTANCE);
        if (resistance != null && !source.is(BYPASSES_RESISTANCE) && !source.is(BYPASSES_EFFECTS))
            amount = Math.max(0, amount * (1 - Math.min(5, resistance.getAmplifier() + 1) / 5F));
        if (amount <= 0) return 0;
        setHealth(health - amount);
        return amount;
    }

    protected boolean hitWithMainHand(ServerLevel level, Entity target, DamageSource source) {
        ItemStack weapon = getMainHandItem();
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        if (!weapon.isEmpty()) damage += weapon.getItem().getAttackDamageBonus(target, damage, source);
        if (!target.hurtServer(level, source, damage)) return false;
        if (target instanceof LivingEntity living) {
            double kb = getAttributeValue(Attributes.ATTACK_KNOCKBACK);
            if (kb > 0) living.knockback(kb * 0.5, Math.sin(Math.toRadians(yRot)), -Math.cos(Math.toRadians(yRot)));
            if (!weapon.isEmpty()) {
                weapon.getItem().hurtEnemy(weapon, living, this);
                weapon.getItem().postHurtEnemy(weapon, living, this);
            }
        }
        return true;
    }

    public void knockback(double strength, double dx, double dz) {
        strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength <= 0) return;
        Vec3 push = new Vec3(dx, 0, dz).normalize().scale(strength);
        Vec3 m = getDeltaMovement();
        // The upward push is added here even in mid-air, while Minecraft keeps the vertical speed
        // unchanged unless the entity is on the ground.
        setDeltaMovement(m.x / 2 - push.x, Math.min(0.4, m.y / 2 + strength), m.z / 2 - push.z);
    }

    public void die(DamageSource source) {
        if (isRemoved() || dead) return;
        dead = true;
        if (level() instanceof ServerLevel server) dropAllDeathLoot(server, source);
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }

    /**
     * Only custom loot and equipment drop here, while Minecraft also rolls the type's loot table
     * and drops experience.
     */
    protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
        dropCustomDeathLoot(level, source, lastHurtByMob != null);
        dropEquipment(level);
    }
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}
    protected void dropEquipment(ServerLevel level) {}
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    protected SoundEvent getHurtSound(DamageSource source) { return sound("entity.generic.hurt"); }
    protected SoundEvent getDeathSound() { return sound("entity.generic.death"); }
    protected static SoundEvent sound(String path) { return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(path)); }
    public void playSound(SoundEvent sound) {
        // Volume and pitch are fixed at 1 here, whereas Minecraft varies the pitch of hurt and
        // death sounds.
        if (sound != null && !isSilent()) level().playSound(null, blockPosition(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    public boolean addEffect(MobEffectInstance instance) {
        MobEffectInstance old = effects.get(instance.getEffect());
        if (old == null) {
            effects.put(instance.getEffect(), instance);
            return true;
        }
        if (!old.update(instance)) return false;
        effects.remove(old.getEffect()); // its modifiers come off and back on, so health drops to the lower max meanwhile
        setHealth(health);
        effects.put(old.getEffect(), old);
        return true;
    }
    public boolean removeEffect(Holder<MobEffect> effect) {
        boolean had = effects.remove(effect) != null;
        if (had) setHealth(health);
        return had;
    }

    private void tickEffects(ServerLevel level) {
        for (MobEffectInstance e : new ArrayList<>(effects.values())) {
            Holder<MobEffect> type = e.getEffect();
            int interval = type == MobEffects.REGENERATION ? 50 >> e.getAmplifier() : type == MobEffects.POISON ? 25 >> e.getAmplifier() : 0;
            boolean due = interval <= 0 || e.getDuration() % interval == 0;
            if (type == MobEffects.REGENERATION && due && health < getMaxHealth()) heal(1);
            if (type == MobEffects.POISON && due && health > 1) hurtServer(level, damageSources().magic(), 1);
            if (type == MobEffects.LEVITATION) {
                Vec3 m = getDeltaMovement();
                setDeltaMovement(m.x, m.y + (0.05 * (e.getAmplifier() + 1) - m.y) * 0.2, m.z);
            }
            if (!e.tick() && effects.get(type) == e) removeEffect(type);
        }
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand.asEquipmentSlot()); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand.asEquipmentSlot(), stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public void onEquippedItemBroken(Item item, EquipmentSlot slot) { playSound(sound("entity.item.break")); }
    public int getArrowCount() { return arrowCount; }
    public void setArrowCount(int count) { arrowCount = count; }

    public void swing(InteractionHand hand) { swing(hand, false); }
    /**
     * In this stub sendToSwingingEntity is ignored and nothing is sent to clients.
     */
    public void swing(InteractionHand hand, boolean sendToSwingingEntity) {
        swinging = true;
        swingTime = 0;
        swingingArm = hand;
    }

    public ItemEntity drop(ItemStack stack, boolean dropAround, boolean includeThrower) {
        if (stack.isEmpty() || level().isClientSide()) return null;
        ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        if (includeThrower) item.thrower = getUUID();
        if (dropAround) {
            float speed = getRandom().nextFloat() * 0.5F, angle = getRandom().nextFloat() * (float) (Math.PI * 2);
            item.setDeltaMovement(-Math.sin(angle) * speed, 0.2, Math.cos(angle) * speed);
        } else {
            item.setDeltaMovement(getViewVector(1).scale(0.3).add(0, 0.1, 0));
        }
        return level().addFreshEntity(item) ? item : null;
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        usingHand = hand;
        useItemRemaining = stack.getUseDuration(this);
    }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }
    public void releaseUsingItem() {
        if (isUsingItem()) useItem.releaseUsing(level(), this, useItemRemaining);
        stopUsingItem();
    }
    protected void completeUsingItem() {
        ItemStack used = useItem;
        InteractionHand hand = usingHand;
        stopUsingItem();
        ItemStack result = used.finishUsingItem(level(), this);
        if (result != used) setItemInHand(hand, result);
    }

    @Override
    public void tick() {
        super.tick();
        if (swinging && ++swingTime >= 6) { swinging = false; swingTime = 0; }
        if (invulnerableTime > 0) invulnerableTime--;
        if (hurtTime > 0) hurtTime--;
        if (!(level() instanceof ServerLevel server)) return;
        if (isDeadOrDying()) {
            if (++deathTime >= 20 && !(this instanceof net.minecraft.world.entity.player.Player)) remove(RemovalReason.KILLED);
            return;
        }
        if (isUsingItem()) {
            if (getItemInHand(usingHand) != useItem) stopUsingItem();
            else if (--useItemRemaining <= 0) completeUsingItem();
        }
        tickEffects(server);
        if (isOnFire() && remainingFireTicks % 20 == 0 && !hasEffect(MobEffects.FIRE_RESISTANCE)) hurtServer(server, damageSources().onFire(), 1);
        if (health > getMaxHealth()) setHealth(health);
    }
}
