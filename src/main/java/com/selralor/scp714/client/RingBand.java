/*
 * Builds and caches a four-part model of the band and draws one part on a given arm. The part is
 * chosen by arm side and by whether the arm is wide or slim. The caller supplies the arm whose
 * transform the band follows.
 */
package com.selralor.scp714.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selralor.scp714.Scp714Mod;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;

/**
 * The band worn on the arm: one small box per arm side and arm width
 * (wide / slim), textured from a 16x16 texture.
 */
public final class RingBand {

    /**
     * Every part maps its UVs from 0,0 on this single texture.
     */
    private static final ResourceLocation TEXTURE =
            Scp714Mod.id("textures/item/jaded_ring_3d.png");

    /**
     * Baked once by `root()` and then reused for every render call.
     */
    private static ModelPart root;

    private RingBand() {
    }

    /**
     * Model built lazily on first use.
     */
    private static ModelPart root() {
        // Lazy build: the first render bakes the mesh, and later calls return the cached root.
        if (root == null) {
            MeshDefinition mesh = new MeshDefinition();
            PartDefinition parts = mesh.m_171576_();
            // Each band sits at the wrist (y 8.25) and is inflated by 0.3 to wrap the arm.
            CubeDeformation grow = new CubeDeformation(0.3F);
            // The left boxes start at x -1 and the right boxes at -3 or -2. A wide band (4 wide)
            // spans -1..3 or -3..1, and a slim band (3 wide) spans -1..2 or -2..1, so each box
            // sits on its arm.
            parts.m_171599_("left_wide", CubeListBuilder.m_171558_()
                    .m_171514_(0, 0).m_171488_(-1F, 8.25F, -2F, 4F, 1F, 4F, grow), PartPose.f_171404_);
            parts.m_171599_("left_slim", CubeListBuilder.m_171558_()
                    .m_171514_(0, 0).m_171488_(-1F, 8.25F, -2F, 3F, 1F, 4F, grow), PartPose.f_171404_);
            parts.m_171599_("right_wide", CubeListBuilder.m_171558_()
                    .m_171514_(0, 0).m_171488_(-3F, 8.25F, -2F, 4F, 1F, 4F, grow), PartPose.f_171404_);
            parts.m_171599_("right_slim", CubeListBuilder.m_171558_()
                    .m_171514_(0, 0).m_171488_(-2F, 8.25F, -2F, 3F, 1F, 4F, grow), PartPose.f_171404_);
            // The mesh is baked against a 16x16 texture size to match the texture above.
            root = LayerDefinition.m_171565_(mesh, 16, 16).m_171564_();
        }
        return root;
    }

    public static void render(PoseStack pose, MultiBufferSource buffers, int light,
                              ModelPart arm, HumanoidArm side, boolean slim) {
        // Builds the part name, for example left plus "_slim" gives "left_slim". It must match a
        // child name built in `root()`.
        String name = (side == HumanoidArm.LEFT ? "left" : "right") + (slim ? "_slim" : "_wide");
        // Push and pop keep the arm transform from leaking into whatever is rendered next.
        pose.m_85836_();
        arm.m_104299_(pose); // follow the arm's pose
        // The band is drawn with the entity cutout render type and the plain overlay, so no hurt
        // tint is applied.
        root().m_171324_(name)
                .m_104301_(pose, buffers.m_6299_(RenderType.m_110458_(TEXTURE)),
                        light, OverlayTexture.f_118083_);
        pose.m_85849_();
    }
}
