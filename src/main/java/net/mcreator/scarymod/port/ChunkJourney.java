/*
 * Registers a server tick handler that runs the held-item tick for each online player every tick.
 * Every 20 ticks it also checks whether the player's summed travel statistics reach 801600 cm,
 * which is 8016 blocks. When they do, it awards the travel criterion of the walk_500_chunks
 * advancement.
 */
package net.mcreator.scarymod.port;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;

/**
 * The "walk 500 chunks" advancement: sum the movement stats and award it once
 * the total reaches 801600 cm.
 */
public final class ChunkJourney {
    public static final long REQUIRED_CENTIMETERS = 801_600L;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                OakStackItem.tickHeld(player);
                // Checking once per 20 server ticks keeps the stat summing off most ticks.
                if (server.getTickCount() % 20 == 0) {
                    check(player);
                }
            }
        });
    }

    public static void check(ServerPlayer player) {
        // Spectators are skipped, and an advancement that is missing or already done is left
        // alone.
        if (!player.isSpectator() && traveledCentimeters(player) >= REQUIRED_CENTIMETERS) {
            AdvancementHolder advancement = player.level().getServer().getAdvancements().get(ScaryMod.id("walk_500_chunks"));
            if (advancement != null && !player.getAdvancements().getOrStartProgress(advancement).isDone()) {
                player.getAdvancements().award(advancement, "travel");
            }
        }
    }

    public static long traveledCentimeters(ServerPlayer player) {
        // Summing into a long keeps the total of the 16 stats from overflowing an int.
        long total = 0L;
        for (var stat : TRAVEL) {
            total += player.getStats().getValue(Stats.CUSTOM.get(stat));
        }
        return total;
    }

    /**
     * Counts each tracked way of moving, including climbing, flying and riding, so any mix of
     * travel adds toward the total.
     */
    private static final List<Identifier> TRAVEL = List.of(
            Stats.WALK_ONE_CM, Stats.CROUCH_ONE_CM, Stats.SPRINT_ONE_CM, Stats.WALK_ON_WATER_ONE_CM,
            Stats.WALK_UNDER_WATER_ONE_CM, Stats.SWIM_ONE_CM, Stats.CLIMB_ONE_CM, Stats.FLY_ONE_CM,
            Stats.AVIATE_ONE_CM, Stats.MINECART_ONE_CM, Stats.BOAT_ONE_CM, Stats.PIG_ONE_CM,
            Stats.HORSE_ONE_CM, Stats.STRIDER_ONE_CM, Stats.HAPPY_GHAST_ONE_CM, Stats.NAUTILUS_ONE_CM);
}
