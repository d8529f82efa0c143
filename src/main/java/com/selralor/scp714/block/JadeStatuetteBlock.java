/*
 * A decorative block whose only state is the horizontal property f_54117_, declared in m_7926_ and
 * set at placement from the placement context's direction passed through m_122424_; LoreTest
 * places one from a player at angle 180 and reads SOUTH.
 */
package com.selralor.scp714.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/** The Jade Statuette: a decorative block placed facing whoever sets it down. */
public class JadeStatuetteBlock extends HorizontalDirectionalBlock {

    public JadeStatuetteBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // m_5573_ can set f_54117_ only because it is declared here; a state definition without it
        // would have no such property to fill.
        builder.m_61104_(f_54117_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Starts from m_49966_ and changes only f_54117_, so any other default of the block is
        // kept.
        return m_49966_().m_61124_(f_54117_, ctx.m_8125_().m_122424_());
    }
}
