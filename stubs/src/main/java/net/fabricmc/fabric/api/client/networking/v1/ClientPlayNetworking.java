// Stand-in for Fabric's client play networking: receivers of server payloads.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {}

    public static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    /**
     * Carries only the client; Fabric's context also offers the player and a response sender.
     */
    public record Context(Minecraft client) {}
}
