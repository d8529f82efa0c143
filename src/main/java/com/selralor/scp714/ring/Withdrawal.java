/*
 * Tracks a dependence value that climbs while the ring is worn and decays while it is off. Time
 * spent without the ring becomes a withdrawal stage from 0 to 4. tick recomputes the stage each
 * tick from dependence and the time since WORN_LAST, and announces any rise. It records the
 * highest stage reached in PEAK, and checks PEAK for an award when the stage returns to zero
 * without the ring. The stage then drives a status effect refreshed each second and random
 * symptoms, including a conditional phantom spawn.
 */
package com.selralor.scp714.ring;

import com.selralor.scp714.Scp714Config;
import com.selralor.scp714.event.Awards;
import com.selralor.scp714.registry.ModEffects;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.phys.AABB;

/**
 * Dependence on the ring. Every tick worn raises it; past a threshold, staying without the ring
 * triggers withdrawal in stages — whispers, brief effects, and at night a phantom. Getting through
 * a severe withdrawal grants an award.
 */
public final class Withdrawal {

    private Withdrawal() {
    }

    public static int stage(ServerPlayer player) {
        return player.getPersistentData().m_128451_(RingState.WITHDRAWAL);
    }

    public static void tick(ServerPlayer player, boolean wearing) {
        CompoundTag data = player.getPersistentData();
        float dependence = data.m_128457_(RingState.DEPENDENCE);

        int stage = 0;
        // While the ring is worn the stage stays 0, so putting it back on ends withdrawal at once,
        // without the "over" message.
        if (wearing) {
            dependence = Math.min(100F, dependence + Scp714Config.DEPENDENCE_PER_TICK);
        } else {
            dependence = Math.max(0F, dependence - Scp714Config.DEPENDENCE_DECAY);
            long since = player.m_9236_().m_46467_() - data.m_128454_(RingState.WORN_LAST);
            // The key-presence check keeps a player who has never worn the ring from treating a
            // missing WORN_LAST as time zero.
            if (data.m_128441_(RingState.WORN_LAST) && dependence >= Scp714Config.WITHDRAWAL_MIN_DEPENDENCE
                    && since >= Scp714Config.WITHDRAWAL_DELAY) {
                // Example with a minimum dependence of 30, a delay of 1200 and a step of 2400.
                // Dependence 80 gives a cap of min(4, 1 + 50/22 → 2) = 3. After 5000 ticks off,
                // the time term is 1 + 3800/2400 → 2, so the stage is 2. Dependence keeps
                // decaying, so the cap can later fall and pull the stage down.
                int cap = Math.min(4, 1 + (int) ((dependence - Scp714Config.WITHDRAWAL_MIN_DEPENDENCE) / 22F));
                stage = (int) Math.min(cap, 1 + (since - Scp714Config.WITHDRAWAL_DELAY)
                        / Scp714Config.WITHDRAWAL_STEP); // worse every few minutes, up to the cap
            }
        }
        data.m_128350_(RingState.DEPENDENCE, dependence);

        int old = data.m_128451_(RingState.WITHDRAWAL);
        if (stage != old) {
            data.m_128405_(RingState.WITHDRAWAL, stage);
            // A rise is announced with a stage-numbered message; a drop to a nonzero stage is
            // stored silently.
            if (stage > old) {
                player.m_5661_(Component.m_237115_("message.scp714.withdrawal." + stage)
                        .m_130940_(stage >= 3 ? ChatFormatting.RED : ChatFormatting.GOLD), false);
                data.m_128405_(RingState.PEAK, Math.max(data.m_128451_(RingState.PEAK), stage));
            } else if (stage == 0) {
                if (!wearing) {
                    // Withdrawal has run its course without the ring.
                    player.m_5661_(Component.m_237115_("message.scp714.withdrawal.over").m_130940_(ChatFormatting.GREEN), false);
                    if (data.m_128451_(RingState.PEAK) >= 3) {
                        Awards.award(player, "cold_turkey");
                    }
                }
                // PEAK resets on every return to 0, including when the ring goes back on, so
                // wearing it again mid-withdrawal forfeits the award.
                data.m_128405_(RingState.PEAK, 0);
            }
            RingTicker.syncNow(player);
        }

        if (player.f_19797_ % 20 == 0) {
            display(player, stage);
        }

        // Symptoms stop at stage 0 or when either player check is true, but the effect display
        // above has already run.
        if (stage == 0 || player.m_7500_() || player.m_5833_()) {
            return;
        }
        symptoms(player, stage);
    }

    /**
     * Uses the same refresh rule as the drowsiness effect: a 60-tick instance at amplifier stage -
     * 1, rebuilt when missing, mismatched or under 30 ticks.
     */
    private static void display(ServerPlayer player, int stage) {
        MobEffect eff = ModEffects.WITHDRAWAL.get();
        if (stage == 0) {
            if (player.m_21023_(eff)) {
                player.m_21195_(eff);
            }
            return;
        }
        MobEffectInstance cur = player.m_21124_(eff);
        if (cur == null || cur.m_19564_() != stage - 1 || cur.m_19557_() < 30) {
            player.m_21195_(eff);
            RingState.applyOwn(player, new MobEffectInstance(eff, 60, stage - 1, false, false, true));
        }
    }

    /**
     * Symptoms add up by stage. Stage 1 only hears whispers. Stage 2 adds whisper text and a
     * 160-tick effect. Stage 3 adds a second sound and a phantom attempt. Stage 4 adds a 220-tick
     * effect every 200 ticks, long enough to overlap its next application.
     */
    private static void symptoms(ServerPlayer player, int stage) {
        RandomSource rng = player.m_217043_();
        ServerLevel level = player.m_284548_();

        // Whispers from nowhere.
        if (rng.m_188503_(Scp714Config.WHISPER_CHANCE) == 0) {
            player.m_6330_(SoundEvents.f_12404_, SoundSource.AMBIENT, 1.0F, 0.6F + rng.m_188501_() * 0.2F);
            if (stage >= 2) {
                player.m_5661_(Component.m_237115_("message.scp714.whisper." + rng.m_188503_(6))
                        .m_130944_(ChatFormatting.DARK_GREEN, ChatFormatting.ITALIC), false);
            }
        }
        if (stage >= 2 && rng.m_188503_(Scp714Config.NAUSEA_CHANCE) == 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 0, false, false, true));
        }
        if (stage >= 3 && rng.m_188503_(Scp714Config.HEARTBEAT_CHANCE) == 0) {
            player.m_6330_(SoundEvents.f_215762_, SoundSource.AMBIENT, 1.0F, 1.0F);
        }
        if (stage >= 3 && rng.m_188503_(Scp714Config.PHANTOM_CHANCE) == 0) {
            phantom(player, level);
        }
        if (stage >= 4 && player.f_19797_ % 200 == 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 220, 0, false, false, true));
        }
    }

    private static void phantom(ServerPlayer player, ServerLevel level) {
        // Spawns only at night (13000 to 23000), when the level check at the player's block
        // passes, and when the spot 20 blocks above passes its own check.
        long time = level.m_46468_() % 24000L;
        BlockPos above = player.m_20183_().m_6630_(20);
        if (time < 13000 || time > 23000 || !level.m_45527_(player.m_20183_()) || !level.m_46859_(above)) {
            return;
        }
        List<Phantom> near = level.m_45976_(Phantom.class, new AABB(player.m_20183_()).m_82400_(32));
        // Limits the phantoms to fewer than two inside the box grown by 32 around the player's
        // block.
        if (near.size() >= 2) {
            return;
        }
        Phantom phantom = EntityType.f_20509_.m_20615_(level);
        if (phantom == null) {
            return;
        }
        phantom.m_20035_(above, 0F, 0F);
        // The phantom is finalised with MobSpawnType.EVENT before it is added to the level.
        phantom.m_6518_(level, level.m_6436_(above), MobSpawnType.EVENT, null, null);
        level.m_7967_(phantom);
    }
}
