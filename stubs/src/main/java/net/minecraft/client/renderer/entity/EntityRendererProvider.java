// Stand-in for Minecraft's entity renderer factory and its context.
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

/**
 * The context here only bakes model layers, unlike Minecraft's, which also carries the renderer
 * dispatchers and other shared client services.
 */
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    final class Context {
        public ModelPart bakeLayer(ModelLayerLocation layer) { return ModelLayerRegistry.bake(layer); }
    }
}
