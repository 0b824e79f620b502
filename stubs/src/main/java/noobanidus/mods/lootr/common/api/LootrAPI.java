// Stand-in for Lootr's API: one inventory per player per Lootr container id.
package noobanidus.mods.lootr.common.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import noobanidus.mods.lootr.common.api.data.blockentity.ILootrBlockEntity;
import noobanidus.mods.lootr.common.api.interfaces.type.ILootrType;
import noobanidus.mods.lootr.common.api.interfaces.wrapper.ILootrBlockEntityWrapper;

public final class LootrAPI {
    public static final LootrAPI INSTANCE = new LootrAPI();
    /** Container id to player id to that player's inventory. */
    public static final Map<UUID, Map<UUID, SimpleContainer>> INVENTORIES = new HashMap<>();
    /** Container id to the players who opened it. */
    public static final Map<UUID, Set<UUID>> OPENERS = new HashMap<>();
    /** Container id to the players who marked it (sneak-use) as opened for themselves. */
    public static final Map<UUID, Set<UUID>> MARKED = new HashMap<>();

    @FunctionalInterface
    public interface MenuBuilder { AbstractContainerMenu build(int id, Inventory inventory, Container container, int rows); }

    private static List<ILootrType> types() { return ServiceLoader.load(ILootrType.class).stream().map(ServiceLoader.Provider::get).toList(); }

    public static ILootrType getType(String name) { return types().stream().filter(t -> t.getName().equals(name)).findFirst().orElse(null); }

    /** Lootr's view of the block entity through the wrapper registered for its type; null if none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ILootrBlockEntity wrapBlockEntity(BlockEntity entity) {
        if (entity instanceof ILootrBlockEntity own) return own;
        for (ILootrBlockEntityWrapper wrapper : ServiceLoader.load(ILootrBlockEntityWrapper.class))
            if (wrapper.getBlockEntityType() == entity.getType()) return wrapper.apply(entity);
        return null;
    }

    public static Set<UUID> getOpeners(UUID id) { return OPENERS.getOrDefault(id, Set.of()); }

    /** Sneak-use: toggles whether the container shows as opened to this player. */
    public static void handleInstanceSneak(ILootrBlockEntity instance, ServerPlayer player) {
        Set<UUID> marked = MARKED.computeIfAbsent(instance.getDataId(), k -> new HashSet<>());
        if (!marked.remove(player.getUUID())) marked.add(player.getUUID());
    }

    public static void handleInstanceTick(ILootrBlockEntity instance) {}

    /** Opens the player's own inventory of the container, filling it by the type's filler the first time. */
    public void handleInstanceOpen(ILootrBlockEntity instance, ServerPlayer player, MenuBuilder builder) {
        if (!instance.canPlayerOpen(player)) return;
        Map<UUID, SimpleContainer> byPlayer = INVENTORIES.computeIfAbsent(instance.getDataId(), k -> new HashMap<>());
        SimpleContainer inventory = byPlayer.get(player.getUUID());
        if (inventory == null) {
            inventory = new SimpleContainer(instance.getDataContainerSize()) {
                @Override public void stopOpen(Player p) { if (p instanceof ServerPlayer sp) instance.performClose(sp); }
            };
            byPlayer.put(player.getUUID(), inventory);
            instance.getDataType().getDefaultFiller().unpackLootTable(instance, player, inventory);
        }
        OPENERS.computeIfAbsent(instance.getDataId(), k -> new HashSet<>()).add(player.getUUID());
        instance.performOpen(player);
        instance.markInstanceChanged();
        Container container = inventory;
        int rows = (container.getContainerSize() + 8) / 9;
        Component title = instance.getDataDisplayName();
        player.openMenu(new MenuProvider() {
            @Override public Component getDisplayName() { return title; }
            @Override public AbstractContainerMenu createMenu(int id, Inventory inv, Player p) { return builder.build(id, inv, container, rows); }
        });
    }
}
