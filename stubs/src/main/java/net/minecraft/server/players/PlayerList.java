// Stand-in for Minecraft's list of the players on a server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    public final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    /** Every system message broadcast to all players. */
    public final List<Component> broadcasts = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> getPlayers() { return players; }
    public int getPlayerCount() { return players.size(); }
    public ServerPlayer getPlayer(java.util.UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }

    /** A player joins: listed and put into its level. */
    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        player.level().addFreshEntity(player);
        host.ClientHooks.playerJoined(player, null);
    }

    /** A player leaves: the connection ends, then it is taken out of the list and its level. */
    public void remove(ServerPlayer player) {
        player.disconnect();
        players.remove(player);
        player.remove(net.minecraft.world.entity.Entity.RemovalReason.UNLOADED_WITH_PLAYER);
    }

    /** A new player object takes the old one's place at the same position; attachments marked copyOnDeath survive a death. */
    public ServerPlayer respawn(ServerPlayer old, boolean keepAll) {
        ServerPlayer fresh = new ServerPlayer(server, old.level(), old.name);
        AttachmentTarget.copy(old, fresh, !keepAll);
        fresh.setPos(old.getX(), old.getY(), old.getZ());
        old.remove(net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
        players.set(players.indexOf(old), fresh);
        fresh.level().addFreshEntity(fresh);
        host.ClientHooks.playerJoined(fresh, old);
        return fresh;
    }

    public void broadcastSystemMessage(Component message, boolean overlay) {
        broadcasts.add(message);
        for (ServerPlayer p : players) p.displayClientMessage(message, overlay);
    }
}
