// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.biome;

public final class Climate {
    public record Sampler(long seed) { }
}
