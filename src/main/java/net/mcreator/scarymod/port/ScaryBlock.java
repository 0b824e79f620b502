/*
 * Block that always gives redstone power 15 on every side and, when a player hits it, sets that
 * player's food level to zero and plays the mod's nuhuh sound at its position.
 */
package net.mcreator.scarymod.port;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class ScaryBlock extends Block {
    public ScaryBlock(BlockBehaviour.Properties properties) { super(properties); }

    // The block is a constant full-strength (15) redstone signal source.
    @Override protected boolean isSignalSource(BlockState state) { return true; }
    @Override
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 15; }

    @Override
    protected void attack(BlockState state, Level level, BlockPos pos, Player player) {
        // Runs only on the server side; on the client the hit does nothing here.
        if (!level.isClientSide()) {
            player.getFoodData().setFoodLevel(0);
            Gameplay.sound(level, pos, "scary_mod:nuhuh", 1.0F);
        }
    }
}
