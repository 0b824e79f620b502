/*
 * Runs the slot-machine rules. Each spin rolls three reel symbols from 0 to SEVEN with weighted
 * odds, and a spin wins only when all three match. A win pays the reward block with the same index
 * as the symbol, and a loss pays dirt. Each player has a loss counter, stored as a persistent
 * attachment that is kept across death. rollSpin takes a loss count like the one losses returns
 * and forces a matching triple once that count reaches PITY_LIMIT - 1, and recordResult resets or
 * raises the counter after a spin.
 */
package net.mcreator.scarymod.port;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Shared slot-machine rules and pity state. */
public final class SlotMachine {
    /**
     * Highest symbol index, which is also the last index of ICONS and REWARDS.
     */
    public static final int SEVEN = 4;
    public static final int DURATION = 100;
    public static final int PITY_LIMIT = 10;
    public static final AttachmentType<Integer> PITY_LOSSES = AttachmentRegistry.create(
            ScaryMod.id("gambling_pity_losses"), builder -> builder.initializer(() -> 0).persistent(Codec.INT)
                    .copyOnDeath());
    private static final Item[] ICONS = {
            Items.IRON_INGOT, Items.GOLD_INGOT, Items.EMERALD, Items.DIAMOND, Items.GOLD_BLOCK
    };
    private static final Item[] REWARDS = {
            Items.IRON_BLOCK, Items.GOLD_BLOCK, Items.EMERALD_BLOCK, Items.DIAMOND_BLOCK, Items.NETHERITE_BLOCK
    };

    private SlotMachine() {}

    /** Forces class loading so the static registration runs. */
    public static void register() {}

    public static int losses(Player player) {
        // Clamping keeps a stored value that is out of range inside 0..9.
        return Math.clamp(player.getAttachedOrCreate(PITY_LOSSES), 0, PITY_LIMIT - 1);
    }

    public static void recordResult(Player player, boolean won) {
        // A win resets the counter to 0, and a loss adds one, capped at 9, so after nine straight
        // losses the counter stays at the pity level.
        player.setAttached(PITY_LOSSES, won ? 0 : Math.min(PITY_LIMIT - 1, losses(player) + 1));
    }

    /** Rolls one reel symbol. */
    public static int roll(RandomSource random) {
        int value = random.nextInt(10);
        // Maps 0-2 to 0 (30%), 3-5 to 1 (30%), 6-7 to 2 (20%), 8 to 3 (10%) and 9 to SEVEN (10%).
        return value < 3 ? 0 : value < 6 ? 1 : value < 8 ? 2 : value == 8 ? 3 : SEVEN;
    }

    public static Outcome rollSpin(RandomSource random, int losses) {
        Outcome natural = new Outcome(roll(random), roll(random), roll(random));
        // Pity applies only when the natural spin lost and losses is exactly 9.
        if (natural.won() || losses < PITY_LIMIT - 1) return natural;

        // Mirror the natural matching distribution.
        int value = random.nextInt(64);
        // The weights 27, 27, 8, 1 and 1 out of 64 equal the cubed single-reel odds 0.3³ : 0.3³ :
        // 0.2³ : 0.1³ : 0.1³, which are the odds of each natural triple.
        int symbol = value < 27 ? 0 : value < 54 ? 1 : value < 62 ? 2 : value == 62 ? 3 : SEVEN;
        return new Outcome(symbol, symbol, symbol);
    }

    public static Item icon(int symbol) {
        // Clamping lets any int get an icon: negative values show iron and values above SEVEN show
        // a gold block.
        return ICONS[Math.clamp(symbol, 0, SEVEN)];
    }

    public static boolean isWin(int a, int b, int c) {
        // The range check also guards the REWARDS[a] lookup in prize.
        return a == b && b == c && a >= 0 && a <= SEVEN;
    }

    public static ItemStack prize(int a, int b, int c) {
        return new ItemStack(isWin(a, b, c) ? REWARDS[a] : Items.DIRT);
    }

    public record Outcome(int first, int second, int third) {
        public boolean won() {
            return isWin(first, second, third);
        }

        public ItemStack prize() {
            return SlotMachine.prize(first, second, third);
        }
    }
}
