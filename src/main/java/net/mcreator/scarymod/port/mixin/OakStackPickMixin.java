package net.mcreator.scarymod.port.mixin;

import net.mcreator.scarymod.port.OakStackBlock;
import net.mcreator.scarymod.port.OakStackItem;
import net.minecraft.network.protocol.game.ServerboundPickItemFromBlockPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Picking an oak stack tower keeps its layout on the picked stack instead of rerolling it on the next tick. */
@Mixin(ServerGamePacketListenerImpl.class)
public abstract class OakStackPickMixin {
    @Inject(method = "handlePickItemFromBlock", at = @At("TAIL"))
    private void scaryMod$keepPickedLayout(ServerboundPickItemFromBlockPacket packet, CallbackInfo ci) {
        ServerGamePacketListenerImpl self = (ServerGamePacketListenerImpl) (Object) this;
        if (self.player.level().getBlockState(packet.pos()).getBlock() instanceof OakStackBlock)
            OakStackItem.picked(self.player);
    }
}
