// Stand-in for Minecraft's jukebox: an empty one takes a disc used on it and plays its song (the disc is not kept).
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class JukeboxBlock extends Block {
    public static final BooleanProperty HAS_RECORD = BooleanProperty.create("has_record");

    public JukeboxBlock(Properties properties) { super(properties); registerDefaultState(stateDefinition.any().setValue(HAS_RECORD, false)); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(HAS_RECORD); }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        var song = stack.get(net.minecraft.core.component.DataComponents.JUKEBOX_PLAYABLE);
        if (song == null || state.getValue(HAS_RECORD)) return InteractionResult.TRY_WITH_EMPTY_HAND;
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        level.setBlock(pos, state.setValue(HAS_RECORD, true), UPDATE_CLIENTS);
        level.playSound(null, pos, level.registryAccess().lookupOrThrow(Registries.JUKEBOX_SONG).getOrThrow(song).value().soundEvent().value(),
                net.minecraft.sounds.SoundSource.RECORDS, 4, 1);
        // The disc is used up rather than stored, so nothing can eject it later, unlike Minecraft,
        // whose jukebox keeps the disc in a block entity.
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
