/*
 * Tests the tomb structure on an overworld whose ground, water and biome come from lambdas. It
 * checks placement and contents on a good site, refusal on wet, low or foreign ground, rebuilding
 * a piece from its saved tag, and a cartographer map offer that points at the tomb. level.generate
 * returns the chosen origin or null. Contents are found by adding TombLayout offsets to that
 * origin, so a layout change must keep those constants in step.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selralor.scp714.block.LockerBlockEntity;
import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.story.Books;
import com.selralor.scp714.world.TombLayout;
import com.selralor.scp714.world.TombPiece;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

import org.junit.jupiter.api.Test;

class TombTest {

    /**
     * Structure id that every test here passes to level.generate.
     */
    private static final ResourceLocation TOMB = new ResourceLocation("scp714", "tomb");

    /** A fresh overworld of flat dry ground at 70, sea level 63. */
    private static ServerLevel flat() {
        ServerLevel level = Host.server().overworld();
        // Ground height is 70 at every x and z; water and biome stay as the fresh level has them.
        level.ground = (x, z) -> 70;
        return level;
    }

    @Test
    void tombIsBuiltOnFlatDryGround() {
        ServerLevel level = flat();
        BlockPos origin = level.generate(TOMB, 0, 0);
        // For chunk (0, 0) the origin sits at in-chunk offset (8, 8) on the ground height of 70.
        assertEquals(new BlockPos(8, 70, 8), origin);
        // Block entities stand one block above TombLayout.FLOOR, the sign one higher again, and
        // the brush block one lower.
        int lx = TombLayout.LOCKER[0], lz = TombLayout.LOCKER[1], floor = TombLayout.FLOOR + 1;
        LockerBlockEntity locker = assertInstanceOf(LockerBlockEntity.class, level.m_7702_(origin.m_7918_(lx, floor, lz)));
        // Slot 4 holds the ring and slot 8 the procedures book, which is compared with the Books
        // copy by item and tag.
        assertEquals(ModItems.JADED_RING.get(), locker.m_8020_(4).m_41720_());
        assertTrue(ItemStack.m_150942_(Books.procedures(), locker.m_8020_(8)), "the procedures book");
        SignBlockEntity sign = assertInstanceOf(SignBlockEntity.class, level.m_7702_(origin.m_7918_(lx + 1, floor + 1, lz)));
        // The sign's four front lines, read without filtering.
        assertEquals(List.of("LEVEL 4", "SCP-714", "Clearance", "required"),
                        List.of(0, 1, 2, 3).stream().map(i -> sign.m_277142_().m_276945_(i, false).getString()).toList());
        int[] front = TombLayout.FRONT;
        ChestBlockEntity chest = assertInstanceOf(ChestBlockEntity.class, level.m_7702_(origin.m_7918_(front[0], floor, front[1])));
        // Slot 4 of the front chest holds the keycard, and the chest names the field station loot
        // table.
        assertEquals(ModItems.LEVEL4_KEYCARD.get(), chest.m_8020_(4).m_41720_());
        assertEquals(Scp714Mod.id("chests/field_station"), chest.lootTable);
        LecternBlockEntity lectern = assertInstanceOf(LecternBlockEntity.class, level.m_7702_(origin.m_7918_(front[2] - 1, floor, front[1] + 1)));
        assertTrue(ItemStack.m_150942_(Books.experimentLog(), lectern.m_59566_()), "the experiment log");
        int[] east = TombLayout.EAST;
        BrushableBlockEntity dig = assertInstanceOf(BrushableBlockEntity.class, level.m_7702_(origin.m_7918_(east[0] + 1, floor - 1, east[1] + 2)));
        assertEquals(Scp714Mod.id("archaeology/tomb"), dig.lootTable);
    }

    @Test
    void siteIsRefusedWhenWetLowOrForeign() {
        // Water stands at 72 west of x 24 and is absent east of it. The site moves east to x 40,
        // which is 2 * 16 + 8, the same in-chunk offset as in the flat case.
        assertEquals(new BlockPos(40, 70, 8), site(level -> level.water = (x, z) -> x < 24 ? 72 : Integer.MIN_VALUE),
                        "the flattest dry site, east of the water");
        assertNull(site(level -> level.water = (x, z) -> 72), "water everywhere");
        // Ground at sea level counts as too low, so no site is returned.
        assertNull(site(level -> level.ground = (x, z) -> level.seaLevel), "ground at sea level");
        assertNull(site(level -> level.biome = (x, z) -> new Biome(new ResourceLocation("nether_wastes"))), "a biome outside #is_overworld");
    }

    /**
     * Each case starts from a fresh flat level and lets the lambda change its terrain before
     * generating.
     */
    private static BlockPos site(Consumer<ServerLevel> terrain) {
        ServerLevel level = flat();
        terrain.accept(level);
        return level.generate(TOMB, 0, 0);
    }

    @Test
    void reloadedPieceBuildsAtItsOrigin() {
        ServerLevel level = flat();
        BlockPos origin = new BlockPos(5, 71, -3);
        // The piece is saved to a tag and rebuilt through the registry entry named by the tag's
        // id.
        CompoundTag tag = new TombPiece(origin.m_123341_(), origin.m_123342_(), origin.m_123343_())
                        .m_192646_(new StructurePieceSerializationContext());
        StructurePiece piece = BuiltInRegistries.STRUCTURE_PIECE.get(new ResourceLocation(tag.m_128461_("id")))
                        .load(new StructurePieceSerializationContext(), tag);
        BlockPos lockerPos = origin.m_7918_(TombLayout.LOCKER[0], TombLayout.FLOOR + 1, TombLayout.LOCKER[1]);
        // The chunk chosen is the one holding the locker; >> 4 rounds down, so a coordinate of -3
        // falls in chunk -1.
        ChunkPos chunk = new ChunkPos(lockerPos.m_123341_() >> 4, lockerPos.m_123343_() >> 4);
        // The box covers that whole chunk column from y -64 to 319, so only that chunk is built,
        // and it must still hold the locker with its ring.
        BoundingBox box = new BoundingBox(chunk.x() << 4, -64, chunk.z() << 4, (chunk.x() << 4) + 15, 319, (chunk.z() << 4) + 15);
        piece.m_213694_(level, new StructureManager(), new ChunkGenerator(level), new RandomSource(1), box, chunk, origin);
        LockerBlockEntity locker = assertInstanceOf(LockerBlockEntity.class, level.m_7702_(lockerPos));
        assertEquals(ModItems.JADED_RING.get(), locker.m_8020_(4).m_41720_());
    }

    @Test
    void cartographerSellsAMapToTheNearestTomb() {
        ServerLevel level = flat();
        BlockPos tomb = level.generate(TOMB, 0, 0);
        assertNotNull(tomb);
        Villager near = new Villager(level, VillagerProfession.f_35588_);
        // This cartographer stands at (100, 100) in x and z, within reach of the tomb.
        near.m_6034_(100, 70, 100);
        MerchantOffer offer = map(near);
        assertNotNull(offer);
        assertEquals(Items.f_42616_, offer.costA().m_41720_());
        // The price is 12 of the first item plus one of a second.
        assertEquals(12, offer.costA().m_41613_());
        assertEquals(Items.f_42522_, offer.costB().m_41720_());
        // The first map decoration, a compound (tag type 10), carries the tomb's x and z.
        CompoundTag mark = offer.result().m_41783_().m_128437_("Decorations", 10).m_128728_(0);
        assertEquals(List.of(tomb.m_123341_(), tomb.m_123343_()), List.of(mark.m_128451_("x"), mark.m_128451_("z")));
        assertEquals("Excavation Map", offer.result().m_41786_().getString());
        Villager far = new Villager(level, VillagerProfession.f_35588_);
        // At x 5000 no tomb is within reach, so no map offer appears.
        far.m_6034_(5000, 70, 0);
        assertNull(map(far), "no tomb within reach");
    }

    /**
     * First offer that sells a filled map, or null when there is none.
     */
    private static MerchantOffer map(Villager villager) {
        return villager.getOffers().stream().filter(o -> o.result().m_41720_() == Items.FILLED_MAP).findFirst().orElse(null);
    }
}
