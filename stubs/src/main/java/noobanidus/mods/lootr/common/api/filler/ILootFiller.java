// Stand-in for Lootr's loot filler (fills one player's container of a Lootr chest).
package noobanidus.mods.lootr.common.api.filler;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import noobanidus.mods.lootr.common.api.data.blockentity.*;

@FunctionalInterface
public interface ILootFiller {
    void unpackLootTable(ILootrBlockEntity provider, ServerPlayer player, Container container);
}
