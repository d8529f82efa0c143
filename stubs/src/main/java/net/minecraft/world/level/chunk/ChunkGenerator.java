// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

/** Generates for one level: its heights, fluids and biomes are what that level holds. */
public class ChunkGenerator {
    private final Level level;

    public ChunkGenerator(Level level) { this.level = level; }

    public int m_6337_() { return level.seaLevel; }
    public BiomeSource m_62218_() { return new BiomeSource(level); }
    /** The first free height above the topmost block, fluids included. */
    public int m_223235_(int x, int z, Heightmap.Types type, LevelHeightAccessor heights, RandomState random) { return level.m_6924_(type, x, z); }
    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor heights, RandomState random) { return new NoiseColumn(level, x, z); }
}
