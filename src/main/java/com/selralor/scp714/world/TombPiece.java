/*
 * A structure piece that keeps only the structure origin and, when placed, builds the surface dig
 * site and then the tomb from it. One constructor takes the origin at generation time and the
 * other restores it from saved data; m_183620_ writes it back under the same keys.
 */
package com.selralor.scp714.world;

import com.selralor.scp714.registry.ModStructures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

/** Single piece holding the surface dig site and the tomb below, built from the structure origin. */
public class TombPiece extends StructurePiece {

    private final int ox;
    private final int oy;
    private final int oz;

    /**
     * The bounding box is the origin shifted by TombLayout's inclusive bounds, so ox = 100 gives x
     * 77..123.
     */
    public TombPiece(int ox, int oy, int oz) {
        super(ModStructures.TOMB_PIECE.get(), 0, new BoundingBox(
                        ox + TombLayout.MIN_X, oy + TombLayout.MIN_Y, oz + TombLayout.MIN_Z,
                        ox + TombLayout.MAX_X, oy + TombLayout.MAX_Y, oz + TombLayout.MAX_Z));
        this.ox = ox;
        this.oy = oy;
        this.oz = oz;
    }

    /**
     * Reads OX, OY and OZ, the keys written in m_183620_; the two must use the same keys.
     */
    public TombPiece(CompoundTag tag) {
        super(ModStructures.TOMB_PIECE.get(), tag);
        this.ox = tag.m_128451_("OX");
        this.oy = tag.m_128451_("OY");
        this.oz = tag.m_128451_("OZ");
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.m_128405_("OX", this.ox);
        tag.m_128405_("OY", this.oy);
        tag.m_128405_("OZ", this.oz);
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager,
                          ChunkGenerator generator, RandomSource random, BoundingBox box,
                          ChunkPos chunkPos, BlockPos pivot) {
        // Both builders get the same level, box, origin and random source; the tomb builder runs
        // second, so it writes after the dig site.
        new DigSiteBuilder(level, box, ox, oy, oz, random).build();
        new TombBuilder(level, box, ox, oy, oz, random).build();
    }
}
