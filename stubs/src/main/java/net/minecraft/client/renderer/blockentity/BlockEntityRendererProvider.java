// Stand-in for Minecraft's block entity renderer factory and its context.
package net.minecraft.client.renderer.blockentity;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T, ?> create(Context context);

    final class Context {
        public ModelPart bakeLayer(ModelLayerLocation layer) { return ModelLayerRegistry.bake(layer); }
    }
}
