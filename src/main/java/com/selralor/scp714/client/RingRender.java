/*
 * Hides the ring stack during player rendering and, in first person, draws the bare off arm with a
 * ring band instead of the ring item. The Pre and Post player-render handlers form a pair: Pre
 * records whether the player wears the ring and swaps an off-hand ring stack for an empty one,
 * keyed by the player's UUID, and Post puts the stack back and clears both maps. wearingNow reads
 * that recorded state, so it reflects the ring only between a player's Pre and Post. The hand
 * handler cancels the vanilla off-hand item draw and renders the arm and band with the player's
 * own renderer.
 */
package com.selralor.scp714.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.ring.Ring;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Ring rendering. In third person the off-hand ring item is hidden for the
 * duration of the player render. In first person the off-hand ring item is
 * replaced by the bare arm with the ring band drawn on it.
 */
@Mod.EventBusSubscriber(modid = Scp714Mod.MOD_ID, value = Dist.CLIENT)
public final class RingRender {
    private RingRender() {}

    /**
     * Entries live only from Pre to Post; keying by UUID keeps several players rendered in one
     * frame apart.
     */
    private static final Map<UUID, ItemStack> HIDDEN = new HashMap<>();
    private static final Map<UUID, Boolean> WEARING = new HashMap<>();

    /** Wearing state captured at the start of the current player render. */
    static boolean wearingNow(Player player) {
        // Outside a Pre/Post window the entry has been removed, so this yields false.
        return WEARING.getOrDefault(player.getUUID(), false);
    }

    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        Player player = event.getEntity();
        boolean wearing = Ring.isWearing(player);
        WEARING.put(player.getUUID(), wearing);
        // Hide the off-hand ring so the vanilla pass doesn't draw it; restored in Post.
        ItemStack off = player.getInventory().offhand.get(0);
        if (Ring.isRing(off)) {
            // The stack is saved before the slot is cleared so Post can restore that same
            // instance.
            HIDDEN.put(player.getUUID(), off);
            player.getInventory().offhand.set(0, ItemStack.EMPTY);
        }
    }

    @SubscribeEvent
    public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
        Player player = event.getEntity();
        ItemStack hidden = HIDDEN.remove(player.getUUID());
        // The stack is restored only if the slot is still empty, so a stack placed there during
        // the render is not overwritten; in that case the saved stack is dropped, since it was
        // already removed from the map.
        if (hidden != null && player.getInventory().offhand.get(0).isEmpty()) {
            player.getInventory().offhand.set(0, hidden);
        }
        WEARING.remove(player.getUUID());
    }

    /** First person: draw the off arm with the ring band instead of the ring item. */
    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        Minecraft mc = Minecraft.getInstance();
        AbstractClientPlayer player = mc.player;
        if (event.getHand() != InteractionHand.OFF_HAND || player == null) return;
        if (!Ring.isRing(event.getItemStack()) || player.isInvisible()) return;
        if (!(mc.getEntityRenderDispatcher().getRenderer(player) instanceof PlayerRenderer playerRenderer)) return;
        // Cancelling only after every check means the vanilla item still draws whenever no arm can
        // be drawn in its place.
        event.setCanceled(true);
        HumanoidArm side = player.getMainArm().getOpposite();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource buffers = event.getMultiBufferSource();
        int light = event.getPackedLight();
        float equipProgress = event.getEquipProgress();
        float swing = event.getSwingProgress();
        // sign mirrors the x offsets and the Y/Z rotations for a left off arm.
        boolean right = side != HumanoidArm.LEFT;
        float sign = right ? 1.0F : -1.0F;
        float sqrtSwing = Mth.sqrt(swing);
        poseStack.pushPose();
        // With swing 0 and equipProgress 0 this translates by (sign * 0.64, -0.6, -0.72); an
        // equipProgress of 1 lowers y to -1.2.
        poseStack.translate(sign * (-0.3F * Mth.sin(sqrtSwing * (float)Math.PI) + 0.64000005F),
                0.4F * Mth.sin(sqrtSwing * (Mth.PI * 2F)) - 0.6F + equipProgress * -0.6F,
                -0.4F * Mth.sin(swing * (float)Math.PI) - 0.71999997F);
        poseStack.mulPose(Axis.YP.rotationDegrees(sign * 45.0F));
        poseStack.mulPose(Axis.YP.rotationDegrees(sign * Mth.sin(sqrtSwing * (float)Math.PI) * 70.0F));
        poseStack.mulPose(Axis.ZP.rotationDegrees(sign * Mth.sin(swing * swing * (float)Math.PI) * -20.0F));
        poseStack.translate(sign * -1.0F, 3.6F, 3.5F);
        poseStack.mulPose(Axis.ZP.rotationDegrees(sign * 120.0F));
        poseStack.mulPose(Axis.XP.rotationDegrees(200.0F));
        poseStack.mulPose(Axis.YP.rotationDegrees(sign * -135.0F));
        poseStack.translate(sign * 5.6F, 0.0F, 0.0F);
        // The slim flag is handed to RingBand together with the arm part it draws on.
        boolean slim = "slim".equals(player.getModelName());
        if (right) {
            playerRenderer.renderRightHand(poseStack, buffers, light, player);
            // The band is drawn after the arm under the same pose, on the model's arm part.
            RingBand.render(poseStack, buffers, light, playerRenderer.getModel().rightArm, side, slim);
        } else {
            playerRenderer.renderLeftHand(poseStack, buffers, light, player);
            RingBand.render(poseStack, buffers, light, playerRenderer.getModel().leftArm, side, slim);
        }
        poseStack.popPose();
    }

}
