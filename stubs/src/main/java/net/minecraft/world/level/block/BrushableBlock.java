// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * No dusted state property here, unlike Minecraft's brushable block.
 */
public class BrushableBlock extends Block implements EntityBlock {
    public BrushableBlock(Properties properties) { super(properties); }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new BrushableBlockEntity(pos, state); }
}
