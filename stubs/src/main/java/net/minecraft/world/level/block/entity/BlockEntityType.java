// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<ChestBlockEntity> CHEST = new BlockEntityType<>();
    public static final BlockEntityType<BarrelBlockEntity> BARREL = new BlockEntityType<>();
    public static final BlockEntityType<LecternBlockEntity> LECTERN = new BlockEntityType<>();
    public static final BlockEntityType<SignBlockEntity> SIGN = new BlockEntityType<>();
    public static final BlockEntityType<BrushableBlockEntity> BRUSHABLE_BLOCK = new BlockEntityType<>();

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }

    /** The block's own EntityBlock makes its block entity here, so the type keeps only its identity. */
    public static final class Builder<T extends BlockEntity> {
        /**
         * Ignores factory and blocks, which Minecraft's builder keeps for the type it builds.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(); }
        /**
         * Ignores dataType as well.
         */
        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(); }
    }
}
