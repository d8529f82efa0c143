// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.Property;

public class BedBlock extends HorizontalDirectionalBlock {
    public static final Property<BedPart> f_49440_ = Property.of("part", BedPart.FOOT);

    public BedBlock(Properties properties) { super(properties); }
    /**
     * Has no occupied property, which Minecraft's bed also defines.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_54117_, f_49440_); }
}
