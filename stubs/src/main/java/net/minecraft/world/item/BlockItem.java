// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }

    @Override public String getDescriptionId() { var id = BuiltInRegistries.BLOCK.getKey(block); return "block." + id.getNamespace() + "." + id.getPath(); }

    /** Places the block against the clicked face, in the state the block picks for the placer. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        BlockPos pos = place.m_8083_();
        if (!place.m_43725_().m_8055_(pos).m_247087_()) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(place);
        if (state == null) return InteractionResult.FAIL;
        // Unlike Minecraft, no survival or entity-collision check comes first, and no place sound,
        // game event or block-entity tag from the stack follows.
        place.m_43725_().m_7731_(pos, state, 11);
        if (place.m_43723_() == null || !place.m_43723_().m_7500_()) context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(place.m_43725_().f_46443_);
    }
}
