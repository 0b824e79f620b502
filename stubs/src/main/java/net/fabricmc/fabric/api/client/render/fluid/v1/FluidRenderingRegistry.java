// Stand-in for Fabric's fluid rendering registry.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.world.level.material.*;

public final class FluidRenderingRegistry {
    private FluidRenderingRegistry() {}

    public static final Map<Fluid, FluidModel.Unbaked> FLUIDS = new LinkedHashMap<>();

    public static void register(Fluid still, Fluid flowing, FluidModel.Unbaked model) {
        FLUIDS.put(still, model);
        FLUIDS.put(flowing, model);
    }
}
