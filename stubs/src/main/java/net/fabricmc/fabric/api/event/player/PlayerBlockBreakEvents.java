// Stand-in for Fabric's player block break events.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * This stub has only AFTER; Fabric also offers BEFORE and CANCELED.
 */
public final class PlayerBlockBreakEvents {
    private PlayerBlockBreakEvents() {}

    public static final Event<After> AFTER = Event.create(l -> (level, player, pos, state, blockEntity) ->
            l.forEach(c -> c.afterBlockBreak(level, player, pos, state, blockEntity)));

    @FunctionalInterface
    public interface After { void afterBlockBreak(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity); }
}
