// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN(0x00AA00), DARK_GRAY(0x555555), GRAY(0xAAAAAA), GREEN(0x55FF55), AQUA(0x55FFFF), RED(0xFF5555), GOLD(0xFFAA00), ITALIC(-1);

    public final int color;
    ChatFormatting(int color) { this.color = color; }
}
