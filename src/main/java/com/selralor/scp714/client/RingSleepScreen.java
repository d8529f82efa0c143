package com.selralor.scp714.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.selralor.scp714.network.ActionPacket;
import com.selralor.scp714.network.Network;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

/**
 * Screen shown while the player is asleep. It does not pause the game and
 * cannot be closed with ESC; it closes itself once the player wakes. Input is
 * swallowed except for the jump key (struggle), ESC (pause menu) and the chat key.
 */
public class RingSleepScreen extends Screen {
    /**
     * Counts ticks since this screen opened. It drives the breathing glow and the dream line
     * cycle.
     */
    private int age;

    public RingSleepScreen() {
        super(Component.translatable("screen.scp714.asleep"));
    }

    @Override
    public boolean isPauseScreen() {
        return false; // the game keeps running while asleep
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }

    @Override
    public void tick() {
        age++;
        if (!ClientState.asleep) {
            // With ESC closing disabled, this is the only place the screen closes itself.
            minecraft.setScreen(null);
        }
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Each jump press sends a struggle action to the server.
        if (minecraft.options.keyJump.matches(keyCode, scanCode)) {
            Network.toServer(new ActionPacket(true));
            return true;
        }
        if (keyCode == InputConstants.KEY_ESCAPE) {
            minecraft.pauseGame(false);
            return true;
        }
        if (minecraft.options.keyChat.matches(keyCode, scanCode)) {
            minecraft.setScreen(new ChatScreen(""));
            return true;
        }
        // Returning true keeps swallowed keys from reaching any other handler.
        return true; // all other keys are swallowed
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return true; // clicks are swallowed
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        int w = width, h = height;
        // Alpha 0xF2 leaves the world barely visible behind the screen.
        g.fill(0, 0, w, h, 0xF2000000);
        // slowly breathing green glow from the bottom
        float breathe = 0.5f + 0.5f * Mth.sin((age + partialTick) * 0.05f);
        // The glow alpha ranges from 18 to 40 out of 255 as breathe goes from 0 to 1.
        int a = (int) (18 + 22 * breathe) << 24;
        // The top color has zero alpha, so the glow fades in toward the bottom.
        g.fillGradient(0, h / 3, w, h, 0x000000, a | 0x1E5A3C);
        int cy = h / 2 - 40;
        g.drawCenteredString(font, Component.translatable("screen.scp714.asleep"), w / 2, cy, 0xB8E0C8);
        g.drawCenteredString(font, Component.translatable("screen.scp714.only_removal"), w / 2, cy + 14, 0x7FA08C);
        // cycle through six dream lines, one every 120 ticks
        int dream = (age / 120) % 6;
        g.drawCenteredString(font, Component.translatable("screen.scp714.dream." + dream).withStyle(s -> s.withItalic(true)), w / 2, cy + 40, 0x4E6E5C);
        // struggle progress bar (0..100, value supplied by the server)
        int barW = 160, bx = w / 2 - barW / 2, by = cy + 70;
        g.fill(bx - 1, by - 1, bx + barW + 1, by + 7, 0xFF203028);
        // The width is scaled to the clamped value, so struggle 50 fills 80 of the 160 px.
        g.fill(bx, by, bx + barW * Mth.clamp(ClientState.struggle, 0, 100) / 100, by + 6, 0xFF6FC394);
        g.drawCenteredString(font, Component.translatable("screen.scp714.struggle", minecraft.options.keyJump.getTranslatedKeyMessage()), w / 2, by + 14, 0x9FB8A8);
        g.drawCenteredString(font, Component.translatable("screen.scp714.help"), w / 2, by + 28, 0x5E7468);
    }
}
