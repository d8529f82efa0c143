// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends EntityRenderer<AbstractClientPlayer> implements RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final PlayerModel<AbstractClientPlayer> model;
    private final ResourceLocation skin;
    private final List<RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> layers = new ArrayList<>();

    public PlayerRenderer(boolean slim) { model = new PlayerModel<>(slim); skin = new ResourceLocation("textures/entity/player/" + (slim ? "slim" : "wide") + "/steve.png"); }

    public PlayerModel<AbstractClientPlayer> m_7200_() { return model; }
    public PlayerModel<AbstractClientPlayer> getModel() { return m_7200_(); }
    public boolean m_115326_(RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer) { return layers.add(layer); }

    /** Third person: the Pre event, the body, the held items, the layers, then the Post event. */
    public void render(AbstractClientPlayer player, PoseStack pose, MultiBufferSource.Recorder buffers, int light) {
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, 0F, pose, buffers, light))) return;
        var skinBuffer = buffers.m_6299_(RenderType.m_110458_(skin));
        // Parts are drawn unanimated, with no body rotation or flip; Minecraft's living renderer
        // poses the model first.
        model.body.m_104301_(pose, skinBuffer, light, OverlayTexture.f_118083_);
        model.rightArm.m_104301_(pose, skinBuffer, light, OverlayTexture.f_118083_);
        model.leftArm.m_104301_(pose, skinBuffer, light, OverlayTexture.f_118083_);
        for (InteractionHand hand : InteractionHand.values()) {
            // Held items go straight to the buffers; in Minecraft they come from the item-in-hand
            // layer.
            if (!player.m_21120_(hand).m_41619_()) buffers.item(player.m_21120_(hand), pose.last());
        }
        // Layers get zero limb swing, partial tick and head angles here, where Minecraft passes
        // the entity's actual values.
        for (var layer : layers) layer.m_6494_(pose, buffers, light, player, 0F, 0F, 0F, player.tickCount, 0F, 0F);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, 0F, pose, buffers, light));
    }

    /**
     * Draws only the arm, translucent; Minecraft draws the arm solid, then the sleeve translucent.
     */
    public void renderRightHand(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player) { model.rightArm.m_104301_(pose, buffers.m_6299_(RenderType.m_110458_(skin)), light, OverlayTexture.f_118083_); }
    public void renderLeftHand(PoseStack pose, MultiBufferSource buffers, int light, AbstractClientPlayer player) { model.leftArm.m_104301_(pose, buffers.m_6299_(RenderType.m_110458_(skin)), light, OverlayTexture.f_118083_); }
}
