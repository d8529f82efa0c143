// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** One column of a level, as generation sees it. */
public record NoiseColumn(Level level, int x, int z) {
    public BlockState m_183556_(int y) { return level.m_8055_(new BlockPos(x, y, z)); }
}
