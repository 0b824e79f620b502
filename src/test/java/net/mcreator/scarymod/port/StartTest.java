/*
 * Starts the game through Launcher, ticks the server 20 times and then checks what the mod's two
 * entrypoints registered. The server side registers blocks, items, menus and sounds in the game
 * registries and the mod's maps. The client side registers menu screens and block entity and
 * entity renderers, and writes the scary_mod-client.properties file into the config directory.
 */
package net.mcreator.scarymod.port;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import host.Launcher;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;

import org.junit.jupiter.api.Test;

/** The start: both entrypoints run through the launcher, as Fabric runs them. */
class StartTest {
    @Test
    void bothEntrypointsRegisterTheirContent() {
        Launcher.Handle game = Launcher.start();
        // Twenty ticks, and the final assertion checks the tick counter shows exactly 20.
        for (int i = 0; i < 20; i++) game.server().tickServer();

        // main: blocks, items, menus and the rest of the content
        assertTrue(BuiltInRegistries.BLOCK.containsKey(ScaryMod.id("scarychest")));
        assertTrue(BuiltInRegistries.BLOCK.containsKey(ScaryMod.id("scary_water")));
        // Item and sound counts are exact, so adding or removing one changes these numbers.
        assertEquals(40, ScaryMod.ITEMS.size());
        // The map entry and the registry entry must be the same object, so items are registered
        // under the map's key.
        assertEquals(ScaryMod.ITEMS.get("oak_stack"), BuiltInRegistries.ITEM.getValue(ScaryMod.id("oak_stack")));
        assertEquals(ScaryMod.CHEST_MENU, BuiltInRegistries.MENU.getValue(ScaryMod.id("scarychestinventory")));
        assertEquals(33, ScaryMod.SOUNDS.size());
        // client: screens, renderers and the settings file made from the bundled defaults
        assertTrue(MenuScreens.SCREENS.containsKey(ScaryMod.CHEST_MENU));
        assertTrue(MenuScreens.SCREENS.containsKey(ScaryMod.REGEN_TIMER_MENU));
        assertTrue(BlockEntityRendererRegistry.PROVIDERS.keySet().containsAll(
                java.util.List.of(ScaryMod.REGEN_TIMER_ENTITY, ScaryMod.OAK_STACK_ENTITY)));
        assertTrue(EntityRendererRegistry.PROVIDERS.containsKey(ScaryMod.TANK));
        assertTrue(Files.exists(FabricLoader.getInstance().getConfigDir().resolve("scary_mod-client.properties")));
        assertEquals(20, game.server().getTickCount());
    }
}
