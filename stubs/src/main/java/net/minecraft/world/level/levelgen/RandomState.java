// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.biome.Climate;

public record RandomState(long seed) {
    public Climate.Sampler m_224579_() { return new Climate.Sampler(seed); }
}
