// Stand-in for Lootr's default filler: rolls the container's loot table with its seed.
package noobanidus.mods.lootr.common.api.filler;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.*;
import noobanidus.mods.lootr.common.api.data.blockentity.*;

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
