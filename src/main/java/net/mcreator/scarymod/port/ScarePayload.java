/*
 * Network payload carrying one duration int, identified by the mod's jumpscare id.
 */
package net.mcreator.scarymod.port;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ScarePayload(int duration) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<ScarePayload> TYPE =
            new CustomPacketPayload.Type<>(ScaryMod.id("jumpscare"));

    /**
     * Reads and writes the duration as a variable-length int, so values from 0 to 127 take a
     * single byte.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ScarePayload> CODEC =
            StreamCodec.composite(ByteBufCodecs.VAR_INT, ScarePayload::duration, ScarePayload::new);

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
