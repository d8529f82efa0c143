// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos pos;
    private BlockState state;
    protected Level level;
    private boolean changed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.pos = pos; this.state = state; }

    public BlockEntityType<?> getType() { return type; }
    public Level m_58904_() { return level; }
    public void m_142339_(Level level) { this.level = level; }
    public BlockPos m_58899_() { return pos; }
    public void m_6596_() { changed = true; }

    public void m_142466_(CompoundTag tag) { }
    protected void m_183515_(CompoundTag tag) { }
    /** The saved form, as a chunk stores it. */
    public CompoundTag m_187480_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
}
