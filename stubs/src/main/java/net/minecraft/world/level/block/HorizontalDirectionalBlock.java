// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class HorizontalDirectionalBlock extends Block {
    /**
     * Minecraft allows only the four horizontal directions here; this stub checks no values.
     */
    public static final Property<Direction> f_54117_ = Property.of("facing", Direction.NORTH);

    protected HorizontalDirectionalBlock(BlockBehaviour.Properties properties) { super(properties); }
}
