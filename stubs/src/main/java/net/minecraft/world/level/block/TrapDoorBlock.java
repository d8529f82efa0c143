// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.Property;

public class TrapDoorBlock extends HorizontalDirectionalBlock {
    public static final Property<Boolean> f_57514_ = Property.of("open", false);
    public static final Property<Half> f_57515_ = StairBlock.f_56842_;

    public TrapDoorBlock(Properties properties) { super(properties); }
    /**
     * Omits powered and waterlogged, which Minecraft's trapdoor also declares.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_54117_, f_57514_, f_57515_); }
}
