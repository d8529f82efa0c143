// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public abstract class Structure {
    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) { this.settings = settings; }

    public StructureSettings settings() { return settings; }

    /** A codec that reads only the common settings ("biomes": a biome id or #tag) and builds the structure from them. */
    public static <S extends Structure> Codec<S> m_226607_(Function<StructureSettings, S> factory) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) { return DataResult.success(ops.createMap(Map.of("biomes", ops.createString(input.settings.biomes())))); }
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
                // Reads only "biomes", while Minecraft's settings codec also reads step,
                // spawn_overrides and terrain_adaptation.
                String biomes = ops.getString(ops.getMap(input).get("biomes"));
                return biomes == null ? DataResult.error("No key biomes") : DataResult.success(factory.apply(new StructureSettings(biomes)));
            }
        };
    }

    protected abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    /**
     * Returns the point without a biome check, while Minecraft's findValidGenerationPoint drops it
     * when the biome there fails the context's predicate.
     */
    public Optional<GenerationStub> findGenerationPoint(GenerationContext context) { return m_214086_(context); }

    public abstract StructureType<?> m_213658_();

    public record StructureSettings(String biomes) {
        public boolean allows(Holder<Biome> biome) {
            ResourceLocation id = biome.m_203334_().id();
            return biomes.startsWith("#") ? TagKey.m_203882_(new ResourceKey<net.minecraft.core.Registry<Biome>>(new ResourceLocation("root"), new ResourceLocation("worldgen/biome")), new ResourceLocation(biomes.substring(1))).contains(id)
                    : id.equals(new ResourceLocation(biomes));
        }
    }

    public record GenerationContext(ChunkGenerator f_226622_, RandomState f_226624_, ChunkPos f_226628_, LevelHeightAccessor f_226629_, Predicate<Holder<Biome>> f_226630_) { }

    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) { }

    /** The host reads a structure from data/<ns>/worldgen/structure/<path>.json through its type's codec. */
    public static Structure load(ResourceLocation id, JsonElement json) {
        StructureType<?> type = BuiltInRegistries.STRUCTURE_TYPE.get(new ResourceLocation(json.getAsJsonObject().get("type").getAsString()));
        return type.codec().parse(com.mojang.serialization.JsonOps.INSTANCE, json).result().orElseThrow();
    }
}
