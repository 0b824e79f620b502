// Stand-in for Minecraft's packet buffer: a growable byte buffer with a read and a write index.
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {
    private byte[] data = new byte[32];
    private int writerIndex, readerIndex;

    private RegistryFriendlyByteBuf writeByte(int value) {
        if (writerIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
        data[writerIndex++] = (byte) value;
        return this;
    }

    public RegistryFriendlyByteBuf writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    /**
     * There is no five-byte limit, unlike Minecraft, which rejects longer VarInts.
     */
    public int readVarInt() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = data[readerIndex++];
            value |= (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
    }
}
