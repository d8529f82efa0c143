// Stand-in for Minecraft 1.20.1, not the real code.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    /** Takes one model part's cubes, placed by the pose. */
    void part(String name, Matrix4f pose, int cubes);
}
