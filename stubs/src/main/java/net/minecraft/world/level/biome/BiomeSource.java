// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;

/** Biomes come from the level the generator works for. */
public record BiomeSource(Level level) {
    public Holder<Biome> m_203407_(int quartX, int quartY, int quartZ, Climate.Sampler sampler) { return new Holder.Reference<>(level.biome.apply(quartX << 2, quartZ << 2)); }
}
