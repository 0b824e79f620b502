// Stand-in for Fabric's model layer registry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public final class ModelLayerRegistry {
    private ModelLayerRegistry() {}

    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();

    public static void registerModelLayer(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
        LAYERS.put(layer, definition);
    }

    public static ModelPart bake(ModelLayerLocation layer) {
        Supplier<LayerDefinition> definition = LAYERS.get(layer);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
        return definition.get().bakeRoot();
    }
}
