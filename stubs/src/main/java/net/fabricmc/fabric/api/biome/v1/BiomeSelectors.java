// Stand-in for Fabric's biome selectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.*;

public final class BiomeSelectors {
    private BiomeSelectors() {}

    /**
     * Only reads the context's flag.
     */
    public static Predicate<BiomeSelectionContext> foundInOverworld() { return BiomeSelectionContext::overworld; }
}
