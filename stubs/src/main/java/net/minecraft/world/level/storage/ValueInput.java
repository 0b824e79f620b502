// Stand-in for Minecraft's reader of saved data.
package net.minecraft.world.level.storage;

import java.util.*;

import com.mojang.serialization.*;

public interface ValueInput {
    boolean getBooleanOr(String key, boolean fallback);
    int getIntOr(String key, int fallback);
    long getLongOr(String key, long fallback);
    double getDoubleOr(String key, double fallback);
    String getStringOr(String key, String fallback);
    Optional<Integer> getInt(String key);
    Optional<String> getString(String key);
    <T> Optional<T> read(String key, Codec<T> codec);
    Optional<ValueInput> child(String key);
    ValueInput childOrEmpty(String key);
    Iterable<ValueInput> childrenListOrEmpty(String key);
}
