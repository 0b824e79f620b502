// Stand-in for Lootr's keyed data helpers.
package noobanidus.mods.lootr.common.api.data;

import java.util.*;
import net.minecraft.resources.*;

public interface IKeyedData {
    static Identifier generateInfoIdentifier(UUID id) { return Identifier.fromNamespaceAndPath("lootr", id.toString().substring(0, 2) + "/" + id); }
}
