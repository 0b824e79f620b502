package net.mcreator.scarymod.port;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.server.level.ServerPlayer;

/**
 * Advancement triggers: breaking scary or horrific ore awards the matching
 * advancement directly from the block-break event hook.
 */
public final class Progression {
    private Progression() {}

    public static void register() {
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, entity) -> {
            // Only a ServerPlayer carries advancement progress that can be awarded.
            if (!(player instanceof ServerPlayer serverPlayer)) return;
            String adv = state.is(ScaryMod.ORE) ? "scary_ore" : state.is(ScaryMod.HORRIFIC_ORE) ? "horrific_ore" : null;
            if (adv == null) return;
            var advancement = serverPlayer.level().getServer().getAdvancements().get(ScaryMod.id(adv));
            // The criterion name "mined" must match the advancement's own criterion. If no
            // advancement with this id is loaded, nothing is awarded.
            if (advancement != null) serverPlayer.getAdvancements().award(advancement, "mined");
        });
    }
}
