// Stand-in for Minecraft's server (integrated, in-process).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

public class MinecraftServer {
    private final RegistryAccess registryAccess;
    private final ReloadableServerRegistries.Holder reloadableRegistries;
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final GameRules gameRules = new GameRules();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private final long seed;
    private int tickCount;
    private boolean running = true;

    /** A server with its overworld (world seed 0). */
    public MinecraftServer() { this(0L); }

    public MinecraftServer(long seed) {
        Bootstrap.bootStrap();
        this.seed = seed;
        registryAccess = new RegistryAccess();
        reloadableRegistries = new ReloadableServerRegistries.Holder(registryAccess);
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        playerList = new PlayerList(this);
    }

    public RegistryAccess registryAccess() { return registryAccess; }
    public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadableRegistries; }
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public GameRules getGameRules() { return gameRules; }
    public PlayerList getPlayerList() { return playerList; }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public long getSeed() { return seed; }
    public int getTickCount() { return tickCount; }

    /** Stand-in member: one server tick (tick count, START event, each level, END event). */
    public void tickServer() {
        if (!running) throw new IllegalStateException("Server stopped");
        tickCount++;
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (ServerLevel level : levels.values()) level.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Stops the server: STOPPING, the players leave, then STOPPED. */
    public void stop() {
        if (!running) return;
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
        for (var player : java.util.List.copyOf(playerList.getPlayers())) playerList.remove(player);
        running = false;
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }

}
