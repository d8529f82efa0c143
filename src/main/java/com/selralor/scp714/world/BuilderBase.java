/*
 * Provides the shared placement toolkit for structure builders. Callers give coordinates relative
 * to the origin (ox, oy, oz), and pos turns them into world positions. Every method that writes to
 * the level or reads from it first tests that world position against the bounding box. Subclasses
 * build block states with the static helpers, then use the instance methods to write blocks, fill
 * containers, lecterns and signs, schedule ticks or spawn entities. The level, box, origin and
 * random source are fixed at construction and shared by every call.
 */
package com.selralor.scp714.world;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/**
 * Cursor over the local bounding box. Every block write checks the box first, so
 * nothing outside it is overwritten.
 */
abstract class BuilderBase {
    protected static final int FLAGS = 18; // send to clients, skip neighbor shape updates

    protected final WorldGenLevel level;
    protected final BoundingBox box;
    /**
     * World coordinates of local (0, 0, 0); pos adds them to each local coordinate.
     */
    protected final int ox;
    protected final int oy;
    protected final int oz;
    /**
     * Used here only to seed the loot tables of chests and barrels.
     */
    protected final RandomSource random;

    protected BuilderBase(WorldGenLevel level, BoundingBox box, int ox, int oy, int oz, RandomSource random) {
        this.level = level;
        this.box = box;
        this.ox = ox;
        this.oy = oy;
        this.oz = oz;
        this.random = random;
    }

    /**
     * Converts local to world coordinates: with origin (100, 64, -20), pos(2, 1, 3) gives (102,
     * 65, -17).
     */
    protected BlockPos pos(int x, int y, int z) {
        return new BlockPos(ox + x, oy + y, oz + z);
    }

    /**
     * Lets subclasses test a local position against the box without writing anything.
     */
    protected boolean inside(int x, int y, int z) {
        return box.m_71051_(pos(x, y, z));
    }

    protected void set(int x, int y, int z, BlockState state) {
        BlockPos p = pos(x, y, z);
        // Writes outside the box are dropped without error, so callers may pass coordinates beyond
        // the box edges.
        if (box.m_71051_(p)) level.m_7731_(p, state, FLAGS);
    }

    protected BlockState get(int x, int y, int z) {
        BlockPos p = pos(x, y, z);
        // Outside the box this reports air instead of reading the level, so code that tests for
        // air treats those positions as empty.
        return box.m_71051_(p) ? level.m_8055_(p) : Blocks.f_50016_.m_49966_();
    }

    /** Fills a cuboid clipped to the box. Corners may come in any order. */
    protected void fill(int x0, int y0, int z0, int x1, int y1, int z1, BlockState state) {
        // With corners (3,0,5) and (1,2,4), this visits x 1..3, y 0..2 and z 4..5, which is 18
        // positions, each box-checked by set.
        for (int x = Math.min(x0, x1); x <= Math.max(x0, x1); x++) {
            for (int y = Math.min(y0, y1); y <= Math.max(y0, y1); y++) {
                for (int z = Math.min(z0, z1); z <= Math.max(z0, z1); z++) {
                    set(x, y, z, state);
                }
            }
        }
    }

    /** Places only over air, fluid or replaceable blocks, keeping existing solid blocks. */
    protected void support(int x, int y, int z, BlockState state) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        BlockState s = level.m_8055_(p);
        // Writes when the current block is air, holds a non-empty fluid, or reports itself
        // replaceable; any other block is left in place.
        if (s.m_60795_() || !s.m_60819_().m_76178_() || s.m_247087_()) {
            level.m_7731_(p, state, FLAGS);
        }
    }

    // ---- block-state helpers ----

    protected static BlockState air() {
        return Blocks.f_50016_.m_49966_();
    }

    protected static BlockState stair(Block block, Direction facing, Half half) {
        return block.m_49966_()
                .m_61124_(StairBlock.f_56841_, facing)
                .m_61124_(StairBlock.f_56842_, half);
    }

    protected static BlockState slab(Block block, SlabType type) {
        return block.m_49966_().m_61124_(SlabBlock.f_56353_, type);
    }

    /** Paints a two-tall door pair. {@code open} sets the initial swing state. */
    protected void door(int x, int y, int z, Block block, Direction facing, boolean open, DoorHingeSide hinge) {
        // Both halves share facing, open and hinge, so the upper state is derived from the lower
        // one and only the half differs.
        BlockState lower = block.m_49966_()
                .m_61124_(DoorBlock.f_52726_, facing)
                .m_61124_(DoorBlock.f_52727_, open)
                .m_61124_(DoorBlock.f_52728_, hinge)
                .m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.LOWER);
        set(x, y, z, lower);
        set(x, y + 1, z, lower.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER));
    }

    /** Places a bed whose head points {@code head}. */
    protected void bed(int x, int y, int z, Block block, Direction head) {
        // The foot goes at (x, y, z) and the head at that position offset by head's x and z steps;
        // each half is box-checked separately, so at a box edge only one half may be placed.
        BlockState foot = block.m_49966_()
                .m_61124_(BedBlock.f_54117_, head)
                .m_61124_(BedBlock.f_49440_, BedPart.FOOT);
        set(x, y, z, foot);
        set(x + head.m_122429_(), y, z + head.m_122431_(),
                foot.m_61124_(BedBlock.f_49440_, BedPart.HEAD));
    }

    protected void lectern(int x, int y, int z, Direction facing, ItemStack book) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        level.m_7731_(p, Blocks.f_50624_.m_49966_()
                .m_61124_(LecternBlock.f_54465_, facing)
                .m_61124_(LecternBlock.f_54467_, true), FLAGS);
        // The block entity exists only once the block is placed, so the book is handed over
        // afterwards; if no lectern entity is found, the block stays without the book.
        if (level.m_7702_(p) instanceof LecternBlockEntity lectern) {
            lectern.m_59536_(book);
        }
    }

    protected void chest(int x, int y, int z, Direction facing, @Nullable ResourceLocation loot, ItemStack... items) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        level.m_7731_(p, Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51478_, facing), FLAGS);
        if (level.m_7702_(p) instanceof ChestBlockEntity chest) {
            for (int i = 0; i < items.length; i++) {
                // Spreads items over 27 slots with slot = (i*7+4) mod 27: items 0 to 3 go to slots
                // 4, 11, 18 and 25, and item 4 wraps to slot 5. The first 27 items all get
                // distinct slots; item 27 maps back to slot 4.
                chest.m_6836_((i * 7 + 4) % 27, items[i]);
            }
            if (loot != null) {
                // The loot table is stored with a seed drawn from the shared random source, after
                // the listed items have already been put in.
                chest.m_59626_(loot, random.m_188505_());
            }
        }
    }

    protected void barrel(int x, int y, int z, Direction facing, @Nullable ResourceLocation loot, ItemStack... items) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        level.m_7731_(p, Blocks.f_50618_.m_49966_().m_61124_(BarrelBlock.f_49042_, facing), FLAGS);
        if (level.m_7702_(p) instanceof BarrelBlockEntity barrel) {
            for (int i = 0; i < items.length; i++) {
                // Uses the same slot spreading as chest, so the same item list lands in the same
                // slots.
                barrel.m_6836_((i * 7 + 4) % 27, items[i]);
            }
            if (loot != null) {
                barrel.m_59626_(loot, random.m_188505_());
            }
        }
    }

    protected void wallSign(int x, int y, int z, Block sign, Direction facing, String key) {
        writeSign(x, y, z, sign.m_49966_().m_61124_(WallSignBlock.f_58064_, facing), key);
    }

    protected void standingSign(int x, int y, int z, Block sign, int rotation, String key) {
        writeSign(x, y, z, sign.m_49966_()
                .m_61124_(StandingSignBlock.f_56987_, rotation), key);
    }

    /** Writes four translatable lines to the front of a waxed sign. */
    private void writeSign(int x, int y, int z, BlockState state, String key) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        level.m_7731_(p, state, FLAGS);
        if (level.m_7702_(p) instanceof SignBlockEntity sign) {
            SignText text = new SignText();
            for (int i = 0; i < 4; i++) {
                // Line i gets key sign.scp714.<key>.<i+1>; for example, key lab gives
                // sign.scp714.lab.1 to sign.scp714.lab.4. Each call returns a new SignText, which
                // is why text is reassigned.
                text = text.m_276913_(i, Component.m_237115_("sign.scp714." + key + "." + (i + 1)));
            }
            CompoundTag tag = new CompoundTag();
            // The text is encoded through its codec; if encoding fails, front_text is left out and
            // only the waxed flag is loaded.
            SignText.f_276558_.encodeStart(NbtOps.f_128958_, text).result()
                    .ifPresent(t -> tag.m_128365_("front_text", t));
            tag.m_128379_("is_waxed", true);
            // Loading the tag is what gives the block entity its front text and wax state.
            sign.m_142466_(tag);
        }
    }

    /** Schedules a block tick at the position after {@code delay} ticks. */
    protected void schedule(int x, int y, int z, Block block, int delay) {
        BlockPos p = pos(x, y, z);
        if (box.m_71051_(p)) {
            level.m_186460_(p, block, delay);
        }
    }

    /** Spawns an entity at the block centre facing {@code yaw} degrees, after running {@code setup} on it. */
    protected <T extends Entity> void spawn(int x, int y, int z, float yaw, EntityType<T> type, Consumer<T> setup) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        // Creation may return null, and then nothing is spawned.
        T entity = type.m_20615_(level.m_6018_());
        if (entity == null) return;
        // The entity is centred in the block on x and z, stands at the block's lower y, and has
        // pitch 0.
        entity.m_7678_(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5, yaw, 0.0F);
        // setup runs before the entity is added, so whatever it configures is already in place
        // when the entity enters the world.
        setup.accept(entity);
        level.m_7967_(entity);
    }

    /** Deterministic per-position value in [0, 1) that ignores generation order. */
    protected float rnd(int x, int y, int z, int salt) {
        // Uses world x and z but local y, so builders with different oy give equal values at equal
        // local heights. Multiplication binds tighter than XOR, so salt is multiplied by the
        // constant before being mixed in.
        long h = Mth.m_14130_(ox + x, y * 31 + salt, oz + z) ^ salt * 0x9E37_79B9_7F4A_7C15L;
        h ^= h >>> 33;
        h *= 0xFF51_AFD7_ED55_8CCDL;
        h ^= h >>> 33;
        // Keeps the top 24 bits and divides by 2^24 (16,777,216), so the result ranges from 0 up
        // to 16,777,215/16,777,216.
        return (h >>> 40) / 16_777_216.0F;
    }

    protected static BlockState log(Block block, Direction.Axis axis) {
        return block.m_49966_().m_61124_(RotatedPillarBlock.f_55923_, axis);
    }

    protected static BlockState ladder(Direction facing) {
        return Blocks.f_50155_.m_49966_().m_61124_(LadderBlock.f_54337_, facing);
    }

    protected static BlockState trapdoor(Block block, Direction facing, Half half, boolean open) {
        return block.m_49966_()
                .m_61124_(TrapDoorBlock.f_54117_, facing)
                .m_61124_(TrapDoorBlock.f_57515_, half)
                .m_61124_(TrapDoorBlock.f_57514_, open);
    }

    protected static BlockState lantern(boolean hanging) {
        return Blocks.f_50681_.m_49966_().m_61124_(LanternBlock.f_153459_, hanging);
    }

    /**
     * Suits only blocks whose state has the horizontal facing property; setting it on any other
     * block fails.
     */
    protected static BlockState facing(Block block, Direction facing) {
        return block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing);
    }
}
