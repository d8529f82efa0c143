// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Property;

public class DoorBlock extends Block {
    public static final Property<Direction> f_52726_ = HorizontalDirectionalBlock.f_54117_;
    public static final Property<Boolean> f_52727_ = Property.of("open", false);
    public static final Property<DoorHingeSide> f_52728_ = Property.of("hinge", DoorHingeSide.LEFT);
    public static final Property<DoubleBlockHalf> f_52730_ = Property.of("half", DoubleBlockHalf.LOWER);

    public DoorBlock(Properties properties) { super(properties); }
    /**
     * Leaves out powered, which Minecraft's door also declares; Minecraft's constructor also takes
     * a block set type.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_52726_, f_52727_, f_52728_, f_52730_); }
}
