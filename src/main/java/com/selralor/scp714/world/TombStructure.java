package com.selralor.scp714.world;

import com.mojang.serialization.Codec;
import com.selralor.scp714.registry.ModStructures;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.QuartPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Tomb structure: picks the flattest dry spot near the chunk and places a single TombPiece there.
 */
public class TombStructure extends Structure {

    public static final Codec<TombStructure> CODEC = m_226607_(TombStructure::new);

    /** Highest site score still accepted; the score is mostly the height spread of the sampled columns. */
    private static final int MAX_SLOPE = 12;

    public TombStructure(Structure.StructureSettings settings) {
        super(settings);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext context) {
        ChunkGenerator generator = context.f_226622_();
        LevelHeightAccessor heights = context.f_226629_();
        RandomState random = context.f_226624_();
        int cx = context.f_226628_().m_151390_();
        int cz = context.f_226628_().m_151393_();
        int seaLevel = generator.m_6337_();

        // Score a 5x5 grid of candidate sites around the chunk: height spread of a 3x3 sample,
        // sampled columns at or below sea level, distance, water at the center and biome.
        int bestScore = Integer.MAX_VALUE;
        int bestX = 0, bestZ = 0, bestY = 0;
        // 25 candidate centers, offset -32 to 32 in steps of 16 around cx, cz. Each takes nine
        // height samples, so 225 queries per chunk.
        for (int gx = -32; gx <= 32; gx += 16) {
            for (int gz = -32; gz <= 32; gz += 16) {
                int x = cx + gx;
                int z = cz + gz;
                int[] surfaces = new int[9];
                int index = 0;
                int lowCount = 0;
                for (int dx = -16; dx <= 16; dx += 16) {
                    for (int dz = -16; dz <= 16; dz += 16) {
                        int surface = height(generator, heights, random, x + dx, z + dz);
                        surfaces[index++] = surface;
                        if (surface <= seaLevel) {
                            lowCount++;
                        }
                    }
                }
                int[] sorted = surfaces.clone();
                Arrays.sort(sorted);
                // Score is the spread of the nine heights, plus 60 per sample at or below sea
                // level, plus one per 16-block step from the middle. A spread of 6 at a corner (gx
                // = gz = 32) scores 6 + 4 = 10 and is accepted. Any low sample adds 60 and exceeds
                // MAX_SLOPE.
                int score = sorted[8] - sorted[0]
                                + lowCount * 60
                                + Math.abs(gx) / 16 + Math.abs(gz) / 16;
                if (wet(generator, heights, random, x, z)) {
                    score += 200;   // keep it dry if any nearby column allows
                }
                // The biome is tested at the center and the median height, converted to quarter
                // coordinates.
                if (!context.f_226630_().test(generator.m_62218_().m_203407_(
                                QuartPos.m_175400_(x), QuartPos.m_175400_(sorted[4]),
                                QuartPos.m_175400_(z), random.m_224579_()))) {
                    score += 1000;
                }
                // Strict less-than keeps the first candidate on ties, in loop order starting from
                // gx = -32, gz = -32.
                if (score < bestScore) {
                    bestScore = score;
                    bestX = x;
                    bestZ = z;
                    bestY = sorted[4];  // median height
                }
            }
        }
        // The wet (200), biome (1000) and sea-level (60) penalties each exceed 12, so an accepted
        // site has none of them.
        if (bestScore > MAX_SLOPE) {
            return Optional.empty();
        }

        int ox = bestX;
        // Never below seaLevel + 1.
        int oy = Math.max(seaLevel + 1, bestY);
        int oz = bestZ;
        return Optional.of(new GenerationStub(new BlockPos(ox, oy, oz),
                        builder -> builder.m_142679_(new TombPiece(ox, oy, oz))));
    }

    private static int height(ChunkGenerator generator, LevelHeightAccessor heights,
                              RandomState random, int x, int z) {
        // The base height is the first free y, so -1 is the topmost block.
        return generator.m_223235_(x, z, Heightmap.Types.WORLD_SURFACE_WG, heights, random) - 1;
    }

    private static boolean wet(ChunkGenerator generator, LevelHeightAccessor heights,
                               RandomState random, int x, int z) {
        int top = height(generator, heights, random, x, z);
        NoiseColumn column = generator.m_214184_(x, z, heights, random);
        // Wet when the block at the reported surface height holds fluid.
        return !column.m_183556_(top).m_60819_().m_76178_();
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructures.TOMB.get();
    }
}
