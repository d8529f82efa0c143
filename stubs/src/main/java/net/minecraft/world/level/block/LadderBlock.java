// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class LadderBlock extends Block {
    public static final Property<Direction> f_54337_ = HorizontalDirectionalBlock.f_54117_;

    public LadderBlock(Properties properties) { super(properties); }
    /**
     * Omits waterlogged, which Minecraft's ladder declares besides facing.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_54337_); }
}
