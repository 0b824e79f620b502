// Stand-in for Minecraft's advancement list of a server (read from data/NS/advancement/PATH.json).
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.resources.*;

public class ServerAdvancementManager {
    private final Map<Identifier, Optional<AdvancementHolder>> loaded = new HashMap<>();

    public AdvancementHolder get(Identifier id) { return loaded.computeIfAbsent(id, k -> host.Resources.advancement(k)).orElse(null); }
}
