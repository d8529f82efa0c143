/*
 * Hooks two render additions into client setup on the mod bus: a full-screen ring overlay drawn
 * above all other overlays, and a ring layer added to each player renderer.
 */
package com.selralor.scp714.client;

import com.selralor.scp714.Scp714Mod;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client view registrations hitched to the mod bus: the ring HUD (above
 * everything) and the ring layer on player renderers.
 */
@Mod.EventBusSubscriber(modid = Scp714Mod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onOverlays(RegisterGuiOverlaysEvent event) {
        // The overlay is registered under the id "ring" and drawn after every other overlay.
        event.registerAboveAll("ring", RingOverlay::render);
    }

    @SubscribeEvent
    public static void onLayers(EntityRenderersEvent.AddLayers event) {
        // Each skin model has its own renderer, so each one gets a separate layer instance.
        for (String skin : event.getSkins()) {
            // Skins whose renderer is not a player renderer are skipped.
            if (event.getSkin(skin) instanceof PlayerRenderer player) {
                player.m_115326_(new RingLayer(player));
            }
        }
    }
}
