// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.BiFunction;
import java.util.function.IntBinaryOperator;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level implements LevelHeightAccessor {
    public final boolean f_46443_;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    /** Every sound played here, in order (host's record). */
    public final List<SoundEvent> sounds = new ArrayList<>();
    protected long gameTime, dayTime;
    /** The natural terrain under what was placed: the ground's top height, the water's top height and the biome of each column. */
    public IntBinaryOperator ground = (x, z) -> 64;
    public IntBinaryOperator water = (x, z) -> Integer.MIN_VALUE;
    public BiFunction<Integer, Integer, Biome> biome = (x, z) -> new Biome(new ResourceLocation("plains"));
    public int seaLevel = 63;
    private final Map<Long, Integer> columnTop = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public MinecraftServer getServer() { return null; }

    // --- blocks and block entities
    public BlockState m_8055_(BlockPos pos) {
        BlockState placed = blocks.get(pos);
        if (placed != null) return placed;
        int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_(), top = ground.applyAsInt(x, z);
        // Unplaced blocks come from the ground and water functions, with no height limit;
        // Minecraft reads chunks and gives void air outside the build range.
        if (y <= top) return (y == top ? Blocks.f_50440_ : y >= top - 3 ? Blocks.f_50493_ : Blocks.f_50069_).m_49966_();
        return (y <= water.applyAsInt(x, z) ? Blocks.WATER : Blocks.f_50016_).m_49966_();
    }
    /** The first free height above the column's top block. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored; in Minecraft it decides which blocks count as the top.
        int y = Math.max(columnTop.getOrDefault(ChunkPos.key(x, z), Integer.MIN_VALUE), Math.max(ground.applyAsInt(x, z), water.applyAsInt(x, z)));
        while (y >= m_141937_() && m_8055_(new BlockPos(x, y, z)).m_60795_()) y--;
        return y + 1;
    }
    /** Stores the state; the old block hears of its removal, and a new entity block gets its block entity. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        // Flags are ignored: no neighbour updates or client sync follow, as they may in Minecraft.
        blocks.put(pos, state);
        columnTop.merge(ChunkPos.key(pos.m_123341_(), pos.m_123343_()), pos.m_123342_(), Math::max);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock block && !(old.m_60713_(state.m_60734_()) && blockEntities.containsKey(pos))) {
            BlockEntity be = block.m_142194_(pos, state);
            if (be != null) {
                be.m_142339_(this);
                blockEntities.put(pos, be);
            }
        }
        return true;
    }
    /**
     * The drop flag is ignored and no break event is played; Minecraft plays one and spawns drops
     * when the flag is set.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    /** Nothing but air above the block, up to the build limit. */
    public boolean m_45527_(BlockPos pos) { return pos.m_123342_() + 1 >= m_6924_(Heightmap.Types.WORLD_SURFACE_WG, pos.m_123341_(), pos.m_123343_()); }
    /** Sky light only: full by day, dim at night, none under a roof. */
    public int m_46803_(BlockPos pos) { return m_45527_(pos) ? (isDay() ? 15 : 4) : 0; }
    public void m_46796_(int event, BlockPos pos, int data) { }
    public void m_46717_(BlockPos pos, Block block) { }

    // --- time
    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }
    public boolean isDay() { long t = dayTime % 24000L; return t < 13000L || t >= 23000L; }

    // --- sounds
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    // --- entities
    public boolean m_7967_(Entity entity) { entity.setLevel(this); entities.add(entity); return true; }
    public List<Entity> getEntities() { return List.copyOf(entities); }
    public List<Player> players() { return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && e.m_20191_().intersects(box) && filter.test(e)).toList();
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().intersects(box)).map(type::cast).toList();
    }
    /**
     * A negative distance still limits the search here and spectators are included; in Minecraft a
     * negative distance means no limit and spectators are skipped.
     */
    public Player m_45930_(Entity from, double distance) {
        Player nearest = null;
        double best = distance * distance;
        for (Player p : players()) {
            double dx = p.m_20185_() - from.m_20185_(), dy = p.m_20186_() - from.m_20186_(), dz = p.m_20189_() - from.m_20189_();
            if (dx * dx + dy * dy + dz * dz <= best) { best = dx * dx + dy * dy + dz * dz; nearest = p; }
        }
        return nearest;
    }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(1F); }
}
