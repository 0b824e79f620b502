// Stand-in for Lootr's loot filler (fills one player's container of a Lootr chest).
package noobanidus.mods.lootr.common.api.filler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import noobanidus.mods.lootr.common.api.data.blockentity.ILootrBlockEntity;

@FunctionalInterface
public interface ILootFiller {
    void unpackLootTable(ILootrBlockEntity provider, ServerPlayer player, Container container);
}
