// Stand-in for Lootr's container type (found through META-INF/services).
package noobanidus.mods.lootr.common.api.interfaces.type;

import noobanidus.mods.lootr.common.api.filler.*;

public interface ILootrType {
    String getName();
    ILootFiller getDefaultFiller();
}
