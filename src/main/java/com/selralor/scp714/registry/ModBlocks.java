/*
 * Declares the mod's two blocks, the jade statuette and the level 4 locker, as deferred entries
 * whose property chains run only when the block registry is filled. ModItems and ModBlockEntities
 * call get() on these entries from their own suppliers, so the block items and the locker's block
 * entity type rely on these blocks being registered first.
 */
package com.selralor.scp714.registry;

import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.block.JadeStatuetteBlock;
import com.selralor.scp714.block.LockerBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Keyed by Scp714Mod.MOD_ID, so each name passed to register becomes an id in the mod's
     * namespace. The same names, such as "level4_locker", are reused for the matching item and
     * block entity type.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, Scp714Mod.MOD_ID);

    /** The Jade Statuette; carried statuettes feed the ring at night (see Assimilation). */
    public static final RegistryObject<Block> JADE_STATUETTE =
            BLOCKS.register("jade_statuette", () -> new JadeStatuetteBlock(
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283812_)
                            .m_60978_(1.0F)
                            .m_60918_(SoundType.f_154654_)
                            .m_60955_()
                            .m_278166_(PushReaction.DESTROY)));

    /** The Level 4 locker: very blast resistant and cannot be pushed. */
    public static final RegistryObject<Block> LEVEL4_LOCKER =
            BLOCKS.register("level4_locker", () -> new LockerBlock(
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283906_)
                            .m_60913_(25.0F, 1200.0F)
                            .m_60999_()
                            .m_60918_(SoundType.f_56725_)
                            .m_60955_()
                            .m_278166_(PushReaction.BLOCK)));
}
