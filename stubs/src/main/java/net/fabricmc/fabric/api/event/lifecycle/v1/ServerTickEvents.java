// Stand-in for Fabric's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;

public final class ServerTickEvents {
    private ServerTickEvents() {}

    public static final Event<StartTick> START_SERVER_TICK = Event.create(l -> server -> l.forEach(c -> c.onStartTick(server)));
    public static final Event<EndTick> END_SERVER_TICK = Event.create(l -> server -> l.forEach(c -> c.onEndTick(server)));

    @FunctionalInterface
    public interface StartTick { void onStartTick(MinecraftServer server); }

    @FunctionalInterface
    public interface EndTick { void onEndTick(MinecraftServer server); }
}
