// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
    private SignText frontText = new SignText();
    private boolean waxed;

    public SignBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.SIGN, pos, state); }

    public SignText m_277142_() { return frontText; }

    @Override
    public void m_142466_(CompoundTag tag) {
        // Back text is not read; Minecraft also loads back_text.
        if (tag.m_128441_("front_text")) SignText.f_276558_.parse(NbtOps.f_128958_, tag.m_128423_("front_text")).result().ifPresent(t -> frontText = t);
        waxed = tag.m_128471_("is_waxed");
    }
}
