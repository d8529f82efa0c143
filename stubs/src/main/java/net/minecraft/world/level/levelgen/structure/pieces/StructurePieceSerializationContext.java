// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.levelgen.structure.pieces;

public record StructurePieceSerializationContext() {
}
