// Stand-in for Fabric's server chunk events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.chunk.*;

public final class ServerChunkEvents {
    private ServerChunkEvents() {}

    public static final Event<Load> CHUNK_LOAD = Event.create(l -> (level, chunk, generated) -> l.forEach(c -> c.onChunkLoad(level, chunk, generated)));

    @FunctionalInterface
    public interface Load { void onChunkLoad(ServerLevel level, LevelChunk chunk, boolean generated); }
}
