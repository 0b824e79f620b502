// Stand-in for Minecraft's bucket of a fluid: pours it into the air block the player looks at, before the first solid one.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item {
    public final FlowingFluid content;

    public BucketItem(FlowingFluid content, Properties properties) { super(properties); this.content = content; }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        Vec3 eye = player.getEyePosition(), look = player.getViewVector(1);
        BlockPos target = null, last = null;
        // Samples the view every 0.05 blocks out to distance 5, instead of Minecraft's block ray
        // clip.
        for (double d = 0; d <= 5; d += 0.05) {
            Vec3 p = eye.add(look.scale(d));
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            if (!level.getBlockState(pos).isAir()) { target = last; break; }
            last = pos;
        }
        if (target == null) return InteractionResult.PASS;
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        if (!level.mayInteract(player, target)) return InteractionResult.FAIL;
        level.setBlock(target, content.defaultFluidState().createLegacyBlock(), Block.UPDATE_ALL);
        // Always plays the water emptying sound; Minecraft plays a different one for lava.
        level.playSound(null, target, SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("item.bucket.empty")), SoundSource.BLOCKS, 1, 1);
        if (!player.getAbilities().instabuild) player.setItemInHand(hand, new ItemStack(Items.BUCKET));
        return InteractionResult.SUCCESS;
    }
}
