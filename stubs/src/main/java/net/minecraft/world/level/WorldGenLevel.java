// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel extends ServerLevelAccessor {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    BlockState m_8055_(BlockPos pos);
    BlockEntity m_7702_(BlockPos pos);
    int m_6924_(Heightmap.Types type, int x, int z);
    void m_186460_(BlockPos pos, Block block, int delay);
    ServerLevel m_6018_();
    boolean m_7967_(Entity entity);
}
