// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI;
    public static float sin(float v) { return (float) Math.sin(v); }
    public static float sqrt(float v) { return (float) Math.sqrt(v); }
    public static float clamp(float v, float lo, float hi) { return v < lo ? lo : Math.min(v, hi); }
    public static int clamp(int v, int lo, int hi) { return v < lo ? lo : Math.min(v, hi); }
    /**
     * Mixes differently from Minecraft's version, so positions get other seeds.
     */
    public static long m_14130_(int x, int y, int z) { long h = x * 0x9E3779B97F4A7C15L + y * 0xC2B2AE3D27D4EB4FL + z * 0x165667B19E3779F9L; return h ^ (h >>> 29); }
}
