/*
 * Binds two menu types from ScaryModModMenus to the screen classes that show them, once, during
 * client setup on the mod event bus.
 */
package net.mcreator.scarymod.init;

import net.mcreator.scarymod.client.gui.JumpscareScreen;
import net.mcreator.scarymod.client.gui.ScarychestinventoryScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ScaryModModScreens {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // Setup handlers are not run on the main thread, so the bindings are queued with
        // enqueueWork to run on the main thread after the event.
        event.enqueueWork(() -> {
            // The get() calls need the menu types already registered, which holds here because
            // registration finishes before client setup.
            MenuScreens.m_96206_(ScaryModModMenus.SCARYCHESTINVENTORY.get(), ScarychestinventoryScreen::new);
            MenuScreens.m_96206_(ScaryModModMenus.JUMPSCARE.get(), JumpscareScreen::new);
        });
    }
}
