// Stand-in for Lootr's API: one inventory per player per Lootr container id, dropped on refresh (-Dlootr.refresh ticks).
package noobanidus.mods.lootr.common.api;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.entity.*;
import noobanidus.mods.lootr.common.api.data.blockentity.*;
import noobanidus.mods.lootr.common.api.interfaces.type.*;
import noobanidus.mods.lootr.common.api.interfaces.wrapper.*;

public final class LootrAPI {
    public static final LootrAPI INSTANCE = new LootrAPI();
    /**
     * Per-player inventories live only in these static maps and are lost when the JVM exits, while
     * Lootr saves them with the world.
     */
    public static final Map<UUID, Map<UUID, SimpleContainer>> INVENTORIES = new HashMap<>();
    public static final Map<UUID, Set<UUID>> OPENERS = new HashMap<>();
    public static final Map<UUID, Set<UUID>> MARKED = new HashMap<>();
    private static final Map<UUID, Long> FIRST_OPENED = new HashMap<>();

    @FunctionalInterface
    public interface MenuBuilder { AbstractContainerMenu build(int id, Inventory inventory, Container container, int rows); }

    private static List<ILootrType> types() { return ServiceLoader.load(ILootrType.class).stream().map(ServiceLoader.Provider::get).toList(); }

    public static ILootrType getType(String name) { return types().stream().filter(t -> t.getName().equals(name)).findFirst().orElse(null); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ILootrBlockEntity wrapBlockEntity(BlockEntity entity) {
        if (entity instanceof ILootrBlockEntity own) return own;
        for (ILootrBlockEntityWrapper wrapper : ServiceLoader.load(ILootrBlockEntityWrapper.class))
            if (wrapper.getBlockEntityType() == entity.getType()) return wrapper.apply(entity);
        return null;
    }

    public static Set<UUID> getOpeners(UUID id) { return OPENERS.getOrDefault(id, Set.of()); }

    public static void handleInstanceSneak(ILootrBlockEntity instance, ServerPlayer player) {
        Set<UUID> marked = MARKED.computeIfAbsent(instance.getDataId(), k -> new HashSet<>());
        if (!marked.remove(player.getUUID())) marked.add(player.getUUID());
    }

    public static void handleInstanceTick(ILootrBlockEntity instance) {
        Long opened = FIRST_OPENED.get(instance.getDataId());
        int refresh = Integer.getInteger("lootr.refresh", 0);
        if (refresh > 0 && opened != null && instance.getDataLevel().getGameTime() - opened >= refresh) {
            FIRST_OPENED.remove(instance.getDataId());
            INVENTORIES.remove(instance.getDataId());
        }
    }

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
        FIRST_OPENED.putIfAbsent(instance.getDataId(), instance.getDataLevel().getGameTime());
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
