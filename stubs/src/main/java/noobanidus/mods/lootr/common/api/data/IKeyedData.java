// Stand-in for Lootr's keyed data helpers.
package noobanidus.mods.lootr.common.api.data;

import java.util.UUID;
import net.minecraft.resources.Identifier;

public interface IKeyedData {
    /** The saved-data id of a Lootr container. */
    static Identifier generateInfoIdentifier(UUID id) { return Identifier.fromNamespaceAndPath("lootr", id.toString().substring(0, 2) + "/" + id); }
}
