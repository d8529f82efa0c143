// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class LanternBlock extends Block {
    public static final Property<Boolean> f_153459_ = Property.of("hanging", false);

    public LanternBlock(Properties properties) { super(properties); }
    /**
     * Omits waterlogged, which Minecraft's lantern declares besides hanging.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_153459_); }
}
