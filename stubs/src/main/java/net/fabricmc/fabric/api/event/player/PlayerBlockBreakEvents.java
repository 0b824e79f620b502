// Stand-in for Fabric's player block break events.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class PlayerBlockBreakEvents {
    private PlayerBlockBreakEvents() {}

    /** Fired on the server after a player broke a block; blockEntity is the one it had, or null. */
    public static final Event<After> AFTER = Event.create(l -> (level, player, pos, state, blockEntity) ->
            l.forEach(c -> c.afterBlockBreak(level, player, pos, state, blockEntity)));

    @FunctionalInterface
    public interface After { void afterBlockBreak(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity); }
}
