// Stand-in for Blaze3D's pose stack (a stack of 4x4 transforms, via JOML).
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

    public void pushPose() { stack.push(new Matrix4f(stack.peek())); }

    public void popPose() { stack.pop(); }

    public void translate(double x, double y, double z) { stack.peek().translate((float) x, (float) y, (float) z); }

    public Vector3f at(double x, double y, double z) { return stack.peek().transformPosition(new Vector3f((float) x, (float) y, (float) z)); }
}
