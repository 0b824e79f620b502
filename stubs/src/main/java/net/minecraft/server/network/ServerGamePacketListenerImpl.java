// Stand-in for Minecraft's server side of a player's connection: records the packets sent.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.server.level.*;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    public final List<Object> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    /**
     * Only appends the packet to sent; unlike Minecraft, nothing is written to a network
     * connection.
     */
    public void send(Object packet) { sent.add(packet); }

    public void handlePickItemFromBlock(net.minecraft.network.protocol.game.ServerboundPickItemFromBlockPacket packet) {
        ServerLevel level = player.level();
        tryPickItem(level.getBlockState(packet.pos()).getCloneItemStack(level, packet.pos(), packet.includeData() && player.isCreative()));
    }

    public void handlePickItemFromEntity(net.minecraft.network.protocol.game.ServerboundPickItemFromEntityPacket packet) {
        player.level().entityList().stream().filter(e -> e.getId() == packet.id()).findFirst().ifPresent(e -> tryPickItem(e.getPickResult()));
    }

    private void tryPickItem(net.minecraft.world.item.ItemStack stack) {
        var inventory = player.getInventory();
        if (stack.isEmpty()) return;
        for (int i = 0; i < 9; i++)
            if (net.minecraft.world.item.ItemStack.isSameItemSameComponents(inventory.getItem(i), stack)) { inventory.setSelectedSlot(i); return; }
        if (player.isCreative()) inventory.setItem(inventory.getSelectedSlot(), stack);
    }
}
