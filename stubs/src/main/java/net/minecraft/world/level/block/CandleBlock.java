// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class CandleBlock extends Block {
    public static final Property<Integer> f_152790_ = Property.of("candles", 1);
    public static final Property<Boolean> f_152791_ = Property.of("lit", false);

    public CandleBlock(Properties properties) { super(properties); }
    /**
     * No waterlogged property, which Minecraft's candle block also declares.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_152790_, f_152791_); }
}
