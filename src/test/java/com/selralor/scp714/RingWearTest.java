/*
 * Drives a server from Host tick by tick to check what wearing the ring does to a player. The
 * tests cover putting it on by use, the first-tick fit and stat cuts, and drowsiness that builds
 * while worn and fades when off. They also cover a nod that a jump resists or that lapses into a
 * microsleep, a hit that jolts, and the Drowsiness level at each threshold. Most tests read and
 * write the player's persistent data under RingState keys directly, so they can set drowsiness to
 * a chosen value and watch the following ticks react.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp714.client.ClientState;
import com.selralor.scp714.registry.ModEffects;
import com.selralor.scp714.ring.Ring;
import com.selralor.scp714.ring.RingState;

import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Jobs 3-6 and 10: putting the ring on, its fit, drowsiness, resisting a nod, a hit. */
class RingWearTest {

    private final MinecraftServer server = Host.server();

    private static CompoundTag data(ServerPlayer player) {
        return player.getPersistentData();
    }

    /**
     * Level of the Drowsiness effect on the player; the stage cases below treat -1 as no effect at
     * all.
     */
    private static int drowsyLevel(ServerPlayer player) {
        return Host.effectLevel(player, ModEffects.DROWSINESS.get());
    }

    @Test
    void usingTheRingPutsItOnAndDisplacesTheOffHand() {
        ServerPlayer player = Host.player(server);
        // Ring in the main hand and another item in the off hand: using the ring must move it to
        // the off hand and push that item into the main inventory list rather than lose it.
        player.m_21008_(InteractionHand.MAIN_HAND, Host.ring());
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42522_));
        Host.use(player);
        assertTrue(Ring.isRing(player.m_21206_()));
        assertTrue(player.m_150109_().f_35974_.stream().anyMatch(s -> s.m_150930_(Items.f_42522_)));
    }

    @Test
    void theFirstWornTickFitsTheRingAndSlowsTheWearer() {
        ServerPlayer player = Host.wearer(server);
        // Connecting the client lets the test check ClientState.wearing, which must follow the
        // server-side wear state.
        Minecraft.getInstance().connect(player);
        double attack = player.m_21051_(Attributes.f_22283_).m_22135_();
        double speed = player.m_21051_(Attributes.f_22279_).m_22135_();
        // Sprinting is on when the fitting tick runs, yet the speed check below still expects a
        // plain 23.08% cut of the value read before it.
        player.setSprinting(true);
        server.tick(1);
        assertEquals("Tester", Ring.fittedName(player.m_21206_()));
        assertTrue(Host.told(player, "message.scp714.fit"));
        assertTrue(server.overworld().sounds.contains(SoundEvents.f_144243_));
        // Worked numbers: an attack value of 1.0 must read 0.7 afterwards, and a speed of 0.1 must
        // read 0.07692.
        assertEquals(attack * 0.7, player.m_21051_(Attributes.f_22283_).m_22135_(), 1e-6);
        assertEquals(speed * (1 - 0.2308), player.m_21051_(Attributes.f_22279_).m_22135_(), 1e-6);
        assertTrue(ClientState.wearing);
        // After the off-hand stack is replaced, one tick must restore the attack value and clear
        // ClientState.wearing.
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        server.tick(1);
        assertEquals(attack, player.m_21051_(Attributes.f_22283_).m_22135_(), 1e-6);
        assertFalse(ClientState.wearing);
    }

    @Test
    void drowsinessBuildsWhileWornAndFadesWhenOff() {
        ServerPlayer player = Host.wearer(server);
        // 5000 worn ticks bring drowsiness just under 100 without sleep; SleepTest shows that at
        // 100 the wearer collapses.
        server.tick(5000);
        float drowsy = RingState.drowsy(player);
        assertTrue(drowsy > 99F && drowsy < 100F, "drowsy " + drowsy);
        assertFalse(RingState.asleep(player));
        assertEquals(3, drowsyLevel(player));
        // A yawn uses one of three message keys, so any of .0 to .2 counts.
        assertTrue(IntStream.range(0, 3).anyMatch(i -> Host.told(player, "message.scp714.yawn." + i)));
        assertTrue(Host.told(player, "message.scp714.microsleep"));
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        server.tick(100);
        // Once the ring is off, 100 ticks take 5 points away.
        assertEquals(drowsy - 5F, RingState.drowsy(player), 0.01F);
        assertTrue(Host.told(player, "message.scp714.removed"));
    }

    @Test
    void nightDarknessAndDensitySpeedItUp() {
        ServerPlayer player = Host.wearer(server);
        server.tick(1000);
        // By day, with the ring's density as Host makes it, 1000 ticks yield 20 points.
        assertEquals(20F, RingState.drowsy(player), 0.01F);
        data(player).m_128350_(RingState.DROWSY, 0F);
        // Time 14000 is night, and with its darkness the same 1000 ticks give 20 * 1.3 * 1.2 =
        // 31.2.
        server.overworld().setDayTime(14000);
        server.tick(1000);
        assertEquals(20F * 1.3F * 1.2F, RingState.drowsy(player), 0.01F);
        data(player).m_128350_(RingState.DROWSY, 0F);
        // Density 2 adds a further factor of 1.1: 31.2 * 1.1 = 34.32.
        Ring.setDensity(player.m_21206_(), 2);
        server.tick(1000);
        assertEquals(20F * 1.3F * 1.2F * 1.1F, RingState.drowsy(player), 0.01F);
    }

    @Test
    void aNodIsResistedByJumpingOrTurnsIntoAMicrosleep() {
        ServerPlayer player = Host.wearer(server);
        Minecraft mc = Minecraft.getInstance();
        mc.connect(player);
        // At 90 the wearer is deep in stage 3, so a nod should come within the helper's 2000-tick
        // limit.
        data(player).m_128350_(RingState.DROWSY, 90F);
        nod(player);
        float drowsy = RingState.drowsy(player);
        // A space press during the nod counts as a jump: it removes 8 drowsiness, clears NOD, and
        // earns the resist message and the advancement.
        mc.pressKey(GLFW.GLFW_KEY_SPACE);
        assertEquals(drowsy - 8F, RingState.drowsy(player), 1e-4F);
        assertEquals(0, data(player).m_128451_(RingState.NOD));
        assertTrue(Host.told(player, "message.scp714.resist"));
        assertTrue(Host.awarded(player, "willpower"));
        // The second nod gets no jump, and 40 ticks later it has become a microsleep with a status
        // effect on and movement speed pinned at 0.
        nod(player);
        server.tick(40);
        assertTrue(data(player).m_128451_(RingState.MICRO) > 0);
        assertTrue(player.m_21023_(MobEffects.f_19610_));
        assertEquals(0, player.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);
    }

    /**
     * Ticks one at a time until NOD is set, for at most 2000 ticks, and fails if none came. It
     * then runs 5 more ticks so the nod is under way before the caller acts.
     */
    private void nod(ServerPlayer player) {
        for (int i = 0; i < 2000 && data(player).m_128451_(RingState.NOD) == 0; i++) {
            server.tick(1);
        }
        assertTrue(data(player).m_128451_(RingState.NOD) > 0, "no nod");
        server.tick(5);
    }

    @Test
    void aHitJoltsAnAwakeWearer() {
        ServerPlayer wearer = Host.wearer(server);
        ServerPlayer bare = Host.player(server);
        // One tick lets the ring take hold on the wearer before both players get the same 50
        // drowsiness.
        server.tick(1);
        for (ServerPlayer p : new ServerPlayer[] {wearer, bare}) {
            data(p).m_128350_(RingState.DROWSY, 50F);
            // The damage must land (true) for the jolt to be tested at all.
            assertTrue(p.m_6469_(new DamageSource("generic"), 1F));
        }
        // Only the wearer is jolted: 50 drops to 46, while the bare player stays at 50.
        assertEquals(46F, RingState.drowsy(wearer));
        assertEquals(50F, RingState.drowsy(bare));
    }

    @Test
    void drowsinessStagesFollowTheThresholds() {
        ServerPlayer player = Host.wearer(server);
        // Pairs of drowsiness and expected level: under 25 none (-1), 25 to 49 level 0, 50 level
        // 1, 70 level 2, 90 level 3. The last case drops from 90 to 30 to check that the level
        // falls again.
        int[][] cases = {{24, -1}, {25, 0}, {49, 0}, {50, 1}, {70, 2}, {90, 3}, {30, 0}};
        for (int[] c : cases) {
            data(player).m_128350_(RingState.DROWSY, c[0]);
            // Drowsiness rises slightly during these 20 ticks, but too little to push 49 over 50.
            server.tick(20);
            assertEquals(c[1], drowsyLevel(player), "at " + c[0]);
        }
    }
}
