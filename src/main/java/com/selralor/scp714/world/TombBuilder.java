/*
 * Carves the underground tomb out of rock around the structure origin and furnishes it, using
 * origin-relative coordinates from TombLayout. build() works in a fixed order: first the rock
 * shell, then every room hollowed out with brick walls, then doorways cut through the shared
 * walls, then each room's furniture, containers, signs and niches. Most block choices come from
 * rnd rolls at a position, with a small number as the last argument.
 */
package com.selralor.scp714.world;

import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.block.LockerBlockEntity;
import com.selralor.scp714.registry.ModBlocks;
import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.story.Books;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** Underground tomb below the dig site: entry passage, front chamber, two side store rooms and the rear crypt. */
class TombBuilder extends BuilderBase {

    private static final ResourceLocation LOOT_TOMB = Scp714Mod.id("chests/tomb_goods");
    private static final ResourceLocation LOOT_FIELD = Scp714Mod.id("chests/field_station");
    private static final ResourceLocation LOOT_DIG = Scp714Mod.id("chests/dig_camp");
    private static final ResourceLocation LOOT_ARCHAEOLOGY = Scp714Mod.id("archaeology/tomb");
    private static final int FLOOR = TombLayout.FLOOR;

    private enum Style {
        /** Plain weathered brick walls. */
        AGED,
        /** Patterned band in the middle wall courses. */
        MURAL
    }

    TombBuilder(WorldGenLevel level, BoundingBox box, int ox, int oy, int oz, RandomSource random) {
        super(level, box, ox, oy, oz, random);
    }

    /**
     * Order matters. room() sets air inside and wall on its ring, so it must run after shell() to
     * hollow the rock. It must also run before doorways(), or later rooms would wall the openings
     * up again. Furniture comes last so it lands in cleared space.
     */
    void build() {
        shell();
        room(TombLayout.FRONT, Style.AGED);
        room(TombLayout.WEST, Style.AGED);
        room(TombLayout.EAST, Style.AGED);
        room(TombLayout.REAR, Style.MURAL);
        room(TombLayout.PASSAGE, Style.AGED);
        doorways();
        passage();
        front();
        west();
        east();
        rear();
    }

    /** Solid rock around the tomb; the material switches below world height 0. */
    private void shell() {
        // The eight layers run from y -11, just below the floor at -10, to y -4, just above the
        // ceiling at -5, so every room cut into the SHELL footprint has rock around it.
        for (int y = -11; y <= -4; y++) {
            // The test uses world y: with oy = 6, y = -7 lands at world -1 and takes the first
            // block, while y = -4 lands at world 2 and takes the second.
            BlockState rock = oy + y < 0 ? Blocks.f_152550_.m_49966_() : Blocks.f_50069_.m_49966_();
            fill(TombLayout.SHELL[0], y, TombLayout.SHELL[1], TombLayout.SHELL[2], y, TombLayout.SHELL[3], rock);
        }
    }

    /**
     * Rolls rnd at this position with 90 as the last argument. Below 0.16 gives the first block,
     * 0.16 to below 0.26 the second, and anything higher the third, so a roll of 0.2 gives the
     * second.
     */
    private BlockState brick(int x, int y, int z) {
        float roll = rnd(x, y, z, 90);
        if (roll < 0.16F) {
            return Blocks.f_50224_.m_49966_();
        }
        if (roll < 0.26F) {
            return Blocks.f_50223_.m_49966_();
        }
        return Blocks.f_50222_.m_49966_();
    }

    private BlockState wall(Style style, int x, int y, int z) {
        if (style == Style.MURAL && (y == -8 || y == -7)) {
            // floorMod keeps the phase in 0..3 even for negative sums: x -4 with z -13 gives -17,
            // which is phase 3. The y -7 accent falls on phase 0 and the y -8 accent on phase 2,
            // so along a wall the two courses take turns every two blocks.
            int phase = Math.floorMod(x + z, 4);
            if (y == -7 && phase == 0) {
                return Blocks.f_50301_.m_49966_();
            }
            if (y == -8 && phase == 2) {
                return Blocks.f_50302_.m_49966_();
            }
            return Blocks.f_50287_.m_49966_();
        }
        return brick(x, y, z);
    }

    /** Hollow room: brick shell with a floor, open interior and stair ledges along the side walls under the ceiling. */
    private void room(int[] area, Style style) {
        // The loops run one block past the inclusive interior on every side to take in the wall
        // ring; for FRONT {-4, -10, 4, -4} that is x -5..5 and z -11..-3.
        for (int x = area[0] - 1; x <= area[2] + 1; x++) {
            for (int z = area[1] - 1; z <= area[3] + 1; z++) {
                boolean edge = x < area[0] || x > area[2] || z < area[1] || z > area[3];
                set(x, FLOOR, z, edge ? brick(x, FLOOR, z) : Blocks.f_220843_.m_49966_());
                set(x, -5, z, brick(x, -5, z));
                for (int y = -9; y <= -6; y++) {
                    set(x, y, z, edge ? wall(style, x, y, z) : air());
                }
            }
        }
        // Top-half stairs on the first and last interior columns at y -6 replace the air set
        // above, facing west on the minX side and east on the maxX side.
        for (int z = area[1]; z <= area[3]; z++) {
            set(area[0], -6, z, stair(Blocks.f_50194_, Direction.WEST, Half.TOP));
            set(area[2], -6, z, stair(Blocks.f_50194_, Direction.EAST, Half.TOP));
        }
    }

    /** Clears a doorway between rooms, up to height blocks above the floor. */
    private void carve(int x0, int z0, int x1, int z1, int height) {
        for (int x = Math.min(x0, x1); x <= Math.max(x0, x1); x++) {
            for (int z = Math.min(z0, z1); z <= Math.max(z0, z1); z++) {
                // Starting at -9 keeps the floor. Stopping at FLOOR + height means height 3 clears
                // -9..-7 and height 2 clears -9..-8, so in every call here the course at -6 stays.
                for (int y = -9; y <= FLOOR + height; y++) {
                    set(x, y, z, air());
                }
            }
        }
    }

    private void doorways() {
        carve(-1, 0, 1, 0, 3);                                       // entrance
        carve(-1, TombLayout.PASSAGE[1] - 1, 1, TombLayout.PASSAGE[1] - 1, 3);   // passage into the front chamber
        // The opening spans both walls: x -6 is the west store room's east wall (WEST maxX -7 plus
        // one) and x -5 is the front chamber's west wall (FRONT minX -4 minus one).
        carve(TombLayout.FRONT[0] - 1, -7, TombLayout.WEST[2] + 1, -7, 2);       // to the west store room
        carve(TombLayout.EAST[0] - 1, -7, TombLayout.FRONT[2] + 1, -7, 2);       // to the east store room
        // INNER's z -12..-11 covers the rear crypt's south wall (REAR maxZ -13 plus one) and the
        // front chamber's north wall (FRONT minZ -10 minus one).
        carve(TombLayout.INNER[0], TombLayout.INNER[1], TombLayout.INNER[2], TombLayout.INNER[3], 3);
    }

    /** One wall niche: the statuette, or at random a filler block or nothing. */
    private void niche(int x, int z, Direction facing, boolean statuette) {
        set(x, -8, z, statuette
                ? ModBlocks.JADE_STATUETTE.get().m_49966_()
                .m_61124_(HorizontalDirectionalBlock.f_54117_, facing)
                : rnd(x, -8, z, 91) < 0.5F ? Blocks.f_50033_.m_49966_() : air());
    }

    /**
     * Two blocks stacked at y -9 and -8 fill the east column (x 1) of the doorway carved at z -3,
     * leaving x -1 and 0 of it open up to -7. The slabs lie on the passage's north row z -2, and
     * the lantern goes under the ceiling at its south end.
     */
    private void passage() {
        set(-1, -9, TombLayout.PASSAGE[1], slab(Blocks.f_50405_, SlabType.BOTTOM));
        set(0, -9, TombLayout.PASSAGE[1], slab(Blocks.f_50405_, SlabType.BOTTOM));
        set(1, -9, TombLayout.PASSAGE[1] - 1, Blocks.f_50224_.m_49966_());
        set(1, -8, TombLayout.PASSAGE[1] - 1, Blocks.f_50224_.m_49966_());
        set(0, -6, TombLayout.PASSAGE[1] + 1, lantern(true));
    }

    /** Front chamber: the expedition's camp furniture, papers and the keycard chest. */
    private void front() {
        int[] area = TombLayout.FRONT;
        // Niche positions sit on the wall ring one block in from each corner, facing into the
        // room; this one at x -5, z -9 is the only niche call passed true.
        niche(area[0] - 1, area[1] + 1, Direction.EAST, true);    // jade statuette
        niche(area[0] - 1, area[3] - 1, Direction.EAST, false);
        niche(area[2] + 1, area[1] + 1, Direction.WEST, false);
        niche(area[2] + 1, area[3] - 1, Direction.WEST, false);
        niche(area[0] + 1, area[1] - 1, Direction.SOUTH, false);
        niche(area[2] - 1, area[1] - 1, Direction.SOUTH, false);
        niche(area[0] + 1, area[3] + 1, Direction.NORTH, false);
        niche(area[2] - 1, area[3] + 1, Direction.NORTH, false);
        // This 3x3 patch at y -9 is laid first; the lectern and both barrels below then replace
        // its center and two corners.
        for (int x = area[2] - 2; x <= area[2]; x++) {
            for (int z = area[1]; z <= area[1] + 2; z++) {
                set(x, -9, z, Blocks.f_50343_.m_49966_());
            }
        }
        lectern(area[2] - 1, -9, area[1] + 1, Direction.WEST, Books.experimentLog());
        barrel(area[2], -9, area[1], Direction.UP, LOOT_FIELD, Books.safetyCard());
        barrel(area[2], -9, area[1] + 2, Direction.UP, LOOT_FIELD);
        set(area[2], -8, area[1], Blocks.f_50618_.m_49966_().m_61124_(BarrelBlock.f_49042_, Direction.UP));
        bed(area[0] + 1, -9, area[1] + 1, Blocks.f_50066_, Direction.NORTH);
        chest(area[0], -9, area[1], Direction.EAST, LOOT_FIELD, new ItemStack(ModItems.LEVEL4_KEYCARD.get()), Books.agentStatement());
        set(area[0], -9, area[1] + 2, Blocks.f_50625_.m_49966_());
        set(0, -6, (area[1] + area[3]) / 2, lantern(true));
        set(area[0] + 1, -6, area[3] - 1, lantern(true));
        set(area[2] - 1, -6, area[3] - 1, lantern(true));
        wallSign(0, -6, area[3], Blocks.f_50160_, Direction.NORTH,
                        "station");
        wallSign(area[2] - 2, -8, area[3], Blocks.f_50160_, Direction.NORTH, "warning");
        wallSign(area[0] + 2, -8, area[3], Blocks.f_50160_, Direction.NORTH, "inventory");
    }

    /** West store room: candles, a chest of dig supplies and a note. */
    private void west() {
        int[] area = TombLayout.WEST;
        // (-9 + -5) / 2 = -7, the z of the doorway from the front chamber, so the blocks placed at
        // midZ on x -11 sit straight across from that opening.
        int midZ = (area[1] + area[3]) / 2;
        set(area[0], -9, midZ, Blocks.f_50387_.m_49966_());
        set(area[0], -8, midZ, Blocks.f_152482_.m_49966_().m_61124_(CandleBlock.f_152790_, 3).m_61124_(CandleBlock.f_152791_, true));
        set(area[0], -9, area[1], Blocks.f_50256_.m_49966_());
        set(area[0], -9, area[3], Blocks.f_50256_.m_49966_());
        set(area[0] + 1, -9, midZ - 1, Blocks.f_152482_.m_49966_().m_61124_(CandleBlock.f_152790_, 2).m_61124_(CandleBlock.f_152791_, false));
        chest(area[2], -9, area[1], Direction.SOUTH, LOOT_DIG, Books.thorne2());
        niche(area[0] + 2, area[1] - 1, Direction.SOUTH, false);
        niche(area[0] + 2, area[3] + 1, Direction.NORTH, false);
    }

    /** East store room: tomb goods chest and brushable dig spots in the floor. */
    private void east() {
        int[] area = TombLayout.EAST;
        // z takes -9, -7 and -5. Together with the block at z -8 and the chest at z -6 below, this
        // gives every interior z of the outer column x 11 a block.
        for (int z = area[1]; z <= area[3]; z += 2) {             // along the outer wall
            set(area[2], -9, z, Blocks.f_271197_.m_49966_());
        }
        set(area[0] + 1, -9, area[1], Blocks.f_271197_.m_49966_());
        set(area[0] + 3, -9, area[1], Blocks.f_271197_.m_49966_());
        set(area[2], -9, area[1] + 1, Blocks.f_50546_.m_49966_());
        chest(area[2], -9, (area[1] + area[3]) / 2 + 1, Direction.WEST, LOOT_TOMB);
        int[][] digs = new int[][]{
                        {area[0] + 1, area[1] + 2}, {area[0] + 2, area[3]}, {area[0] + 3, area[1] + 1}
        };
        for (int[] dig : digs) {
            BlockPos target = pos(dig[0], FLOOR, dig[1]);
            // These writes go straight to level rather than through set(), so this test skips any
            // dig position outside the box this call may write to, along with its block entity.
            if (box.m_71051_(target)) {
                level.m_7731_(target, Blocks.f_276445_.m_49966_(), FLAGS);
                if (level.m_7702_(target) instanceof BrushableBlockEntity brushable) {
                    brushable.m_277049_(LOOT_ARCHAEOLOGY, rnd(dig[0], FLOOR, dig[1], 92) > 0.5F ? 1L : 2L);
                }
            }
        }
        set(area[0], -9, area[3], lantern(false));
    }

    /** Rear crypt: sarcophagus, skull, the level-4 locker holding the ring, and wall niches. */
    private void rear() {
        int[] area = TombLayout.REAR;
        int[] sar = TombLayout.SARCOPHAGUS;
        for (int x = sar[0]; x <= sar[2]; x++) {
            for (int z = sar[1]; z <= sar[3]; z++) {
                set(x, -9, z, Blocks.f_152555_.m_49966_());
                // Skipping the first row z -17 leaves that row without slabs; the skull goes there
                // at (0, -8, -17), and the two slabs at x 2 extend the base along z -17 and -16.
                if (z > sar[1]) {
                    set(x, -8, z, slab(Blocks.f_152557_, SlabType.BOTTOM));
                }
            }
        }
        set(sar[2] + 1, -9, sar[1], slab(Blocks.f_152557_, SlabType.BOTTOM));
        set(sar[2] + 1, -9, sar[1] + 1, slab(Blocks.f_152557_, SlabType.BOTTOM));
        set(0, -8, sar[1], Blocks.f_50310_.m_49966_().m_61124_(SkullBlock.f_56314_, 8));
        int lx = TombLayout.LOCKER[0];
        int lz = TombLayout.LOCKER[1];
        set(lx, -9, lz, ModBlocks.LEVEL4_LOCKER.get().m_49966_()
                        .m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH));
        BlockPos lockerPos = pos(lx, -9, lz);
        // The lookup must follow the set above. When the position is outside the box or holds no
        // LockerBlockEntity, the ring (index 4) and the book (index 8) are not added.
        if (box.m_71051_(lockerPos) && level.m_7702_(lockerPos) instanceof LockerBlockEntity locker) {
            locker.m_6836_(4, new ItemStack(ModItems.JADED_RING.get()));
            locker.m_6836_(8, Books.procedures());
        }
        wallSign(lx + 1, -8, lz, Blocks.f_50160_, Direction.SOUTH, "locker");
        for (int z : new int[]{area[1] + 1, area[3] - 1}) {
            niche(area[0] - 1, z, Direction.EAST, false);
            niche(area[2] + 1, z, Direction.WEST, false);
        }
        set(0, -6, (sar[1] + sar[3]) / 2, lantern(true));
        set(area[0] + 1, -6, area[3], lantern(true));
        set(area[2] - 1, -6, area[3], lantern(true));
    }
}
