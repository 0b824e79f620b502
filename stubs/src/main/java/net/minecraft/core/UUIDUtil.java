// Stand-in for Minecraft's UUID helpers (a UUID saved as four ints).
package net.minecraft.core;

import java.util.*;

import com.mojang.serialization.*;
import net.minecraft.nbt.*;

public final class UUIDUtil {
    /**
     * Decoding skips Minecraft's check that exactly four ints are given.
     */
    public static final Codec<UUID> CODEC = Codec.of(u -> new IntArrayTag(new int[]{
            (int) (u.getMostSignificantBits() >> 32), (int) u.getMostSignificantBits(),
            (int) (u.getLeastSignificantBits() >> 32), (int) u.getLeastSignificantBits()}),
            t -> { int[] a = ((IntArrayTag) t).value();
                return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL); });

    private UUIDUtil() {}
}
