// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;

    protected Screen(Component title) { this.title = title; }

    /**
     * Only stores these fields; Minecraft's version also clears widgets and calls the screen's own
     * init().
     */
    public void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; this.font = minecraft.font; this.width = width; this.height = height; }
    public void tick() { }
    /** ESC closes screens that allow it. */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == com.mojang.blaze3d.platform.InputConstants.KEY_ESCAPE && shouldCloseOnEsc()) { minecraft.setScreen(null); return true; }
        return false;
    }
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) { }
    public boolean isPauseScreen() { return true; }
    public boolean shouldCloseOnEsc() { return true; }
}
