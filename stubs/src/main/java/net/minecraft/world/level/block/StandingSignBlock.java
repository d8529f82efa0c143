// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class StandingSignBlock extends Block implements EntityBlock {
    public static final Property<Integer> f_56987_ = SkullBlock.f_56314_;

    public StandingSignBlock(Properties properties) { super(properties); }
    /**
     * Omits waterlogged, which Minecraft's standing sign declares besides rotation; its
     * constructor also takes a wood type.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_56987_); }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SignBlockEntity(pos, state); }
}
