// Stand-in for Minecraft's server boss bar, shown to the players added to it.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { super(id, name, color, overlay); }

    public void addPlayer(ServerPlayer player) { if (players.add(player)) player.connection.send(this); }
    /**
     * Sends nothing to the player, unlike Minecraft, which sends a remove packet.
     */
    public void removePlayer(ServerPlayer player) { players.remove(player); }
    public Collection<ServerPlayer> getPlayers() { return java.util.List.copyOf(players); }
}
