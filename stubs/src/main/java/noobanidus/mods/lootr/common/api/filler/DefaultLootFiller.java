// Stand-in for Lootr's default filler: rolls the container's loot table with its seed.
package noobanidus.mods.lootr.common.api.filler;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import noobanidus.mods.lootr.common.api.data.blockentity.ILootrBlockEntity;

public final class DefaultLootFiller implements ILootFiller {
    private static final DefaultLootFiller INSTANCE = new DefaultLootFiller();

    public static DefaultLootFiller getInstance() { return INSTANCE; }

    @Override
    public void unpackLootTable(ILootrBlockEntity provider, ServerPlayer player, Container container) {
        if (provider.getDataLootTable() == null || !(provider.getDataLevel() instanceof ServerLevel level)) return;
        LootTable table = level.getServer().reloadableRegistries().getLootTable(provider.getDataLootTable());
        LootParams params = new LootParams.Builder(level).withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(provider.getDataPos()))
                .withLuck(player.getLuck()).withParameter(LootContextParams.THIS_ENTITY, player).create(LootContextParamSets.CHEST);
        table.fill(container, params, provider.getDataLootSeed());
    }
}
