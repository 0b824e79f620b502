// Stand-in for Fabric's biome modification API.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.placement.*;

public final class BiomeModifications {
    private BiomeModifications() {}

    public record AddedFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {}

    public static final List<AddedFeature> FEATURES = new CopyOnWriteArrayList<>();

    /**
     * This only records the feature; Fabric itself adds it to the generation settings of matching
     * biomes as they load.
     */
    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
        FEATURES.add(new AddedFeature(selector, step, feature));
    }

    public static List<ResourceKey<PlacedFeature>> features(BiomeSelectionContext ctx, GenerationStep.Decoration step) {
        return FEATURES.stream().filter(f -> f.step == step && f.selector.test(ctx)).map(AddedFeature::feature).toList();
    }
}
