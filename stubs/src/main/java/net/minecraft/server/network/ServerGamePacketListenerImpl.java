// Stand-in for Minecraft's server side of a player's connection: records the packets sent.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.server.level.*;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    public final List<Object> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    public void send(Object packet) { sent.add(packet); }
}
