// Stand-in for Minecraft's client game mode: sends menu clicks to the server's menu, as the server's packet handler would.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }

    private AbstractContainerMenu serverMenu(int containerId) {
        ServerPlayer player = minecraft.player;
        if (player == null) return null;
        AbstractContainerMenu menu = player.containerMenu;
        return menu.containerId == containerId && menu.stillValid(player) ? menu : null;
    }

    public void handleInventoryButtonClick(int containerId, int buttonId) {
        AbstractContainerMenu menu = serverMenu(containerId);
        if (menu != null && menu.clickMenuButton(minecraft.player, buttonId)) menu.broadcastChanges();
        minecraft.syncMenu();
    }

    /**
     * Ignores the player argument and clicks minecraft.player's open menu directly, where
     * Minecraft clicks the given player's menu and sends a packet.
     */
    public void handleInventoryMouseClick(int containerId, int slotId, int button, ContainerInput input, Player player) {
        AbstractContainerMenu menu = serverMenu(containerId);
        if (menu != null) {
            menu.clicked(slotId, button, input, minecraft.player);
            menu.broadcastChanges();
        }
        minecraft.syncMenu();
    }
}
