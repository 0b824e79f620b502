// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    public boolean disconnected;
    private int containerCounter;
    private final Set<Entity> seen = new HashSet<>();
    private final net.minecraft.server.PlayerAdvancements advancements = new net.minecraft.server.PlayerAdvancements(this);
    private final net.minecraft.stats.ServerStatsCounter stats = new net.minecraft.stats.ServerStatsCounter();

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
        uuid = java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public net.minecraft.server.PlayerAdvancements getAdvancements() { return advancements; }
    public net.minecraft.stats.ServerStatsCounter getStats() { return stats; }
    @Override public ServerLevel level() { return (ServerLevel) super.level(); }

    @Override
    public OptionalInt openMenu(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        if (containerMenu != inventoryMenu) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        host.ClientHooks.menuOpened(this, menu, provider.getDisplayName());
        return OptionalInt.of(containerCounter);
    }

    @Override
    public void closeContainer() {
        AbstractContainerMenu menu = containerMenu;
        doCloseContainer();
        if (menu != inventoryMenu) host.ClientHooks.menuClosed(this, menu);
    }

    public void doCloseContainer() {
        containerMenu.removed(this);
        containerMenu = inventoryMenu;
    }

    public void disconnect() { disconnected = true; }

    public void checkMovementStatistics(double dx, double dy, double dz) {
        int cm = (int) Math.round(Math.sqrt(dx * dx + dz * dz) * 100);
        // Only walking or crouching is counted; Minecraft also records sprinting, swimming,
        // climbing and other distances by movement state.
        if (cm > 0) stats.increment(net.minecraft.stats.Stats.CUSTOM.get(isShiftKeyDown() ? net.minecraft.stats.Stats.CROUCH_ONE_CM : net.minecraft.stats.Stats.WALK_ONE_CM), cm);
    }

    @Override
    public void tick() {
        super.tick();
        containerMenu.broadcastChanges();
        if (containerMenu != inventoryMenu && !containerMenu.stillValid(this)) closeContainer();
        trackEntities();
    }

    private void trackEntities() {
        double r = 16 * 32;
        Set<Entity> now = new HashSet<>(level().getEntitiesOfClass(Entity.class, new AABB(getX() - r, getY() - r, getZ() - r, getX() + r, getY() + r, getZ() + r),
                e -> e != this && !e.isRemoved() && distanceToSqr(e) <= Math.pow(e.getType().clientTrackingRange() * 16.0, 2)));
        for (Entity e : now) if (seen.add(e)) e.startSeenByPlayer(this);
        for (Entity e : Set.copyOf(seen)) if (!now.contains(e)) { seen.remove(e); e.stopSeenByPlayer(this); }
    }
}
