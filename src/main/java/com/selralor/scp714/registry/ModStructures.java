/*
 * Registers the tomb's structure type and piece type in two separate deferred registers, and
 * declares a tag key for the structures that data files list as tombs.
 */
package com.selralor.scp714.registry;

import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.world.TombPiece;
import com.selralor.scp714.world.TombStructure;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructures {

    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES =
            DeferredRegister.create(Registries.f_256938_, Scp714Mod.MOD_ID);
    public static final DeferredRegister<StructurePieceType> STRUCTURE_PIECES =
            DeferredRegister.create(Registries.f_256786_, Scp714Mod.MOD_ID);

    /**
     * The outer lambda is the registry supplier. The inner lambda is the StructureType itself,
     * whose only job is to return TombStructure.CODEC so that structure definitions of this type
     * can be decoded.
     */
    public static final RegistryObject<StructureType<TombStructure>> TOMB =
            STRUCTURE_TYPES.register("tomb", () -> () -> TombStructure.CODEC);

    /**
     * The cast selects the piece type form whose factory takes only the saved tag, so
     * TombPiece::new must accept that single argument when pieces are read back from saved chunks.
     */
    public static final RegistryObject<StructurePieceType> TOMB_PIECE =
            STRUCTURE_PIECES.register("tomb", () ->
                    (StructurePieceType.ContextlessType) TombPiece::new);

    /** Structure tag for the tomb; its contents come from data files. */
    public static final TagKey<Structure> TOMB_TAG =
            TagKey.m_203882_(Registries.f_256944_, Scp714Mod.id("tomb"));
}
