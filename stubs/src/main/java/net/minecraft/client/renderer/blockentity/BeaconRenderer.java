// Stand-in for Minecraft's beacon renderer (its beam).
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public final class BeaconRenderer {
    private BeaconRenderer() {}

    public static final Identifier BEAM_LOCATION = Identifier.withDefaultNamespace("textures/entity/beacon_beam.png");

    /**
     * Ignores scale and records one node instead of drawing the beam.
     */
    public static void submitBeaconBeam(PoseStack pose, SubmitNodeCollector collector, Identifier texture, float scale,
                                        float time, int bottom, int height, int color, float beamRadius, float glowRadius) {
        collector.submit("beacon_beam", pose.at(0.5, bottom, 0.5), texture, "height=" + height
                + " color=" + String.format("%08X", color) + " time=" + time + " radius=" + beamRadius + "/" + glowRadius);
    }
}
