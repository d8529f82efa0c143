/*
 * Tests the level-4 locker: each test gets a fresh server and places a locker at one fixed
 * position through locker(). opens() uses the block as the player and treats a non-null f_36096_
 * afterwards as the locker having opened. The tests cover who may open it and who earns level_4,
 * what the comparator reads, what breaking drops, and whether contents survive saving and loading.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp714.block.LockerBlockEntity;
import com.selralor.scp714.registry.ModBlocks;
import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.ring.Ring;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

/** Job 18: the level-4 locker, its card and what it holds. */
class LockerTest {

    private final MinecraftServer server = Host.server();
    private final ServerLevel level = server.overworld();
    private final BlockPos pos = new BlockPos(2, 65, 0);

    private LockerBlockEntity locker() {
        // The cast below holds only because the block just set here is the locker, whose block
        // entity is a LockerBlockEntity.
        level.m_7731_(pos, ModBlocks.LEVEL4_LOCKER.get().m_49966_(), 3);
        return (LockerBlockEntity) level.m_7702_(pos);
    }

    private boolean opens(ServerPlayer player) {
        level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.NORTH));
        // Only the menu field is checked, so a player who already had one open would read as a
        // success.
        return player.f_36096_ != null;
    }

    @Test
    void theKeycardInEitherHandOpensItAndNothingElseDoes() {
        locker();
        // Five separate players, so neither awards nor messages carry from one case to another.
        ServerPlayer main = Host.player(server), off = Host.player(server), empty = Host.player(server),
                other = Host.player(server), creative = Host.player(server);
        main.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.LEVEL4_KEYCARD.get()));
        off.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.LEVEL4_KEYCARD.get()));
        other.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42522_));
        creative.setCreative(true);
        // && stops at the first false, so if one player fails, the players after it are never
        // tried.
        assertTrue(opens(main) && opens(off) && opens(creative));
        assertTrue(Host.awarded(main, "level_4") && Host.awarded(off, "level_4"));
        // Creative opens it without a card but earns no advancement.
        assertFalse(Host.awarded(creative, "level_4"));
        for (ServerPlayer refused : new ServerPlayer[] {empty, other}) {
            // An empty hand and a non-card item are both refused, told the denied message and
            // given no award.
            assertFalse(opens(refused));
            assertTrue(Host.told(refused, "message.scp714.locker.denied"));
            assertFalse(Host.awarded(refused, "level_4"));
        }
    }

    @Test
    void theComparatorTellsOfTheRingAndBreakingDropsTheContents() {
        LockerBlockEntity locker = locker();
        locker.m_6836_(2, new ItemStack(Items.f_42616_, 5));
        // A stack of five in slot 2 still reads 0, so the comparator does not measure how full the
        // locker is.
        assertEquals(0, level.m_8055_(pos).m_60674_(level, pos));
        locker.m_6836_(7, Host.ring());
        // The ring in slot 7 alone raises it to 15.
        assertEquals(15, level.m_8055_(pos).m_60674_(level, pos));
        level.m_46961_(pos, true);
        var dropped = level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
        // Every item entity in the level is counted, so exactly two means only the two stored
        // stacks came out.
        assertEquals(2, dropped.size());
        assertTrue(dropped.stream().anyMatch(Ring::isRing));
        assertTrue(dropped.stream().anyMatch(s -> s.m_150930_(Items.f_42616_) && s.m_41613_() == 5));
    }

    @Test
    void itsContentsSurviveSaveAndLoad() {
        LockerBlockEntity locker = locker();
        ItemStack ring = Host.ring();
        // A density of 4 gives the ring something beyond a plain stack to lose if saving failed.
        Ring.setDensity(ring, 4);
        locker.m_6836_(4, ring);
        locker.m_6836_(8, new ItemStack(Items.f_42616_, 3));
        LockerBlockEntity loaded = new LockerBlockEntity(pos, level.m_8055_(pos));
        // A second block entity at the same position and state is loaded from the first one's
        // saved tag.
        loaded.m_142466_(locker.m_187480_());
        assertEquals(4, Ring.density(loaded.m_8020_(4)));
        assertEquals(3, loaded.m_8020_(8).m_41613_());
        // An empty slot must stay empty after the round trip.
        assertTrue(loaded.m_8020_(0).m_41619_());
    }
}
