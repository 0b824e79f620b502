// Stand-in for Minecraft's game rules of a server.
package net.minecraft.world.level.gamerules;

import java.util.*;

import net.minecraft.server.*;

public final class GameRules {
    public static final GameRule<Boolean> TNT_EXPLODES = new GameRule<>("tnt_explodes", true);
    public static final GameRule<Boolean> KEEP_INVENTORY = new GameRule<>("keep_inventory", false);

    private final Map<GameRule<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(GameRule<T> rule) { return values.containsKey(rule) ? (T) values.get(rule) : rule.defaultValue(); }
    /**
     * The server argument is ignored here, so a change notifies nothing, unlike Minecraft, which
     * uses the server to report the changed rule.
     */
    public <T> void set(GameRule<T> rule, T value, MinecraftServer server) { values.put(rule, value); }
}
