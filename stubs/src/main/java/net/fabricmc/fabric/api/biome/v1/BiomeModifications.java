// Stand-in for Fabric's biome modification API.
package net.fabricmc.fabric.api.biome.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    private BiomeModifications() {}

    public record AddedFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {}

    /** Every feature added, in order; the host resolves these when it builds a level's biomes. */
    public static final List<AddedFeature> FEATURES = new CopyOnWriteArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
        FEATURES.add(new AddedFeature(selector, step, feature));
    }

    /** The placed features added for biomes matching ctx at the given step, in order. */
    public static List<ResourceKey<PlacedFeature>> features(BiomeSelectionContext ctx, GenerationStep.Decoration step) {
        return FEATURES.stream().filter(f -> f.step == step && f.selector.test(ctx)).map(AddedFeature::feature).toList();
    }
}
