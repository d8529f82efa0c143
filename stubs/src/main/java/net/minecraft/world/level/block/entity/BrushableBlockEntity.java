// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BrushableBlockEntity extends BlockEntity {
    public ResourceLocation lootTable;
    public long lootTableSeed;

    public BrushableBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.BRUSHABLE_BLOCK, pos, state); }

    /**
     * Kept only in memory; Minecraft also saves and loads it.
     */
    public void m_277049_(ResourceLocation table, long seed) { lootTable = table; lootTableSeed = seed; }
}
