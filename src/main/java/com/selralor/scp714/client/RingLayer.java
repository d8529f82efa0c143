/*
 * Draws the ring band on the player's off-hand arm during player rendering. Invisible players are
 * skipped. The arm width comes from the player's model name.
 */
package com.selralor.scp714.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.HumanoidArm;

/**
 * Draws the ring band on the arm opposite the main arm of players wearing the
 * ring, unless they are invisible.
 */
public class RingLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public RingLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player,
                        float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // Invisible players show no band even while wearing the ring.
        if (!RingRender.wearingNow(player) || player.m_20145_()) {
            return;
        }
        // The band goes on the arm opposite the main arm, so a right-handed player wears it on the
        // left.
        HumanoidArm side = player.m_5737_().m_20828_();
        PlayerModel<AbstractClientPlayer> model = m_117386_();
        // The band uses this model arm's pose, so it moves with arm swings.
        ModelPart arm = side == HumanoidArm.LEFT ? model.f_102812_ : model.f_102811_;
        // Only the model name "slim" picks the narrower band; any other name gets the wide one.
        RingBand.render(pose, buffers, light, arm, side, "slim".equals(player.m_108564_()));
    }
}
