// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;

public final class BuiltInRegistries {
    public static final Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>("block");
    public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>("item");
    public static final Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = new Registry<>("entity_type");
    public static final Registry<net.minecraft.world.effect.MobEffect> MOB_EFFECT = new Registry<>("mob_effect");
    public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("block_entity_type");
    public static final Registry<net.minecraft.world.level.levelgen.structure.StructureType<?>> STRUCTURE_TYPE = new Registry<>("worldgen/structure_type");
    public static final Registry<net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType> STRUCTURE_PIECE = new Registry<>("worldgen/structure_piece");
    /**
     * Minecraft has no built-in structure registry, as structures come from data packs; this one
     * starts empty.
     */
    public static final Registry<net.minecraft.world.level.levelgen.structure.Structure> STRUCTURE = new Registry<>("worldgen/structure");
    public static final Registry<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");
}
