// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int dx, dy, dz;
    Direction(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
    public int m_122429_() { return dx; }
    public int m_122431_() { return dz; }
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }
    /** Horizontal facing of a yaw in degrees (0 = south). */
    public static Direction fromYRot(double yaw) { return new Direction[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yaw / 90.0 + 0.5) & 3]; }

    public enum Axis { X, Y, Z }
}
