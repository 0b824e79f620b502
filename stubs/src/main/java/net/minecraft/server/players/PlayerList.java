// Stand-in for Minecraft's list of the players on a server.
package net.minecraft.server.players;

import java.util.*;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class PlayerList {
    public final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> getPlayers() { return players; }
    public int getPlayerCount() { return players.size(); }
    public ServerPlayer getPlayer(java.util.UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }

    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        player.level().addFreshEntity(player);
        host.ClientHooks.playerJoined(player, null);
    }

    public final java.util.Map<java.util.UUID, net.minecraft.nbt.CompoundTag> saved = new java.util.HashMap<>();

    public void remove(ServerPlayer player) {
        player.disconnect();
        net.minecraft.world.level.storage.TagValueOutput out = net.minecraft.world.level.storage.TagValueOutput.createWithContext(null, null);
        player.saveWithoutId(out);
        // Saved data stays only in this in-memory map keyed by UUID; Minecraft writes it to the
        // world's player data.
        saved.put(player.getUUID(), out.buildResult());
        players.remove(player);
        player.remove(net.minecraft.world.entity.Entity.RemovalReason.UNLOADED_WITH_PLAYER);
    }

    public ServerPlayer respawn(ServerPlayer old, boolean keepAll) {
        ServerPlayer fresh = new ServerPlayer(server, old.level(), old.name);
        AttachmentTarget.copy(old, fresh, !keepAll);
        // Keeps the old position; Minecraft places the respawned player at their spawn point.
        fresh.setPos(old.getX(), old.getY(), old.getZ());
        old.remove(net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
        players.set(players.indexOf(old), fresh);
        fresh.level().addFreshEntity(fresh);
        host.ClientHooks.playerJoined(fresh, old);
        return fresh;
    }

    public void broadcastSystemMessage(Component message, boolean overlay) {
        for (ServerPlayer p : players) p.displayClientMessage(message, overlay);
    }
}
