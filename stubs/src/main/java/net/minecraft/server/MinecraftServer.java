// Stand-in for Minecraft's server (integrated, in-process).
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gamerules.*;

public class MinecraftServer {
    private final RegistryAccess registryAccess;
    private final ReloadableServerRegistries.Holder reloadableRegistries;
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final GameRules gameRules = new GameRules();
    private final ServerLevel overworld;
    private final PlayerList playerList;
    private final long seed;
    private int tickCount;
    private boolean running = true;

    public MinecraftServer() { this(0L); }

    public MinecraftServer(long seed) {
        Bootstrap.bootStrap();
        this.seed = seed;
        registryAccess = new RegistryAccess();
        reloadableRegistries = new ReloadableServerRegistries.Holder(registryAccess);
        overworld = new ServerLevel(this, Level.OVERWORLD);
        playerList = new PlayerList(this);
    }

    public RegistryAccess registryAccess() { return registryAccess; }
    public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadableRegistries; }
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public GameRules getGameRules() { return gameRules; }
    public PlayerList getPlayerList() { return playerList; }
    public ServerLevel overworld() { return overworld; }
    public long getSeed() { return seed; }
    public int getTickCount() { return tickCount; }

    /**
     * Only the overworld is ticked and no time budget is taken, unlike Minecraft, which ticks
     * every loaded level.
     */
    public void tickServer() {
        if (!running) throw new IllegalStateException("Server stopped");
        tickCount++;
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void stop() {
        if (!running) return;
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
        // Players are only removed; Minecraft also saves them, disconnects them and saves the
        // levels.
        for (var player : java.util.List.copyOf(playerList.getPlayers())) playerList.remove(player);
        running = false;
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }
}
