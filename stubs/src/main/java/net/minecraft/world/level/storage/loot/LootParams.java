// Stand-in for Minecraft's loot parameters (level, origin, entity, luck).
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public record LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck, LootContextParamSet set) {
    @SuppressWarnings("unchecked")
    public <T> T getParameter(LootContextParam<T> key) { return (T) params.get(key); }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private float luck;

        public Builder(ServerLevel level) { this.level = level; }

        public <T> Builder withParameter(LootContextParam<T> key, T value) { params.put(key, value); return this; }
        public Builder withLuck(float luck) { this.luck = luck; return this; }
        public LootParams create(LootContextParamSet set) { return new LootParams(level, Map.copyOf(params), luck, set); }
    }
}
