// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceLocation;

public record Biome(ResourceLocation id) {
}
