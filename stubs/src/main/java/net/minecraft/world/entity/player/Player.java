// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.food.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gamerules.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    protected FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final InventoryMenu inventoryMenu;
    public AbstractContainerMenu containerMenu;
    public final String name;
    public final List<Component> messages = new ArrayList<>(), overlayMessages = new ArrayList<>();
    public boolean spectator;

    protected Player(Level level, String name) {
        super(EntityTypes.PLAYER, level);
        this.name = name;
        inventoryMenu = new InventoryMenu(inventory);
        containerMenu = inventoryMenu;
    }

    /**
     * Minecraft's player also gets block and entity interaction ranges and mining attributes,
     * absent here.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED)
                .add(Attributes.LUCK).add(Attributes.ATTACK_KNOCKBACK);
    }

    public Inventory getInventory() { return inventory; }
    /**
     * Saves only the 36 main slots; Minecraft also saves armour, offhand, abilities, food and
     * experience.
     */
    @Override protected void addAdditionalSaveData(net.minecraft.world.level.storage.ValueOutput output) { ContainerHelper.saveAllItems(output, inventory.items); }
    public Abilities getAbilities() { return abilities; }
    public FoodData getFoodData() { return foodData; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public boolean isCreative() { return abilities.instabuild; }
    @Override public boolean isSpectator() { return spectator; }
    public void setCreative(boolean creative) { abilities.instabuild = abilities.invulnerable = abilities.mayfly = creative; }
    @Override public Component getName() { return Component.literal(name); }
    public float getLuck() { return (float) getAttributeValue(Attributes.LUCK); }
    /**
     * Ignores its arguments; in Minecraft, players without mayBuild may still use items marked
     * placeable on the block.
     */
    public boolean mayUseItemAt(BlockPos pos, Direction face, ItemStack stack) { return abilities.mayBuild; }

    public void displayClientMessage(Component message, boolean overlay) { (overlay ? overlayMessages : messages).add(message); }
    public void sendSystemMessage(Component message) { messages.add(message); }
    public void sendOverlayMessage(Component message) { overlayMessages.add(message); }

    public OptionalInt openMenu(MenuProvider provider) { return OptionalInt.empty(); }
    public void closeContainer() { containerMenu = inventoryMenu; }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot); }
    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.getSelectedSlot(), stack);
        else super.setItemSlot(slot, stack);
    }

    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) { return drop(stack, false, includeThrowerName); }

    @Override
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        return super.isInvulnerableTo(level, source) || abilities.invulnerable && !source.is(BYPASSES_INVULNERABILITY);
    }

    /**
     * No difficulty scaling here; Minecraft changes mob damage to players on peaceful, easy and
     * hard.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        boolean hurt = super.hurtServer(level, source, amount);
        if (hurt) foodData.addExhaustion(source.type().exhaustion());
        return hurt;
    }

    /**
     * Minecraft destroys curse of vanishing items first; here they drop with the rest.
     */
    @Override
    protected void dropEquipment(ServerLevel level) {
        if (!level.getGameRules().get(GameRules.KEEP_INVENTORY)) inventory.dropAll();
    }

    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        if (isSpectator()) return InteractionResult.PASS;
        ItemStack stack = getItemInHand(hand);
        int count = stack.getCount();
        InteractionResult r = entity.interact(this, hand, net.minecraft.world.phys.Vec3.ZERO);
        if (r.consumesAction() && isCreative() && stack.getCount() < count) stack.setCount(count);
        return r;
    }

    public void attack(Entity target) {
        if (!(level() instanceof ServerLevel level) || !target.isAlive()) return;
        ItemStack weapon = getMainHandItem();
        DamageSource source = weapon.isEmpty() ? null : weapon.getItem().getItemDamageSource(this);
        swing(InteractionHand.MAIN_HAND);
        if (hitWithMainHand(level, target, source != null ? source : damageSources().playerAttack(this))) foodData.addExhaustion(0.1F);
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        if (level() instanceof ServerLevel server && isAlive()) foodData.tick(server, this);
    }
}
