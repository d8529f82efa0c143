// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(Integer color, Boolean italic) {
    public static final Style EMPTY = new Style(null, null);
    public Style m_131155_(Boolean italic) { return new Style(color, italic); }
    public Style withItalic(Boolean italic) { return m_131155_(italic); }
    /**
     * Every formatting but italic is treated as a colour here.
     */
    public Style apply(ChatFormatting f) { return f == ChatFormatting.ITALIC ? m_131155_(true) : new Style(f.color, italic); }
}
