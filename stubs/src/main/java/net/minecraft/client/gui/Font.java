// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.gui;

public class Font {
    /** Every glyph is 6 pixels wide here. */
    public int width(String text) { return text.length() * 6; }
}
