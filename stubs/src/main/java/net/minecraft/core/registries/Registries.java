// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public final class Registries {
    public static final ResourceKey<Registry<net.minecraft.world.level.levelgen.structure.StructureType<?>>> f_256938_ = BuiltInRegistries.STRUCTURE_TYPE.key;
    public static final ResourceKey<Registry<net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType>> f_256786_ = BuiltInRegistries.STRUCTURE_PIECE.key;
    public static final ResourceKey<Registry<net.minecraft.world.level.levelgen.structure.Structure>> f_256944_ = BuiltInRegistries.STRUCTURE.key;
    public static final ResourceKey<Registry<net.minecraft.world.item.CreativeModeTab>> f_279569_ = BuiltInRegistries.CREATIVE_MODE_TAB.key;
    public static final ResourceKey<Registry<net.minecraft.world.entity.EntityType<?>>> f_256939_ = BuiltInRegistries.ENTITY_TYPE.key;
}
