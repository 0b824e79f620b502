// Stand-in for Minecraft's advancement list of a server (read from data/NS/advancement/PATH.json).
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
    private final Map<Identifier, Optional<AdvancementHolder>> loaded = new HashMap<>();

    /** The advancement with this id, or null if the resources have none. */
    public AdvancementHolder get(Identifier id) { return loaded.computeIfAbsent(id, k -> host.Resources.advancement(k)).orElse(null); }
}
