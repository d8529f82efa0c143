// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {
    public static long key(int x, int z) { return (long) x << 32 | (z & 0xFFFFFFFFL); }
    public int m_151390_() { return (x << 4) + 8; }
    public int m_151393_() { return (z << 4) + 8; }
}
