// Stand-in for Fabric's payload type registry: payload types with their codecs.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> CLIENTBOUND_PLAY = new PayloadTypeRegistry<>();

    public final Map<CustomPacketPayload.Type<?>, StreamCodec<? super B, ?>> codecs = new LinkedHashMap<>();

    public static PayloadTypeRegistry<RegistryFriendlyByteBuf> clientboundPlay() { return CLIENTBOUND_PLAY; }

    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec) {
        // Registering a type a second time replaces its codec here, whereas Fabric throws an
        // IllegalArgumentException.
        codecs.put(type, codec);
    }
}
