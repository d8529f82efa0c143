// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;
    public final int textureWidth, textureHeight;

    private LayerDefinition(MeshDefinition mesh, int width, int height) { this.mesh = mesh; textureWidth = width; textureHeight = height; }

    public static LayerDefinition m_171565_(MeshDefinition mesh, int width, int height) { return new LayerDefinition(mesh, width, height); }
    /**
     * Bakes without the texture size, which Minecraft passes to the cubes.
     */
    public ModelPart m_171564_() { return mesh.m_171576_().bake(); }
}
