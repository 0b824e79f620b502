// Stand-in for Fabric's server-to-client play networking (delivers to the integrated client).
package net.fabricmc.fabric.api.networking.v1;

import host.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {}

    public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) { return ClientHooks.canReceive(player, type); }

    public static void send(ServerPlayer player, CustomPacketPayload payload) { ClientHooks.deliver(player, payload); }
}
