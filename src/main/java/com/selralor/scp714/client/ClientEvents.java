package com.selralor.scp714.client;

import com.selralor.scp714.Scp714Config;
import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.network.ActionPacket;
import com.selralor.scp714.network.Network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.InBedChatScreen;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

/**
 * Client routing: RingSleepScreen (replacement of the sleep screen while
 * asleep with the ring), shaking off a nod with a key press, and hotbar
 * switches delayed by a few ticks while the ring is worn.
 */
@Mod.EventBusSubscriber(modid = Scp714Mod.MOD_ID, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Counts START ticks even with no player; only differences against pendingSince are used, so
     * its absolute value does not matter.
     */
    private static int ticks;
    private static int confirmedSlot = -1;
    /**
     * -1 means no slot, for both confirmedSlot and pendingSlot.
     */
    private static int pendingSlot = -1;
    private static int pendingSince;

    @SubscribeEvent
    public static void onScreen(ScreenEvent.Opening event) {
        // In bed with the ring: replacement of the sleep screen.
        if (event.getNewScreen() instanceof InBedChatScreen && ClientState.asleep()) {
            event.setNewScreen(new RingSleepScreen());
        }
    }

    /** Key handling: during a nod, pressing the bound key asks the server to end it. */
    @SubscribeEvent
    public static void onKey(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        // Reacts to presses only, not repeats or releases, and never while a screen is open or no
        // player exists.
        if (event.getAction() != GLFW.GLFW_PRESS || mc.f_91080_ != null || mc.f_91074_ == null) {
            return;
        }
        if (ClientState.nod > 0) {
            if (mc.f_91066_.f_92089_.m_90832_(event.getKey(), event.getScanCode())) {
                Network.toServer(new ActionPacket(false));
                // Cleared locally at once so the nod ends on screen without waiting; the next
                // server update overwrites it.
                ClientState.nod = 0;
            }
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.START) {
            return;
        }
        ticks++;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) {
            return;
        }

        ClientState.tick();

        // We also catch the screen that opened before we knew we were asleep.
        if (mc.f_91080_ instanceof InBedChatScreen && ClientState.asleep()) {
            // Covers the case where the asleep flag arrives after the bed screen has already
            // opened.
            mc.m_91152_(new RingSleepScreen());
        }

        hotbar(mc.f_91074_.m_150109_());
    }

    private static void hotbar(Inventory inv) {
        // Without the ring the hotbar is free: just track the current slot.
        if (!ClientState.wearing) {
            // Tracking the slot while the ring is off means confirmedSlot is already current the
            // moment it goes on.
            confirmedSlot = inv.f_35977_;
            pendingSlot = -1;
            return;
        }
        if (confirmedSlot < 0) {
            confirmedSlot = inv.f_35977_;
        }

        // Any shift away from the confirmed slot is held back and opens or
        // refreshes the wait.
        if (inv.f_35977_ != confirmedSlot) {
            // Only a new target restarts the wait: with HOTBAR_DELAY 6, choosing slot 3 at tick
            // 100 switches at 106, and choosing slot 4 at 103 pushes it to 109.
            if (inv.f_35977_ != pendingSlot) {
                pendingSlot = inv.f_35977_;
                pendingSince = ticks;
            }
            // The selection is forced back every tick until the delay has passed.
            inv.f_35977_ = confirmedSlot; // blocked tentative
        }

        // Deliberate switch confirmed: the slot changes after the delay.
        if (pendingSlot >= 0 && ticks - pendingSince >= Scp714Config.HOTBAR_DELAY) {
            inv.f_35977_ = pendingSlot;
            confirmedSlot = pendingSlot;
            pendingSlot = -1;
        }
    }

    @SubscribeEvent
    public static void onLogout(ClientPlayerNetworkEvent.LoggingOut event) {
        ClientState.reset();
        // ticks and pendingSince need no reset, since nothing reads pendingSince while pendingSlot
        // is -1.
        confirmedSlot = -1;
        pendingSlot = -1;
    }
}
