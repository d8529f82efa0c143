// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.tags;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static TagKey<Item> create(ResourceLocation id) { return TagKey.m_203882_(BuiltInRegistries.ITEM.key, id); }
}
