// Stand-in for Fabric's block entity renderer registry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;

public final class BlockEntityRendererRegistry {
    private BlockEntityRendererRegistry() {}

    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static <E extends BlockEntity> void register(BlockEntityType<E> type, BlockEntityRendererProvider<E> provider) {
        PROVIDERS.put(type, provider);
    }
}
