/*
 * Reshapes the ground around the site and fills it with fixed features, using local coordinates
 * that are shifted by ox, oy and oz only when the heightmap is queried. build runs seven passes in
 * a set order. terrain first levels the ground near the centre to local y=0 and clears the space
 * above it, so the later passes can stack blocks from y=1 upward. The mound, spoil heap, ramp,
 * guardians and camp then place blocks at positions taken from TombLayout. scatter runs last, so
 * it only plants into air at y=1 above an f_50440_ surface that the earlier passes left untouched.
 * Random choices come from rnd, called with coordinates and a different integer in each pass.
 */
package com.selralor.scp714.world;

import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.story.Books;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/**
 * Builds the dig site: a levelled terrain bowl blended into the surrounding ground, the tomb
 * mound, the spoil heap, the ramp, the guardians and stele, the camp and a final plant scatter.
 */
class DigSiteBuilder extends BuilderBase {

    /**
     * Loot table id shared by the loot barrel and the chest in camp.
     */
    private static final ResourceLocation LOOT_DIG = Scp714Mod.id("chests/dig_camp");

    /**
     * Number of blocks above the ground, or above the ramp floor in its open part, that are
     * cleared to air.
     */
    private static final int CLEAR_HEIGHT = 32;

    DigSiteBuilder(WorldGenLevel level, BoundingBox box, int ox, int oy, int oz, RandomSource random) {
        super(level, box, ox, oy, oz, random);
    }

    /**
     * Order matters: the mound, spoil and camp place blocks from y=1 on the floor that terrain
     * sets at y=0. ramp clears air up to CLEAR_HEIGHT over its open trench, so anything placed
     * there earlier is removed. scatter has to come last because it only fills cells that are
     * still air.
     */
    void build() {
        terrain();
        mound();
        spoil();
        ramp();
        guardians();
        camp();
        scatter();
    }

    // ---- ground probe --------------------------------------------------

    private int ground(int x, int z) {
        // Starts one block below the WORLD_SURFACE_WG heightmap value and converts it to local y
        // by subtracting oy.
        int top = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, ox + x, oz + z) - 1 - oy;
        // Walks down at most 48 blocks and returns the first block that is not in the skipped set.
        // If every block is skipped, the loop still ends and returns the start height minus 48.
        for (int i = 0; i < 48; i++) {
            BlockState s = get(x, top, z);
            boolean solid = !(s.m_60795_() || s.m_204336_(BlockTags.f_13035_)
                    || s.m_204336_(BlockTags.f_13106_) || s.m_247087_()
                    || s.m_60713_(Blocks.f_50125_) || s.m_60713_(Blocks.f_50191_)
                    || s.m_204336_(BlockTags.f_13041_) || s.m_60713_(Blocks.f_50571_)
                    || s.m_60713_(Blocks.f_50180_) || s.m_60713_(Blocks.f_50181_)
                    || s.m_60713_(Blocks.f_50182_) || s.m_60713_(Blocks.f_50717_));
            if (solid) return top;
            top--;
        }
        return top;
    }

    /**
     * Chebyshev distance from the site centre (x=0, z=CENTER_Z), so equal values form square
     * rings. For example, x=3 and z=CENTER_Z-5 give max(3, 5) = 5.
     */
    private static int dist(int x, int z) {
        return Math.max(Math.abs(x), Math.abs(z - TombLayout.CENTER_Z));
    }

    // ---- terrain sculpt ------------------------------------------------

    private void terrain() {
        for (int x = TombLayout.MIN_X; x <= TombLayout.MAX_X; x++) {
            for (int z = TombLayout.MIN_Z; z <= TombLayout.MAX_Z; z++) {
                // Only columns where inside(x, 0, z) holds are shaped.
                if (!inside(x, 0, z)) continue;
                int d = dist(x, z);
                int h = ground(x, z);
                BlockState original = get(x, h, z);
                // Keeps the original surface block if it is one of two listed types. Otherwise it
                // picks f_50546_ when rnd falls below the threshold and f_50440_ when it does not.
                // rnd is keyed on x>>1 and z>>1, so the choice is made in 2x2 patches, with a
                // higher threshold (0.22) within distance 13 than beyond it (0.1).
                BlockState top = (original.m_60713_(Blocks.f_50599_) || original.m_60713_(Blocks.f_50195_))
                        ? original : (rnd(x >> 1, 0, z >> 1, 7) < (d <= 13 ? 0.22F : 0.1F)
                        ? Blocks.f_50546_.m_49966_() : Blocks.f_50440_.m_49966_());

                int target;
                if (d <= TombLayout.PAD) {
                    // inside the bowl: level to y=0 and clear everything above
                    target = 0;
                    // The clearing reaches CLEAR_HEIGHT above whichever is higher, the old ground
                    // or the new floor, so nothing is left hanging over the bowl.
                    for (int y = 1; y <= Math.max(h, 0) + CLEAR_HEIGHT; y++) {
                        if (!get(x, y, z).m_60795_()) set(x, y, z, air());
                    }
                } else {
                    // outer ring: blend from the bowl floor back up to the natural ground height
                    double t = (d - TombLayout.PAD) / 5.0;
                    // Scales the ground height by the distance past PAD over 5. With h=10, two
                    // blocks past PAD gives t=0.4 and target=4, and five blocks past gives
                    // target=10. Further out t exceeds 1, so target rises above h and the fill
                    // loop below raises the ground.
                    target = (int) Math.round(h * t);
                    if (h > target) {
                        for (int y = target + 1; y <= h + CLEAR_HEIGHT; y++) {
                            if (!get(x, y, z).m_60795_()) set(x, y, z, air());
                        }
                    }
                }
                // dirt fill + solid column below the new surface
                for (int y = h + 1; y < target; y++) set(x, y, z, Blocks.f_50493_.m_49966_());
                set(x, target, z, top);
                // Sets the three blocks under the new surface through support, so the surface
                // block has something beneath it.
                for (int y = target - 1; y >= target - 3; y--) {
                    support(x, y, z, Blocks.f_50493_.m_49966_());
                }
            }
        }
    }

    // ---- the tomb mound -------------------------------------------------

    private void mound() {
        int r = TombLayout.MOUND_RADIUS;
        for (int x = TombLayout.MOUND[0] - r; x <= TombLayout.MOUND[0] + r; x++) {
            for (int z = TombLayout.MOUND[1] - r; z <= TombLayout.MOUND[1] + r; z++) {
                // Uses Euclidean distance, so the mound is round. Columns outside radius r are
                // skipped.
                double d = Math.hypot(x - TombLayout.MOUND[0], z - TombLayout.MOUND[1]);
                if (d > r) continue;
                // The height follows a quarter cosine: MOUND_HEIGHT at the centre, about 0.71 of
                // it at half the radius, and 0 at the rim, shifted by (rnd - 0.5) * 0.6 before
                // rounding.
                int h = (int) Math.round(TombLayout.MOUND_HEIGHT * Math.cos(Math.PI / 2 * d / r)
                        + (rnd(x, 0, z, 3) - 0.5F) * 0.6);
                for (int y = 1; y <= h; y++) {
                    set(x, y, z, y == h ? Blocks.f_50440_.m_49966_() : Blocks.f_50493_.m_49966_());
                }
                // Columns that round to height 0 or below get no blocks and no plants.
                if (h > 0) {
                    // sub-floor and a few plants on top
                    set(x, 0, z, Blocks.f_50493_.m_49966_());
                    // rnd values below 0.08 place f_50035_ and values from 0.08 up to 0.2 place
                    // f_50034_. Anything higher leaves the top bare.
                    float f = rnd(x, h + 1, z, 4);
                    if (f < 0.08F) set(x, h + 1, z, Blocks.f_50035_.m_49966_());
                    else if (f < 0.2F) set(x, h + 1, z, Blocks.f_50034_.m_49966_());
                }
            }
        }
    }

    // ---- the spoil heap --------------------------------------------------

    private void spoil() {
        // The centre of the SPOIL rectangle is found by integer division of its corner
        // coordinates.
        int cx = (TombLayout.SPOIL[0] + TombLayout.SPOIL[2]) / 2;
        int cz = (TombLayout.SPOIL[1] + TombLayout.SPOIL[3]) / 2;
        for (int x = TombLayout.SPOIL[0]; x <= TombLayout.SPOIL[2]; x++) {
            for (int z = TombLayout.SPOIL[1]; z <= TombLayout.SPOIL[3]; z++) {
                // The z offset is stretched by 1.1, so the heap is slightly narrower along z than
                // along x.
                double d = Math.hypot(x - cx, (z - cz) * 1.1);
                // Height falls off linearly with distance. At d=0 it is round(2.6)=3, at d=2 it is
                // 1, and from about d=3.85 it is 0 or less, so the loop below places nothing
                // there.
                int h = (int) Math.round(2.6 * (1.0 - d / 4.0));
                for (int y = 1; y <= h; y++) {
                    // rnd values below 0.35 pick f_49994_, values below 0.75 pick f_50546_ and the
                    // rest pick f_50493_.
                    float r = rnd(x, y, z, 5);
                    set(x, y, z, r < 0.35F ? Blocks.f_49994_.m_49966_()
                            : r < 0.75F ? Blocks.f_50546_.m_49966_() : Blocks.f_50493_.m_49966_());
                }
            }
        }
    }

    // ---- the ramp ---------------------------------------------------
    //
    // Runs along z from 0 to 10 at local x -2..2, its floor at z - 9. The deeper part
    // (z <= 5) is a walled, roofed passage; beyond that the trench is open, edged with
    // posts and fences and crossed by log beams.

    private static int stand(int z) {
        // The floor sits one below this value. For example, z=0 gives -9 and z=10 gives 1, so the
        // passage climbs one block per step.
        return z - 9;
    }

    private void ramp() {
        for (int z = 0; z <= TombLayout.RAMP_TOP; z++) {
            int s = stand(z);
            // Steps with z above RAMP_OPEN form the open trench; the rest are covered.
            boolean open = z > TombLayout.RAMP_OPEN;
            for (int x = -2; x <= 2; x++) {
                // Columns at x=±2 are side walls; x from -1 to 1 is the walkway.
                boolean wall = Math.abs(x) == 2;
                set(x, s - 1, z, (wall || z == 0) ? Blocks.f_50222_.m_49966_()
                        : stair(Blocks.f_50194_, Direction.SOUTH, Half.BOTTOM));
                if (wall) {
                    // In the open part the wall runs from the floor up to y=0 only. When s is
                    // above 0 (for example z=10) the loop places nothing.
                    int topWall = open ? 0 : s + 3;
                    for (int y = s; y <= topWall; y++) {
                        BlockState w = open
                                ? (z % 2 == 0 ? log(Blocks.f_50000_, Direction.Axis.Y)
                                : Blocks.f_50741_.m_49966_())
                                : (rnd(x, y, z, 6) < 0.15F ? Blocks.f_50224_.m_49966_()
                                : Blocks.f_50222_.m_49966_());
                        set(x, y, z, w);
                    }
                } else {
                    // The covered part gets four blocks of headroom, from s to s+3 under the roof
                    // at s+4. The open part is cleared all the way up to CLEAR_HEIGHT.
                    int topAir = open ? CLEAR_HEIGHT : s + 3;
                    for (int y = s; y <= topAir; y++) {
                        set(x, y, z, air());
                    }
                }
                // roof over the covered part
                if (!open) {
                    set(x, s + 4, z, Blocks.f_50222_.m_49966_());
                }
            }
            // log beams across the open trench every third block
            if (open && z % 3 == 0) {
                // The beams go in after the x loop, so they overwrite the air just cleared at y=0
                // and only span the walkway (x from -1 to 1).
                for (int x = -1; x <= 1; x++) {
                    set(x, 0, z, log(Blocks.f_50000_, Direction.Axis.X));
                }
            }
        }
        // Standing sign beside the top of the ramp, placed with rotation 0 and the text key
        // "site_closed".
        standingSign(3, 1, 11, Blocks.f_50149_, 0, "site_closed");
    }

    // ---- the guardians ---------------------------------------------------

    private void guardians() {
        // west guardian: three blocks stacked upright
        int[] west = TombLayout.GUARDIANS[0];
        set(west[0], 1, west[1], Blocks.f_50225_.m_49966_());
        set(west[0], 2, west[1], Blocks.f_50387_.m_49966_());
        set(west[0], 3, west[1], Blocks.f_50611_.m_49966_());
        // east guardian: the same laid out on the ground
        int[] east = TombLayout.GUARDIANS[1];
        set(east[0], 1, east[1], Blocks.f_50225_.m_49966_());
        set(east[0] + 1, 1, east[1], Blocks.f_50387_.m_49966_());
        set(east[0] + 2, 1, east[1], Blocks.f_50275_.m_49966_());
        // the stele with a slab on top and its sign
        set(TombLayout.STELE[0], 1, TombLayout.STELE[1], Blocks.f_50222_.m_49966_());
        set(TombLayout.STELE[0], 2, TombLayout.STELE[1], Blocks.f_50387_.m_49966_());
        set(TombLayout.STELE[0], 3, TombLayout.STELE[1], slab(Blocks.f_50411_, SlabType.BOTTOM));
        // The sign goes one block further south than the stele, at the height of its middle block,
        // facing SOUTH.
        wallSign(TombLayout.STELE[0], 2, TombLayout.STELE[1] + 1, Blocks.f_50159_,
                Direction.SOUTH, "stele");
    }

    // ---- the camp ----------------------------------------------------------------

    private void camp() {
        // CAMP holds the camp rectangle as [minX, minZ, maxX, maxZ], going by how scatter uses it.
        // Only the minimum corner is used here, as the origin for every offset.
        int x0 = TombLayout.CAMP[0], z0 = TombLayout.CAMP[1];
        // ground cover, with a few gaps
        for (int x = x0 + 2; x <= x0 + 5; x++) {
            for (int z = z0 + 1; z <= z0 + 4; z++) {
                // Cells where rnd is 0.15 or below are skipped, which leaves gaps in the cover.
                if (rnd(x, 1, z, 20) > 0.15F) {
                    set(x, 1, z, Blocks.f_50336_.m_49966_());
                }
            }
        }
        // tent frame
        set(x0 + 2, 1, z0 + 1, Blocks.f_50480_.m_49966_());
        set(x0 + 2, 2, z0 + 1, Blocks.f_50480_.m_49966_());
        set(x0 + 5, 1, z0 + 4, Blocks.f_50480_.m_49966_());
        set(x0 + 3, 1, z0 + 5, log(Blocks.f_50001_, Direction.Axis.X));
        set(x0 + 4, 1, z0 + 5, log(Blocks.f_50001_, Direction.Axis.X));
        // storage: loot barrel, a second barrel on top, an empty barrel and the chest with the book
        barrel(x0 + 6, 1, z0, Direction.UP, LOOT_DIG);
        set(x0 + 6, 2, z0, Blocks.f_50618_.m_49966_().m_61124_(BarrelBlock.f_49042_, Direction.UP));
        // A null loot table is passed, so this barrel gets no loot table.
        barrel(x0 + 5, 1, z0, Direction.UP, null);
        // The chest takes the same loot table plus two fixed stacks, the book from Books.thorne1()
        // and an Items.f_271356_ stack.
        chest(x0 + 6, 1, z0 + 2, Direction.WEST, LOOT_DIG, Books.thorne1(), new ItemStack(Items.f_271356_));
        // work table
        set(x0 + 1, 1, z0, Blocks.f_50479_.m_49966_());
        set(x0 + 3, 1, z0, Blocks.f_50479_.m_49966_());
        // A row of three f_50183_ blocks at y=2 lies on the two posts at x0+1 and x0+3.
        for (int x = x0 + 1; x <= x0 + 3; x++) {
            set(x, 2, z0, Blocks.f_50183_.m_49966_());
        }
        // unlit campfire, log seat and lantern
        set(x0 + 1, 1, z0 + 4, Blocks.f_50683_.m_49966_().m_61124_(CampfireBlock.f_51227_, false));
        set(x0, 1, z0 + 4, log(Blocks.f_50000_, Direction.Axis.Z));
        set(x0 + 6, 1, z0 + 5, lantern(false));
        // Standing sign just south of the tent with the text key "tent".
        standingSign(x0 + 4, 1, z0 + 6, Blocks.f_50150_, 0, "tent");
    }

    // ---- scatter pass -------------------------------------------------------------

    private void scatter() {
        for (int x = -TombLayout.PAD; x <= TombLayout.PAD; x++) {
            for (int z = TombLayout.CENTER_Z - TombLayout.PAD; z <= TombLayout.CENTER_Z + TombLayout.PAD; z++) {
                // Cells outside the box and cells already filled by an earlier pass are skipped.
                if (!inside(x, 1, z) || !get(x, 1, z).m_60795_()) continue;
                // Plants only go on f_50440_ ground, so spots where terrain picked f_50546_ or
                // kept the original block stay bare.
                if (!get(x, 0, z).m_60713_(Blocks.f_50440_)) continue;
                // keep the ramp approach and the camp clear
                boolean busy = (x >= -3 && x <= 3 && z >= -1 && z <= TombLayout.STELE[1] + 1)
                        || (x >= TombLayout.CAMP[0] - 1 && x <= TombLayout.CAMP[2] + 1
                        && z >= TombLayout.CAMP[1] - 1 && z <= TombLayout.CAMP[3] + 1);
                // Skips the ramp approach (x -3..3, from z=-1 to one past the stele) and the camp
                // rectangle widened by one block on each side.
                if (busy) continue;
                // rnd values below 0.07 give f_50034_, values below 0.09 give f_50035_ and values
                // below 0.10 give f_50112_. Anything higher places nothing.
                float r = rnd(x, 1, z, 30);
                Block plant = r < 0.07F ? Blocks.f_50034_
                        : r < 0.09F ? Blocks.f_50035_
                        : r < 0.10F ? Blocks.f_50112_ : null;
                if (plant != null) set(x, 1, z, plant.m_49966_());
            }
        }
    }

}
