// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class LecternBlockEntity extends BlockEntity {
    private ItemStack book = ItemStack.f_41583_;

    public LecternBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.LECTERN, pos, state); }

    public ItemStack m_59566_() { return book; }
    /**
     * Stored as is; Minecraft also resets the page.
     */
    public void m_59536_(ItemStack book) { this.book = book; }
}
