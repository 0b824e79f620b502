// Stand-in for Fabric's model layer registry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
    private ModelLayerRegistry() {}

    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();

    public static void registerModelLayer(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
        LAYERS.put(layer, definition);
    }

    /** Bakes a registered layer; an unknown layer fails as the game's model set would. */
    public static ModelPart bake(ModelLayerLocation layer) {
        Supplier<LayerDefinition> definition = LAYERS.get(layer);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
        return definition.get().bakeRoot();
    }
}
