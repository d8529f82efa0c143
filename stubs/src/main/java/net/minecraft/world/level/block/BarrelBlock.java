// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class BarrelBlock extends Block implements EntityBlock {
    /**
     * Horizontal only here; Minecraft's barrel faces all six directions and also has an open
     * property.
     */
    public static final Property<Direction> f_49042_ = HorizontalDirectionalBlock.f_54117_;

    public BarrelBlock(Properties properties) { super(properties); }
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_49042_); }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new BarrelBlockEntity(pos, state); }
}
