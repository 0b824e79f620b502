// Stand-in for Minecraft's block entity renderer factory and its context.
package net.minecraft.client.renderer.blockentity;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.level.block.entity.*;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T, ?> create(Context context);

    final class Context {
        public ModelPart bakeLayer(ModelLayerLocation layer) { return ModelLayerRegistry.bake(layer); }
    }
}
