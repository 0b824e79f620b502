package net.mcreator.scarymod.port;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.AttackRange;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.BlockPlaceContext;

/**
 * The Oak Stack item: a block item that also works as a weapon (enchantable,
 * extended attack range, 5.5 attack damage, -2.4 attack speed and 3 extra
 * knockback in the main hand).
 *
 * <p>The stack's layout is rerolled when it is taken into a hand
 * ({@link #tickHeld}), unless it was picked from a tower ({@link #picked}),
 * and after each placement.
 */
public final class OakStackItem extends BlockItem {
    /** Held state as of the last tick, used to detect when holding starts or the slot changes. */
    private record Held(boolean main, boolean off, int slot) {}

    /**
     * Weak keys, so a player's entry is not kept once the player object is gone.
     */
    private static final Map<ServerPlayer, Held> HELD = new WeakHashMap<>();

    public OakStackItem(Properties properties) {
        super(ScaryMod.OAK_STACK, properties
                .enchantable(14)
                .component(DataComponents.ATTACK_RANGE, new AttackRange(0, 6, 0, 8, 0, 1))
                .attributes(ItemAttributeModifiers.builder()
                        .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID, 5.5, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                        .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, -2.4, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                        .add(Attributes.ATTACK_KNOCKBACK, new AttributeModifier(ScaryMod.id("oak_stack_knockback"), 3, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                        .build()));
    }

    /** Sets a random layout on the stack, different from its current one. */
    public static void randomize(ItemStack stack, RandomSource random) {
        Integer previous = stack.getOrDefault(DataComponents.BLOCK_STATE, BlockItemStateProperties.EMPTY).get(OakStackBlock.LAYOUT);
        // Draw from the remaining layouts and skip over the previous one
        int layout = random.nextInt(OakStackBlock.LAYOUTS - 1);
        if (previous != null && layout >= previous)
            layout++;
        stack.set(DataComponents.BLOCK_STATE, BlockItemStateProperties.EMPTY.with(OakStackBlock.LAYOUT, layout));
    }

    private static boolean hasLayout(ItemStack stack) {
        return stack.getOrDefault(DataComponents.BLOCK_STATE, BlockItemStateProperties.EMPTY).get(OakStackBlock.LAYOUT) != null;
    }

    /**
     * Rerolls a held stack's layout when it starts being held in a hand, when
     * the selected hotbar slot changes, or when it has no layout yet.
     */
    public static void tickHeld(ServerPlayer player) {
        ItemStack main = player.getMainHandItem();
        ItemStack off = player.getOffhandItem();
        int slot = player.getInventory().getSelectedSlot();
        boolean mainHeld = main.getItem() instanceof OakStackItem;
        boolean offHeld = off.getItem() instanceof OakStackItem;
        // put returns the state from the previous tick, or null on the first tick.
        Held last = HELD.put(player, new Held(mainHeld, offHeld, slot));
        if (mainHeld && (last == null || !last.main || last.slot != slot || !hasLayout(main)))
            randomize(main, player.getRandom());
        // The offhand ignores the selected slot, since switching slots does not change it.
        if (offHeld && (last == null || !last.off || !hasLayout(off)))
            randomize(off, player.getRandom());
    }

    /** Takes the main hand as it is after a pick as already seen, so the picked tower's layout is kept. */
    public static void picked(ServerPlayer player) {
        Held last = HELD.get(player);
        HELD.put(player, new Held(player.getMainHandItem().getItem() instanceof OakStackItem, last != null && last.off,
                player.getInventory().getSelectedSlot()));
    }

    @Override
    public InteractionResult place(BlockPlaceContext context) {
        InteractionResult result = super.place(context);
        // super.place has already read the layout, so the reroll only affects the next placement.
        // Empty stacks are skipped.
        if (result.consumesAction() && !context.getLevel().isClientSide() && !context.getItemInHand().isEmpty())
            randomize(context.getItemInHand(), context.getLevel().getRandom());
        return result;
    }
}
