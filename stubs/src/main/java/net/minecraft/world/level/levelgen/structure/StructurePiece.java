// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public abstract class StructurePiece {
    private final StructurePieceType type;
    protected final BoundingBox boundingBox;

    /**
     * genDepth is dropped here, while Minecraft keeps it and saves it as "GD".
     */
    protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox box) { this.type = type; this.boundingBox = box; }
    protected StructurePiece(StructurePieceType type, CompoundTag tag) {
        this(type, 0, new BoundingBox(tag.m_128451_("BB0"), tag.m_128451_("BB1"), tag.m_128451_("BB2"), tag.m_128451_("BB3"), tag.m_128451_("BB4"), tag.m_128451_("BB5")));
    }

    public BoundingBox m_73547_() { return boundingBox; }

    /** The saved form: the piece type's id, the box, then what the piece adds. */
    public final CompoundTag m_192646_(StructurePieceSerializationContext context) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", BuiltInRegistries.STRUCTURE_PIECE.getKey(type).toString());
        int[] bb = {boundingBox.minX(), boundingBox.minY(), boundingBox.minZ(), boundingBox.maxX(), boundingBox.maxY(), boundingBox.maxZ()};
        // Writes six separate BB keys, while Minecraft writes one "BB" int array plus "GD" and
        // "O".
        for (int i = 0; i < 6; i++) tag.m_128405_("BB" + i, bb[i]);
        m_183620_(context, tag);
        return tag;
    }

    protected abstract void m_183620_(StructurePieceSerializationContext context, CompoundTag tag);

    public abstract void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
                                   BoundingBox box, ChunkPos chunkPos, BlockPos pivot);
}
