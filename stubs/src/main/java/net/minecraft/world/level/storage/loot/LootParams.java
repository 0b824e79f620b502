// Stand-in for Minecraft's loot parameters (level, origin, entity, block state).
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public record LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params) {
    @SuppressWarnings("unchecked")
    public <T> T getParameter(LootContextParam<T> key) { return (T) params.get(key); }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) { this.level = level; }

        public <T> Builder withParameter(LootContextParam<T> key, T value) { params.put(key, value); return this; }
        // Luck only adds bonus rolls, which no pool here has.
        public Builder withLuck(float luck) { return this; }
        public LootParams create(LootContextParamSet set) { return new LootParams(level, Map.copyOf(params)); }
    }
}
