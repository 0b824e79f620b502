// Stand-in host's bridge from the server side to the integrated client; every hook does nothing when no client runs.
package host;

import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;

public final class ClientHooks {
    private ClientHooks() {}

    public static Minecraft startClient(List<String> clientEntrypointClassNames) { return Minecraft.start(clientEntrypointClassNames); }

    public static void playerJoined(ServerPlayer player, ServerPlayer old) {
        Minecraft mc = Minecraft.getInstance();
        if (mc != null && (mc.player == null || mc.player == old || mc.player.server != player.server)) mc.attach(player);
    }

    private static Minecraft client(ServerPlayer player) {
        Minecraft mc = Minecraft.getInstance();
        if (mc == null) return null;
        if (mc.player == null || mc.player.server != player.server) mc.attach(player);
        return mc.player == player ? mc : null;
    }

    public static void menuOpened(ServerPlayer player, AbstractContainerMenu serverMenu, Component title) {
        Minecraft mc = client(player);
        if (mc != null) mc.openMenu(serverMenu, title);
    }

    public static void menuClosed(ServerPlayer player, AbstractContainerMenu serverMenu) {
        Minecraft mc = client(player);
        if (mc != null) mc.menuClosed(serverMenu);
    }

    public static boolean canReceive(ServerPlayer player, CustomPacketPayload.Type<?> type) {
        return client(player) != null && ClientPlayNetworking.RECEIVERS.containsKey(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void deliver(ServerPlayer player, CustomPacketPayload payload) {
        StreamCodec codec = PayloadTypeRegistry.clientboundPlay().codecs.get(payload.type());
        if (codec == null) throw new IllegalArgumentException("Payload type not registered: " + payload.type().id());
        Minecraft mc = client(player);
        if (mc == null) return;
        // The payload is encoded and decoded in memory, and its handler runs at once on the
        // calling thread, rather than being sent over a network connection and handled on the
        // client's own thread as in Fabric's networking.
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        codec.encode(buffer, payload);
        CustomPacketPayload received = (CustomPacketPayload) codec.decode(buffer);
        mc.received.add(received);
        ClientPlayNetworking.PlayPayloadHandler handler = ClientPlayNetworking.RECEIVERS.get(payload.type());
        if (handler != null) handler.receive(received, new ClientPlayNetworking.Context(mc));
    }
}
