// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    private final String name;
    private final int cubes;
    public float x, y, z;
    private final Map<String, ModelPart> children;

    public ModelPart(String name, int cubes, float x, float y, float z, Map<String, ModelPart> children) { this.name = name; this.cubes = cubes; this.x = x; this.y = y; this.z = z; this.children = children; }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
    /** Moves the pose to the part's pivot (model units are sixteenths). */
    public void m_104299_(PoseStack pose) { pose.translate(x / 16F, y / 16F, z / 16F); }
    /**
     * No visibility check and no part rotation here; Minecraft skips hidden parts and rotates each
     * one.
     */
    public void m_104301_(PoseStack pose, VertexConsumer buffer, int light, int overlay) {
        pose.m_85836_();
        m_104299_(pose);
        if (cubes > 0) buffer.part(name, pose.last(), cubes);
        children.values().forEach(c -> c.m_104301_(pose, buffer, light, overlay));
        pose.m_85849_();
    }
}
