/*
 * Runs the ring's per-tick logic for one player. It detects the ring going on or off, fits it on
 * the first worn tick, and hands off in a fixed order to the sleep, withdrawal and mental-shield
 * handlers. Wear state and the last-worn time are written to persistent data before those handlers
 * run. A set WAKE_CHECK flag is consumed afterwards, and the attack and movement modifiers are
 * toggled to match. Sync packets are built from the same data and sent when forced, when their
 * contents change, or on a periodic resend.
 */
package com.selralor.scp714.ring;

import com.selralor.scp714.Scp714Config;
import com.selralor.scp714.network.Network;
import com.selralor.scp714.network.RingSyncPacket;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

/**
 * The per-tick driver. Handles wear detection, fitting, the attribute side effects, and fans out
 * to the sleep / withdrawal / mental-shield handlers. All gameplay state lives on the player's
 * PersistentData.
 */
public final class RingTicker {

    /**
     * Fixed UUIDs identify each modifier, so toggle can find and remove exactly the one it added
     * on an earlier tick.
     */
    private static final UUID ATTACK_ID = UUID.fromString("a4b1c0de-714a-4d1e-9a0b-714000000010");
    private static final UUID SPRINT_ID = UUID.fromString("a4b1c0de-714a-4d1e-9a0b-714000000011");
    private static final UUID MICRO_ID = UUID.fromString("a4b1c0de-714a-4d1e-9a0b-714000000012");

    private RingTicker() {
    }

    public static void tick(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        ItemStack ring = Ring.worn(player);
        boolean wearing = !ring.m_41619_() && !player.m_5833_();
        boolean was = data.m_128471_(RingState.WEARING);

        if (wearing) {
            // The timestamp is refreshed on every worn tick, so Withdrawal measures time off the
            // ring from the most recent worn tick.
            data.m_128356_(RingState.WORN_LAST, player.m_9236_().m_46467_());
            if (!was) {
                Ring.fit(player, ring);
            }
        }
        // Only a change of state is acted on here: WEARING is stored and a forced sync goes out,
        // so the client learns of the change on this tick instead of waiting for the periodic
        // sync.
        if (wearing != was) {
            data.m_128379_(RingState.WEARING, wearing);
            // Tell a drowsy, awake player once that the ring came off.
            if (!wearing && data.m_128457_(RingState.DROWSY) >= Scp714Config.DROWSY_STAGES[0]
                    && !data.m_128471_(RingState.ASLEEP)) {
                player.m_5661_(Component.m_237115_("message.scp714.removed").m_130940_(ChatFormatting.GRAY), true);
            }
            syncNow(player);
        }

        // Wake when the ring is gone during sleep; a wearer sleeping in a vanilla bed falls into
        // the ring's sleep there.
        if (data.m_128471_(RingState.ASLEEP) && !wearing) {
            Sleepiness.wake(player);
        } else if (wearing && !data.m_128471_(RingState.ASLEEP) && player.m_5803_()) {
            // Uses the optional position from m_21257_ when present, and otherwise the player's
            // current block position.
            BlockPos bed = player.m_21257_().orElse(player.m_20183_());
            Sleepiness.fallAsleep(player, bed);
        }

        // Sleepiness runs first, so its updates to DROWSY, NOD and MICRO are the values that the
        // modifiers and the sync below read on this same tick.
        Sleepiness.tick(player, ring, wearing);
        Withdrawal.tick(player, wearing);
        MentalShield.tick(player, ring, wearing);

        if (data.m_128471_(RingState.WAKE_CHECK)) {
            // WAKE_CHECK is a one-shot flag, so it is cleared before afterWaking runs and the
            // follow-up happens once per setting.
            data.m_128379_(RingState.WAKE_CHECK, false);
            Assimilation.afterWaking(player);
        }

        modifiers(player, wearing, data);

        // A non-forced sync is attempted every fifth tick; sync itself decides whether anything is
        // actually sent.
        if (player.f_19797_ % 5 == 0) {
            sync(player, false);
        }
    }

    /**
     * All three modifiers use MULTIPLY_TOTAL, which scales by one plus the amount. The attack one
     * applies whenever the ring is worn. The -0.2308 one multiplies the speed attribute by about
     * 0.77 while m_20142_ holds. The -1.0 one multiplies it by zero while a microsleep counts
     * down.
     */
    private static void modifiers(ServerPlayer player, boolean wearing, CompoundTag data) {
        toggle(player.m_21051_(Attributes.f_22283_), ATTACK_ID, "SCP-714 slowed reactions",
                -Scp714Config.ATTACK_SPEED_PENALTY, wearing);
        AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
        toggle(speed, SPRINT_ID, "SCP-714 cannot exert", -0.2308, wearing && player.m_20142_());
        toggle(speed, MICRO_ID, "SCP-714 microsleep", -1.0, wearing && data.m_128451_(RingState.MICRO) > 0);
    }

    /**
     * Adds the modifier only if its UUID is absent and removes it only if present, so calling this
     * every tick neither stacks duplicates nor removes what isn't there. A missing attribute is
     * ignored.
     */
    private static void toggle(AttributeInstance a, UUID id, String name, double amount, boolean on) {
        if (a == null) {
            return;
        }
        boolean has = a.m_22111_(id) != null;
        if (on && !has) {
            a.m_22118_(new AttributeModifier(id, name, amount, AttributeModifier.Operation.MULTIPLY_TOTAL));
        } else if (!on && has) {
            a.m_22120_(id);
        }
    }

    /** Push a sync immediately, right after an action changed something. */
    public static void syncNow(ServerPlayer player) {
        sync(player, true);
    }

    private static void sync(ServerPlayer player, boolean force) {
        CompoundTag data = player.getPersistentData();
        long now = player.m_9236_().m_46467_();
        ItemStack ring = Ring.worn(player);
        // The float values are truncated to ints for the packet. A drowsiness of 63.8 is sent as
        // 63, and struggle progress of 0.456 is sent as 45, in hundredths.
        RingSyncPacket pkt = new RingSyncPacket(
                data.m_128471_(RingState.WEARING),
                (int) data.m_128457_(RingState.DROWSY),
                data.m_128471_(RingState.ASLEEP),
                (int) (data.m_128457_(RingState.STRUGGLE) * 100F),
                data.m_128451_(RingState.NOD),
                data.m_128451_(RingState.MICRO),
                data.m_128451_(RingState.WITHDRAWAL),
                now < data.m_128454_(RingState.FEAR_UNTIL),
                Ring.density(ring));
        int hash = pkt.hashCode();
        // Sends when forced, when the packet hash differs from the stored one, or as a resend
        // every 40 ticks. Because non-forced calls come only on ticks divisible by 5, the resend
        // falls on every eighth such call.
        if (force || hash != data.m_128451_(RingState.LAST_SYNC) || player.f_19797_ % 40 == 0) {
            data.m_128405_(RingState.LAST_SYNC, hash);
            Network.toPlayer(player, pkt);
        }
    }
}
