// Stand-in for Minecraft's camera render state.
package net.minecraft.client.renderer.state.level;

import net.minecraft.world.phys.*;

public class CameraRenderState {
    public Vec3 pos = Vec3.ZERO;
}
