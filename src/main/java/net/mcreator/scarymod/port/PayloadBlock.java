package net.mcreator.scarymod.port;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The Payload block: using it with an empty hand plays a sound, turns it into
 * a Scary Block, puts the block's item on a 12000-tick cooldown for the player
 * and causes an explosion at its position 47 ticks later.
 */
public final class PayloadBlock extends FacingBlock {
    /**
     * 25 times TNT's power of 4.
     */
    public static final float EXPLOSION_POWER = 100.0f;
    public static final int FUSE_TICKS = 47;

    public static void explode(ServerLevel level, Entity source, double x, double y, double z) {
        level.explode(source, x, y, z, EXPLOSION_POWER, Level.ExplosionInteraction.TNT);
    }

    public PayloadBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The explosion is at the block's corner coordinates and has no source entity. It happens even
     * if the block changes during the 47-tick fuse.
     */
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (level instanceof ServerLevel server) {
            Gameplay.sound(level, pos, "scary_mod:payloadblowup", 1);
            level.setBlockAndUpdate(pos, ScaryMod.SCARYBLOCK.defaultBlockState());
            // 12000 ticks is 10 minutes at 20 ticks per second.
            player.getCooldowns().addCooldown(new ItemStack(this), 12000);
            Gameplay.later(server, FUSE_TICKS, () -> explode(server, null, pos.getX(), pos.getY(), pos.getZ()));
        }
        // SUCCESS on both sides, so the client shows the use too.
        return InteractionResult.SUCCESS;
    }
}
