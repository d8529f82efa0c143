/*
 * Registers the block entity type behind the level 4 locker, joining LockerBlockEntity's
 * constructor to the locker block from ModBlocks.
 */
package com.selralor.scp714.registry;

import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.block.LockerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, Scp714Mod.MOD_ID);

    /**
     * The block is read inside the supplier, so it is fetched during registration rather than at
     * class load, when ModBlocks.LEVEL4_LOCKER would not yet hold a block.
     */
    public static final RegistryObject<BlockEntityType<LockerBlockEntity>> LOCKER =
            BLOCK_ENTITIES.register("level4_locker",
                    () -> BlockEntityType.Builder.m_155273_(LockerBlockEntity::new,
                            ModBlocks.LEVEL4_LOCKER.get()).m_58966_(null));
}
