// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    default int m_141937_() { return -64; }
    default int m_141928_() { return 384; }
}
