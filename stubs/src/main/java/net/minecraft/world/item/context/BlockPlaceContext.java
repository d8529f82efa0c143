// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) { super(context.m_43723_(), context.m_43724_(), new BlockHitResult(context.m_8083_(), context.m_43719_())); }

    /** The block beside the clicked face. */
    @Override
    public BlockPos m_8083_() { BlockPos p = super.m_8083_(); var f = m_43719_(); return p.m_7918_(f.m_122429_(), f == net.minecraft.core.Direction.UP ? 1 : f == net.minecraft.core.Direction.DOWN ? -1 : 0, f.m_122431_()); }
}
