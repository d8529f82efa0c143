// Stand-in for Forge 47, not the real code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderHandEvent extends Event {
    private final InteractionHand hand;
    private final PoseStack poseStack;
    private final MultiBufferSource buffers;
    private final int light;
    private final float swingProgress, equipProgress;
    private final ItemStack stack;

    /**
     * Forge's event also carries the partial tick and interpolated pitch, which are absent here.
     */
    public RenderHandEvent(InteractionHand hand, PoseStack poseStack, MultiBufferSource buffers, int light, float swingProgress, float equipProgress, ItemStack stack) {
        this.hand = hand; this.poseStack = poseStack; this.buffers = buffers; this.light = light; this.swingProgress = swingProgress; this.equipProgress = equipProgress; this.stack = stack;
    }

    public InteractionHand getHand() { return hand; }
    public PoseStack getPoseStack() { return poseStack; }
    public MultiBufferSource getMultiBufferSource() { return buffers; }
    public int getPackedLight() { return light; }
    public float getSwingProgress() { return swingProgress; }
    public float getEquipProgress() { return equipProgress; }
    public ItemStack getItemStack() { return stack; }
}
