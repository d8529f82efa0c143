// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.Property;

public class StairBlock extends Block {
    public static final Property<Direction> f_56841_ = HorizontalDirectionalBlock.f_54117_;
    public static final Property<Half> f_56842_ = Property.of("half", Half.BOTTOM);

    public StairBlock(Properties properties) { super(properties); }
    /**
     * Omits shape and waterlogged, which Minecraft's stairs also declare.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_56841_, f_56842_); }
}
