// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;
    /**
     * Stores corners as given, while Minecraft's AABB orders each min and max pair.
     */
    public AABB(double x0, double y0, double z0, double x1, double y1, double z1) { minX = x0; minY = y0; minZ = z0; maxX = x1; maxY = y1; maxZ = z1; }
    public AABB(BlockPos p) { this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1); }
    public AABB m_82400_(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
    public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
}
