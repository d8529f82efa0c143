/*
 * Covers the ring's forced sleep and what happens overnight. A wearer at 100 drowsiness collapses
 * asleep and can escape only by struggle packets. Taking the ring off wakes them, well rested
 * after a long sleep, and a bed hosts the same sleep. A carried ring absorbs jade items one per
 * night up to density 10, and a dependent sleeper can wake wearing a ring taken from a chest.
 * Helpers build a sleeper, send struggle presses through the client network path, and run a night
 * by placing beds and ticking until day.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp714.block.LockerBlockEntity;
import com.selralor.scp714.network.ActionPacket;
import com.selralor.scp714.network.Network;
import com.selralor.scp714.registry.ModBlocks;
import com.selralor.scp714.registry.ModEffects;
import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.ring.Ring;
import com.selralor.scp714.ring.RingState;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

/** Jobs 7-9 and 13: the ring's deep sleep, struggling out, waking, beds and what the ring eats overnight. */
class SleepTest {

    private final MinecraftServer server = Host.server();

    /**
     * Drowsiness of 100 lets one tick put the wearer into the ring's sleep. The client is
     * connected afterwards so that struggle packets from Network.toServer reach this player.
     */
    private ServerPlayer sleeper(int density) {
        ServerPlayer player = Host.wearer(server);
        Ring.setDensity(player.m_21206_(), density);
        player.getPersistentData().m_128350_(RingState.DROWSY, 100F);
        server.tick(1);
        assertTrue(RingState.asleep(player) && player.m_5803_());
        Minecraft.getInstance().connect(player);
        return player;
    }

    /**
     * Each press is one ActionPacket carrying true, and no ticks pass between presses.
     */
    private static void struggle(int presses) {
        for (int i = 0; i < presses; i++) {
            Network.toServer(new ActionPacket(true));
        }
    }

    private void sleepThroughTheNight(ServerPlayer... players) {
        // Time 14000 is night. Each player gets a bed two blocks east of the last one, at x = 2, 4
        // and so on at y 65, so beds never overlap; 101 ticks must then reach day.
        server.overworld().setDayTime(14000);
        for (int i = 0; i < players.length; i++) {
            BlockPos bed = new BlockPos(2 + 2 * i, 65, 0);
            server.overworld().m_7731_(bed, Blocks.f_50066_.m_49966_(), 3);
            players[i].m_5802_(bed);
        }
        server.tick(101);
        assertTrue(server.overworld().isDay());
    }

    /**
     * Finds the ring whether it is worn in the off hand or carried in the main inventory list, and
     * gives f_41583_ when neither holds one.
     */
    private static ItemStack ring(ServerPlayer player) {
        return Ring.isRing(player.m_21206_()) ? player.m_21206_()
                : player.m_150109_().f_35974_.stream().filter(Ring::isRing).findFirst().orElse(ItemStack.f_41583_);
    }

    /**
     * Sums stack sizes of the item over the main inventory list.
     */
    private static int count(ServerPlayer player, net.minecraft.world.item.Item item) {
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    @Test
    void aCollapsedWearerSleepsOnUntilTwentyFiveStrugglesTearTheRingOff() {
        ServerPlayer player = sleeper(0);
        assertTrue(Host.told(player, "message.scp714.collapse"));
        // Health is lowered so the long sleep can be seen to heal: after 2000 ticks health is
        // above 10 while food has dropped below 20.
        player.setHealth(10F);
        server.tick(2000);
        assertTrue(player.m_5803_());
        assertTrue(Host.told(player, "message.scp714.cant_wake"));
        assertTrue(player.m_36324_().m_38702_() < 20);
        assertTrue(player.getHealth() > 10F);
        // At density 0, 24 presses leave the sleeper asleep and the 25th tears the ring off, which
        // ends up in the inventory as one ring.
        struggle(24);
        assertTrue(RingState.asleep(player));
        struggle(1);
        assertFalse(RingState.asleep(player) || player.m_5803_());
        assertTrue(player.m_21206_().m_41619_() && count(player, ModItems.JADED_RING.get()) == 1);
        assertTrue(Host.told(player, "message.scp714.tore_off"));
        assertTrue(Host.awarded(player, "mind_over_jade"));
    }

    @Test
    void densityAddsTwoPressesEachAndStruggleFades() {
        ServerPlayer dense = sleeper(5);
        // Density 5 needs 25 + 2 * 5 = 35 presses, so 34 are not enough.
        struggle(34);
        assertTrue(RingState.asleep(dense));
        struggle(1);
        assertFalse(RingState.asleep(dense));
        ServerPlayer fresh = sleeper(0);
        // Presses do not keep: after 24 presses and a 20-tick pause, one more press no longer
        // frees the sleeper.
        struggle(24);
        server.tick(20);
        struggle(1);
        assertTrue(RingState.asleep(fresh));
    }

    @Test
    void losingTheRingWakesAndALongSleepLeavesTheSleeperWellRested() {
        ServerPlayer rested = sleeper(0);
        ServerPlayer napper = sleeper(0);
        // Both players fell asleep in the same tick; the napper loses the ring after 100 ticks and
        // wakes without Well Rested.
        server.tick(100);
        napper.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        server.tick(1);
        assertTrue(Host.told(napper, "message.scp714.wake"));
        assertFalse(napper.m_21023_(ModEffects.WELL_RESTED.get()));
        // The rested sleeper stays asleep about 600 ticks before losing the ring, which is long
        // enough to wake Well Rested.
        server.tick(500);
        rested.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        server.tick(1);
        assertFalse(RingState.asleep(rested) || rested.m_5803_());
        assertTrue(rested.m_21023_(ModEffects.WELL_RESTED.get()));
        assertTrue(Host.told(rested, "message.scp714.wake_rested"));
        assertTrue(Host.awarded(rested, "rude_awakening"));
        // Wearing a ring again while Well Rested, 500 ticks bring drowsiness only to 5, where
        // RingWearTest sees 20 after 1000 ticks.
        rested.m_21008_(InteractionHand.OFF_HAND, Host.ring());
        server.tick(500);
        assertEquals(5F, RingState.drowsy(rested), 0.01F);
        rested.getPersistentData().m_128350_(RingState.DROWSY, 60F);
        server.tick(20);
        // At 60 the wearer has Drowsiness; the cure strips Well Rested, yet Drowsiness is still
        // present afterwards.
        rested.curePotionEffects(new ItemStack(Items.f_42455_));
        assertFalse(rested.m_21023_(ModEffects.WELL_RESTED.get()));
        assertTrue(rested.m_21023_(ModEffects.DROWSINESS.get()));
    }

    @Test
    void aWearerInABedSleepsTheRingsSleepThere() {
        ServerPlayer player = Host.wearer(server);
        // One worn tick comes before the night. In the bed the sleep counts as the ring's (IN_BED
        // set, deep sleep message) and never as a collapse.
        server.tick(1);
        sleepThroughTheNight(player);
        assertTrue(RingState.asleep(player));
        assertTrue(player.getPersistentData().m_128471_(RingState.IN_BED));
        assertTrue(Host.told(player, "message.scp714.deep_sleep"));
        assertFalse(Host.told(player, "message.scp714.collapse"));
        // 100 ticks later the position read back is still the first bed, at (2, 65, 0).
        server.tick(100);
        assertEquals(new BlockPos(2, 65, 0), player.m_21257_().orElseThrow());
    }

    @Test
    void aCarriedRingEatsAStatuetteThenJadeOvernight() {
        // The ring is only carried, not worn, beside one statuette and one other item.
        ServerPlayer player = Host.player(server);
        player.m_150109_().m_36054_(Host.ring());
        player.m_150109_().m_36054_(new ItemStack(ModItems.JADE_STATUETTE.get()));
        player.m_150109_().m_36054_(new ItemStack(Items.f_42616_));
        sleepThroughTheNight(player);
        // The first night takes the statuette but not the other item, raising density to 2; the
        // second night takes the other item for 3, so only one item goes each night.
        assertEquals(2, Ring.density(ring(player)));
        assertEquals(0, count(player, ModItems.JADE_STATUETTE.get()));
        assertEquals(1, count(player, Items.f_42616_));
        assertTrue(Host.told(player, "message.scp714.assimilated"));
        assertTrue(Host.awarded(player, "assimilation"));
        sleepThroughTheNight(player);
        assertEquals(3, Ring.density(ring(player)));
        assertEquals(0, count(player, Items.f_42616_));
    }

    @Test
    void densityStopsAtTen() {
        ServerPlayer nine = Host.player(server);
        ServerPlayer ten = Host.player(server);
        for (ServerPlayer p : new ServerPlayer[] {nine, ten}) {
            ItemStack ring = Host.ring();
            // One ring is set at 9 and one at 10, each with a statuette; the ring at 9 eats it to
            // reach 10, and the ring at 10 leaves it uneaten.
            Ring.setDensity(ring, p == nine ? 9 : 10);
            p.m_150109_().m_36054_(ring);
            p.m_150109_().m_36054_(new ItemStack(ModItems.JADE_STATUETTE.get()));
        }
        sleepThroughTheNight(nine, ten);
        assertEquals(10, Ring.density(ring(nine)));
        assertEquals(0, count(nine, ModItems.JADE_STATUETTE.get()));
        assertEquals(10, Ring.density(ring(ten)));
        assertEquals(1, count(ten, ModItems.JADE_STATUETTE.get()));
    }

    @Test
    void aSleeperInWithdrawalMayWakeWearingTheRingFromAChestButNotFromALocker() {
        ServerPlayer player = Host.player(server);
        // Full dependence and a last wear 20000 ticks before time zero put the player in
        // withdrawal from the start of the night.
        player.getPersistentData().m_128350_(RingState.DEPENDENCE, 100F);
        player.getPersistentData().m_128356_(RingState.WORN_LAST, -20000L);
        BlockPos chest = new BlockPos(5, 65, 5), locker = new BlockPos(-5, 65, -5);
        server.overworld().m_7731_(chest, Blocks.f_50087_.m_49966_(), 3);
        server.overworld().m_7731_(locker, ModBlocks.LEVEL4_LOCKER.get().m_49966_(), 3);
        ((Container) server.overworld().m_7702_(chest)).m_6836_(3, Host.ring());
        ((LockerBlockEntity) server.overworld().m_7702_(locker)).m_6836_(0, Host.ring());
        // The chest holds a ring in slot 3 and the level 4 locker one in slot 0; after the night
        // the player wears the chest's ring and the locker keeps its own.
        sleepThroughTheNight(player);
        assertTrue(Ring.isRing(player.m_21206_()));
        assertTrue(((Container) server.overworld().m_7702_(chest)).m_7983_());
        assertTrue(((LockerBlockEntity) server.overworld().m_7702_(locker)).hasRing());
        assertTrue(Host.told(player, "message.scp714.woke_wearing"));
        assertTrue(Host.awarded(player, "no_memory"));
    }
}
