// Stand-in for Minecraft 1.20.1, not the real code.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() { stack.push(new Matrix4f()); }

    /**
     * Returns a bare Matrix4f here; Minecraft returns a Pose with normal matrix.
     */
    public Matrix4f last() { return stack.peek(); }
    public void m_85836_() { stack.push(new Matrix4f(stack.peek())); }
    public void m_85849_() { stack.pop(); }
    public void pushPose() { m_85836_(); }
    public void popPose() { m_85849_(); }
    public void translate(float x, float y, float z) { stack.peek().translate(x, y, z); }
    public void mulPose(Quaternionf rotation) { stack.peek().rotate(rotation); }
    public int depth() { return stack.size(); }
}
