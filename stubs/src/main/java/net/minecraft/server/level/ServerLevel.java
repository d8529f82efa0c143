// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.Resources;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    /** Block ticks asked for by generation: where, which block, after how many ticks (host's record). */
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final List<Start> starts = new ArrayList<>();

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

    @Override public MinecraftServer getServer() { return server; }
    public ServerLevel m_6018_() { return this; }

    public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos, block, delay)); }

    /** One game tick: time moves on, players tick between their tick events, other entities tick, and a night all players sleep through passes. */
    public void tick() {
        gameTime++;
        dayTime++;
        for (Entity e : List.copyOf(entities)) {
            if (e instanceof Player p) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
                p.tick();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
            } else {
                e.tick();
            }
        }
        entities.removeIf(e -> !e.m_6084_());
        List<Player> players = players();
        if (!isDay() && !players.isEmpty() && players.stream().allMatch(p -> p.m_5803_() && p.f_36110_ >= 100)) {
            dayTime += 24000L - dayTime % 24000L;
            players.forEach(p -> p.m_6145_(false, false));
        }
    }

    /**
     * Generation of one structure, read from data/<ns>/worldgen/structure/<path>.json, as if the chunk at x, z began it: the
     * structure picks its point, then its pieces are built into every chunk their boxes touch, each with that chunk's box.
     * The start is remembered for structure searches; null when the structure declined the spot.
     */
    public BlockPos generate(ResourceLocation id, int chunkX, int chunkZ) {
        Structure structure = BuiltInRegistries.STRUCTURE.get(id);
        if (structure == null) {
            structure = BuiltInRegistries.STRUCTURE.register(id, Structure.load(id, Resources.json("data/" + id.getNamespace() + "/worldgen/structure/" + id.getPath() + ".json")));
        }
        ChunkGenerator generator = new ChunkGenerator(this);
        RandomState random = new RandomState(chunkX * 341873128712L + chunkZ * 132897987541L);
        var stub = structure.findGenerationPoint(new Structure.GenerationContext(generator, random, new ChunkPos(chunkX, chunkZ), this, structure.settings()::allows));
        if (stub.isEmpty()) return null;
        StructurePiecesBuilder builder = new StructurePiecesBuilder();
        stub.get().generator().accept(builder);
        for (StructurePiece piece : builder.pieces) {
            BoundingBox b = piece.m_73547_();
            for (int cx = b.minX() >> 4; cx <= b.maxX() >> 4; cx++) {
                for (int cz = b.minZ() >> 4; cz <= b.maxZ() >> 4; cz++) {
                    BoundingBox chunk = new BoundingBox(cx << 4, m_141937_(), cz << 4, (cx << 4) + 15, m_141937_() + m_141928_() - 1, (cz << 4) + 15);
                    piece.m_213694_(this, new StructureManager(), generator, new RandomSource(ChunkPos.key(cx, cz)), chunk, new ChunkPos(cx, cz), stub.get().position());
                }
            }
        }
        starts.add(new Start(id, stub.get().position()));
        return stub.get().position();
    }

    /** The nearest remembered start of a structure in the tag, within the radius in chunks. */
    public BlockPos m_215011_(TagKey<Structure> tag, BlockPos from, int radius, boolean skipKnown) {
        BlockPos best = null;
        long bestDistance = Long.MAX_VALUE;
        for (Start start : starts) {
            int dx = start.pos.m_123341_() - from.m_123341_(), dz = start.pos.m_123343_() - from.m_123343_();
            long distance = (long) dx * dx + (long) dz * dz;
            if (tag.contains(start.id) && Math.max(Math.abs(dx), Math.abs(dz)) >> 4 <= radius && distance < bestDistance) {
                best = start.pos;
                bestDistance = distance;
            }
        }
        return best;
    }

    private record Start(ResourceLocation id, BlockPos pos) { }

    public record ScheduledTick(BlockPos pos, Block block, int delay) { }
}
