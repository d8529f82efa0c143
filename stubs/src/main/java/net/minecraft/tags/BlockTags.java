// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.tags;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13033_ = create("anvil");
    public static final TagKey<Block> f_13035_ = create("leaves");
    public static final TagKey<Block> f_13041_ = create("flowers");
    public static final TagKey<Block> f_13106_ = create("logs");

    private static TagKey<Block> create(String name) { return TagKey.m_203882_(BuiltInRegistries.BLOCK.key, new ResourceLocation(name)); }
}
