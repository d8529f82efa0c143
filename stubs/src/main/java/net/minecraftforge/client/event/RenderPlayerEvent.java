// Stand-in for Forge 47, not the real code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class RenderPlayerEvent extends Event {
    private final Player player;
    private final PlayerRenderer renderer;
    private final PoseStack poseStack;
    private final MultiBufferSource buffers;

    protected RenderPlayerEvent(Player player, PlayerRenderer renderer, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        // partialTick and light are dropped, and the pose stack and buffers have no getters,
        // unlike Forge, which exposes all four.
        this.player = player; this.renderer = renderer; this.poseStack = poseStack; this.buffers = buffers;
    }

    public Player getEntity() { return player; }
    public PlayerRenderer getRenderer() { return renderer; }

    public static class Pre extends RenderPlayerEvent {
        public Pre(Player player, PlayerRenderer renderer, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) { super(player, renderer, partialTick, poseStack, buffers, light); }
    }

    public static class Post extends RenderPlayerEvent {
        public Post(Player player, PlayerRenderer renderer, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) { super(player, renderer, partialTick, poseStack, buffers, light); }
    }
}
