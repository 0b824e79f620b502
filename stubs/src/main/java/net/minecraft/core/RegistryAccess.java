// Stand-in for Minecraft's access to all registries (built-in plus data-driven ones read from resources).
package net.minecraft.core;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class RegistryAccess implements HolderLookup.Provider {
    public final Map<Identifier, Registry<?>> dynamic = new HashMap<>();

    public RegistryAccess() { host.Resources.loadDynamicRegistries(this); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = dynamic.get(key.identifier());
        if (registry == null) registry = BuiltInRegistries.REGISTRY.getValue(key.identifier());
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return (Registry<T>) registry;
    }
}
