package com.selralor.scp714.client;

import com.selralor.scp714.Scp714Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.client.gui.overlay.ForgeGui;

/**
 * HUD overlay for the ring: darkening edges as drowsiness climbs, a pulsing
 * withdrawal tint, a pulsing red tint while afraid, and closing eyelids
 * during micro-naps and nod-offs.
 */
public final class RingOverlay {
    private RingOverlay() {}

    public static void render(ForgeGui gui, GuiGraphics g, float partialTicks, int w, int h) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || ClientState.asleep) return; // sleep screen owns the frame
        float t = mc.player.tickCount + partialTicks;

        boolean wearing = ClientState.wearing;

        // Dark edges closing in once drowsiness passes 20.
        if (wearing && ClientState.drowsy > 20) {
            // Ramps from 0 at drowsiness 20 to the 0.6 cap at 100, so drowsiness 60 gives 0.3.
            // Values above 100 stay at 0.6.
            float p = Math.min(0.6f, ((ClientState.drowsy - 20) / 80f) * 0.6f);
            edges(g, w, h, 0x000000, p, h / 3);
        }
        // Pulsing withdrawal tint, stronger with each withdrawal level.
        if (ClientState.withdrawal >= 2) {
            // The pulse factor swings between 0.4 and 1. At withdrawal 2 that gives alpha 0.056 to
            // 0.14, and at level 3 it gives 0.084 to 0.21.
            float p = 0.07f * ClientState.withdrawal * (0.4f + 0.6f * (0.5f + 0.5f * Mth.sin(t * 0.18f)));
            edges(g, w, h, 0x0E4A30, p, h / 4);
        }
        // Fear: faster pulsing red edges.
        if (ClientState.fear && wearing) {
            float pulse = 0.5f + 0.5f * Mth.sin(t * 0.35f);
            edges(g, w, h, 0x5A0000, 0.25f + 0.2f * pulse, h / 5);
        }
        // Eyelids: fully shut during a micro-nap, closing gradually while nodding off.
        float close = 0f;
        if (ClientState.micro > 0) close = 1f;
        else if (ClientState.nod > 0) close = Mth.clamp(1f - (ClientState.nod - partialTicks) / Scp714Config.NOD_TICKS,
                0f, 0.92f);
        if (close > 0f) {
            lids(g, w, h, close);
            if (ClientState.nod > 0) {
                // Prompt to press the jump key to stay awake, fading in as the lids close.
                Component msg = Component.translatable("hud.scp714.stay_awake",
                        mc.options.keyJump.getTranslatedKeyMessage());
                // The 0.2 floor keeps the prompt readable while the lids are barely closed. For
                // example, close 0.5 gives 0.7, which is alpha 178.
                int a = (int) (Mth.clamp(close * 1.4f, 0.2f, 1f) * 255) << 24;
                g.drawCenteredString(mc.font, msg, w / 2, h / 2 - 4, 0xC8E6D2 | a);
            } else {
                g.drawCenteredString(mc.font, "z z z", w / 2, h / 2 - 4, 0xFF506858);
            }
        }
    }

    private static int argb(int rgb, float a) {
        // Alpha is clamped before it is shifted into the top byte. The rgb value is masked to 24
        // bits so its high byte cannot change the alpha.
        return ((int) (Mth.clamp(a, 0f, 1f) * 255) << 24) | (rgb & 0xFFFFFF);
    }

    /** Vignette gradient on all four edges (slices, not per-pixel). */
    private static void edges(GuiGraphics g, int w, int h, int rgb, float max, int depth) {
        // top + bottom bands
        g.fillGradient(0, 0, w, depth, argb(rgb, max), argb(rgb, 0f));
        g.fillGradient(0, h - depth, w, h, argb(rgb, 0f), argb(rgb, max));
        // left + right bands
        int steps = 12;
        int band = depth;
        for (int i = 0; i < steps; i++) {
            // Slice strength falls from full at the screen edge to 1/12 at the inner edge.
            float frac = 1f - i / (float) steps;
            float a = max * frac;
            // Integer division splits depth into 12 slices. With depth 90 they are 7 or 8 px wide,
            // and a depth under 12 leaves some slices zero wide.
            int x0 = i * band / steps, x1 = (i + 1) * band / steps;
            g.fill(x0, 0, x1, h, argb(rgb, a * 0.6f));
            g.fill(w - x1, 0, w - x0, h, argb(rgb, a * 0.6f));
        }
    }

    private static void lids(GuiGraphics g, int w, int h, float close) {
        // The +1 keeps at least a 1 px lid. At close 1 each lid covers half the height, so the two
        // meet.
        int lid = (int) (close * h * 0.5f) + 1;
        int feather = Math.max(4, h / 14);
        // Math.max keeps the solid part from going negative when the lid is thinner than the
        // feather.
        g.fill(0, 0, w, Math.max(0, lid - feather), 0xFF000000);
        g.fillGradient(0, Math.max(0, lid - feather), w, lid, 0xFF000000, 0x00000000);
        g.fill(0, h - Math.max(0, lid - feather), w, h, 0xFF000000);
        g.fillGradient(0, h - lid, w, h - Math.max(0, lid - feather), 0x00000000, 0xFF000000);
    }
}
