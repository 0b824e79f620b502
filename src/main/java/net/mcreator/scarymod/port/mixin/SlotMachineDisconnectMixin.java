package net.mcreator.scarymod.port.mixin;

import net.mcreator.scarymod.port.ChestMenu;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Closes an open chest menu at the start of ServerPlayer.disconnect(), so the menu is settled
 * before the player is saved.
 */
@Mixin(ServerPlayer.class)
public abstract class SlotMachineDisconnectMixin {
    @Inject(method = "disconnect", at = @At("HEAD"))
    private void settleBeforePlayerSave(CallbackInfo ci) {
        ServerPlayer self = (ServerPlayer) (Object) this;
        // Only chest menus are closed here; any other open menu is left to vanilla handling.
        if (self.containerMenu instanceof ChestMenu) {
            // doCloseContainer closes the menu server-side without sending a close packet to the
            // client.
            self.doCloseContainer();
        }
    }
}
