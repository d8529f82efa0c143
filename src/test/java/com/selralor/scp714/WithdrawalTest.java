/*
 * Tracks withdrawal around the ring. Dependence grows while the ring is worn, stages follow its
 * removal on a timer, dependence caps how far they go, and lowering dependence ends them. Stages
 * are read straight from persistent data and the effect level through Host.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp714.registry.ModEffects;
import com.selralor.scp714.ring.RingState;

import java.util.stream.IntStream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** Job 11: dependence, the withdrawal stages after removal, their cap and their end. */
class WithdrawalTest {

    private final MinecraftServer server = Host.server();

    private static int stage(ServerPlayer player) {
        return player.getPersistentData().m_128451_(RingState.WITHDRAWAL);
    }

    /**
     * Level of the Withdrawal effect, or -1 when it is absent.
     */
    private static int effect(ServerPlayer player) {
        return Host.effectLevel(player, ModEffects.WITHDRAWAL.get());
    }

    @Test
    void withdrawalFollowsRemovalAndEnds() {
        ServerPlayer player = Host.wearer(server);
        server.tick(300);
        CompoundTag data = player.getPersistentData();
        // 300 worn ticks build one point of dependence, which is then set to 80 by hand.
        assertEquals(1F, data.m_128457_(RingState.DEPENDENCE), 0.01F);
        data.m_128350_(RingState.DEPENDENCE, 80F);
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        // Stage 1 starts exactly 1200 ticks after removal, so 1199 ticks leave it at 0.
        server.tick(1199);
        assertEquals(0, stage(player));
        server.tick(1);
        assertEquals(1, stage(player));
        assertTrue(Host.told(player, "message.scp714.withdrawal.1"));
        // 7200 more ticks reach stage 3, where the effect runs at level 2, one below the stage.
        server.tick(7200);
        assertEquals(3, stage(player));
        assertTrue(Host.told(player, "message.scp714.withdrawal.3"));
        assertEquals(2, effect(player));
        server.tick(2400);
        assertTrue(IntStream.range(0, 6).anyMatch(i -> Host.told(player, "message.scp714.whisper." + i)));
        assertTrue(server.overworld().sounds.contains(SoundEvents.f_215762_));
        // At 14 dependence, withdrawal ends within 20 ticks: stage 0, no effect, the end message
        // and the advancement.
        data.m_128350_(RingState.DEPENDENCE, 14F);
        server.tick(20);
        assertEquals(0, stage(player));
        assertEquals(-1, effect(player));
        assertTrue(Host.told(player, "message.scp714.withdrawal.over"));
        assertTrue(Host.awarded(player, "cold_turkey"));
    }

    @Test
    void dependenceCapsTheStage() {
        // Dependence paired with the highest stage reached 30000 ticks after last wear: 14.9 gives
        // none, 30 gives 1, 40 gives 2, and 100 gives 4.
        float[][] cases = {{14.9F, 0}, {30F, 1}, {40F, 2}, {100F, 4}};
        for (float[] c : cases) {
            ServerPlayer player = Host.player(server);
            player.getPersistentData().m_128350_(RingState.DEPENDENCE, c[0]);
            player.getPersistentData().m_128356_(RingState.WORN_LAST, server.overworld().m_46467_() - 30000L);
            server.tick(1);
            assertEquals((int) c[1], stage(player), "dependence " + c[0]);
        }
    }
}
