// Stand-in for Minecraft's collector of render submissions: records each one in a public list.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.phys.*;
import org.joml.*;

public class SubmitNodeCollector {
    public record Node(String kind, Vector3f at, Object subject, String detail) {
        @Override
        public String toString() { return kind + " at " + at.x + "," + at.y + "," + at.z + " " + subject + (detail.isEmpty() ? "" : " " + detail); }
    }

    public final List<Node> submitted = new ArrayList<>();

    public void submit(String kind, Vector3f at, Object subject, String detail) { submitted.add(new Node(kind, at, subject, detail)); }

    /**
     * Records only the origin, render type, cube count and light; overlay and sprite are ignored
     * and nothing is drawn.
     */
    public void submitModelPart(ModelPart part, PoseStack pose, RenderType type, int light, int overlay, Object sprite) {
        submit("model_part", pose.at(0, 0, 0), type.name(), part.cubeCount() + " cubes light=" + light);
    }

    public void submitNameTag(PoseStack pose, Vec3 offset, int y, Component text, boolean seeThrough, int light, CameraRenderState camera) {
        submit("name_tag", pose.at(offset.x, offset.y + y, offset.z), text.getString(), "light=" + light + " color=" + text.getStyle().getColor());
    }
}
