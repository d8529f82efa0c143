// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.core;

public final class QuartPos {
    public static int m_175400_(int block) { return block >> 2; }
}
