// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

/** Paints into an image: fills blend over what is there; each glyph of a text is a filled cell. */
public class GuiGraphics {
    public final BufferedImage image;
    /** Every text drawn, resolved, in order. */
    public final List<String> texts = new ArrayList<>();

    public GuiGraphics(BufferedImage image) { this.image = image; }

    public void fill(int x0, int y0, int x1, int y1, int argb) { fillGradient(x0, y0, x1, y1, argb, argb); }

    public void fillGradient(int x0, int y0, int x1, int y1, int top, int bottom) {
        int minY = Math.min(y0, y1), maxY = Math.max(y0, y1);
        for (int y = Math.max(0, minY); y < Math.min(image.getHeight(), maxY); y++) {
            float t = maxY - minY <= 1 ? 0F : (y - minY) / (float) (maxY - minY - 1);
            int color = lerp(top, bottom, t);
            for (int x = Math.max(0, Math.min(x0, x1)); x < Math.min(image.getWidth(), Math.max(x0, x1)); x++) blend(x, y, color);
        }
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawCenteredString(font, text.getString(), x, y, color); }

    /**
     * Draws no drop shadow; Minecraft's centered text is drawn with a shadow under it.
     */
    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        texts.add(text);
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        int left = x - font.width(text) / 2;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != ' ') fill(left + i * 6, y, left + i * 6 + 5, y + 8, color);
        }
    }

    private void blend(int x, int y, int argb) {
        float a = (argb >>> 24) / 255F;
        int under = image.getRGB(x, y);
        int r = Math.round(((argb >> 16) & 255) * a + ((under >> 16) & 255) * (1 - a));
        int g = Math.round(((argb >> 8) & 255) * a + ((under >> 8) & 255) * (1 - a));
        int b = Math.round((argb & 255) * a + (under & 255) * (1 - a));
        image.setRGB(x, y, 0xFF000000 | r << 16 | g << 8 | b);
    }

    private static int lerp(int c0, int c1, float t) {
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int v0 = (c0 >>> shift) & 255, v1 = (c1 >>> shift) & 255;
            out |= Math.round(v0 + (v1 - v0) * t) << shift;
        }
        return out;
    }
}
