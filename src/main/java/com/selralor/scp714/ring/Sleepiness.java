/*
 * Runs the drowsiness meter and the ring's forced sleep for one player. Each tick raises
 * drowsiness while the ring is worn and the player is awake, and lowers it while the ring is off.
 * The status effect is refreshed once a second. Then either the sleep routine runs, or the awake
 * sequence of yawn, nod countdown and microsleep steps forward, with a collapse at 100. fallAsleep
 * and wake bracket the sleep and reset its counters. resist, jolt and struggle are public actions
 * that change the same persistent values and mostly push an immediate sync.
 */
package com.selralor.scp714.ring;

import com.selralor.scp714.Scp714Config;
import com.selralor.scp714.event.Awards;
import com.selralor.scp714.registry.ModEffects;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * SCP-714's drowsiness. It climbs while the ring is worn (faster at night and in the dark),
 * brings yawns, nods and microsleeps, and at its peak collapses the wearer into a deep sleep
 * that only struggling against the ring or losing it ends.
 */
public final class Sleepiness {

    private Sleepiness() {
    }

    public static void tick(ServerPlayer player, ItemStack ring, boolean wearing) {
        CompoundTag data = player.getPersistentData();
        ServerLevel level = player.m_284548_();
        RandomSource rng = player.m_217043_();
        boolean asleep = data.m_128471_(RingState.ASLEEP);
        float drowsy = data.m_128457_(RingState.DROWSY);

        // Rising and decaying are exclusive, and a sleeping wearer's level is left as it is here;
        // wake later sets it to zero.
        if (wearing && !asleep) {
            float rate = Scp714Config.DROWSY_PER_TICK;
            // The level time is taken modulo 24000, and values 13000 to 22999 count as night.
            long time = level.m_46468_() % 24000L;
            if (time >= 13000 && time < 23000) {
                rate *= Scp714Config.NIGHT_FACTOR;
            }
            if (level.m_46803_(player.m_20183_()) < 5) {
                rate *= Scp714Config.DARK_FACTOR;
            }
            if (player.m_21023_(ModEffects.WELL_RESTED.get())) {
                rate *= Scp714Config.RESTED_FACTOR;
            }
            // Example rate with base 0.01, night factor 2, dark factor 1.5, no rested effect,
            // DENSITY_FACTOR 0.25 and density 2: 0.01 × 2 × 1.5 × 1.5 = 0.045 per tick. The result
            // is capped at 100.
            rate *= 1.0F + Scp714Config.DENSITY_FACTOR * Ring.density(ring);
            drowsy = Math.min(100F, drowsy + rate);
        } else if (!wearing) {
            drowsy = Math.max(0F, drowsy - Scp714Config.DROWSY_DECAY);
        }
        data.m_128350_(RingState.DROWSY, drowsy);

        if (player.f_19797_ % 20 == 0) {
            display(player, drowsy, wearing);
        }

        // While asleep the awake sequence is skipped, so NOD and MICRO stay at the zeroes that
        // fallAsleep stored.
        if (asleep) {
            sleepTick(player, ring);
            return;
        }
        if (wearing && !player.m_5833_()) {
            // Microsleep: gone for two and a half seconds.
            int micro = data.m_128451_(RingState.MICRO);
            int nod = data.m_128451_(RingState.NOD);
            // The microsleep countdown runs first and returns, so no nod, collapse or yawn can
            // happen during it. On its last tick (micro == 1) the snap-awake message appears.
            if (micro > 0) {
                data.m_128405_(RingState.MICRO, micro - 1);
                if (player.m_6117_()) {
                    player.m_5810_();
                }
                if (micro == 1) {
                    player.m_5661_(Component.m_237115_("message.scp714.snap_awake").m_130940_(ChatFormatting.GRAY), true);
                }
                return;
            }
            // A nod is a countdown of NOD_TICKS. If resist does not cancel it, its last tick
            // starts a microsleep, so the nod and the microsleep run back to back.
            if (nod > 0) {
                data.m_128405_(RingState.NOD, nod - 1);
                if (nod == 1) {
                    startMicrosleep(player);
                }
                return;
            }
            int stage = RingState.drowsyStage(drowsy);
            // Checks run from most severe down. At 100 the player collapses without a bed.
            // Otherwise stage 3 or more may start a nod, with a separate chance value at stage 4.
            // Otherwise stage 1 or more may yawn. Each chance test succeeds when the draw bounded
            // by its config value comes out zero.
            if (drowsy >= 100F) {
                fallAsleep(player, null);
            } else if (stage >= 3 && rng.m_188503_(stage >= 4
                    ? Scp714Config.NOD_CHANCE_EXHAUSTED : Scp714Config.NOD_CHANCE) == 0) {
                data.m_128405_(RingState.NOD, Scp714Config.NOD_TICKS);
            } else if (stage >= 1 && rng.m_188503_(Scp714Config.YAWN_CHANCE) == 0) {
                // Picks a numbered variant of the yawn message key.
                player.m_5661_(Component.m_237115_("message.scp714.yawn." + rng.m_188503_(3))
                        .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC), true);
            }
        } else {
            // When the wearing check fails, any pending nod or microsleep is cleared so it cannot
            // resume later.
            data.m_128405_(RingState.NOD, 0);
            data.m_128405_(RingState.MICRO, 0);
        }
    }

    /**
     * Builds the effect with a 60-tick duration and amplifier stage - 1. It is rebuilt when
     * absent, when its level no longer matches stage - 1, or when under 30 ticks remain. With
     * calls every 20 ticks, it is replaced before running out while the stage holds. Stage 0
     * removes it.
     */
    private static void display(ServerPlayer player, float drowsy, boolean wearing) {
        MobEffect eff = ModEffects.DROWSINESS.get();
        int stage = RingState.drowsyStage(drowsy);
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

    /** Fights off a pending nod while awake, lowering drowsiness. */
    public static void resist(ServerPlayer player) {
        // Acts only while a nod is pending and the player is awake. Clearing NOD stops the
        // microsleep that the countdown would have started. Example: drowsiness 70 with a relief
        // of 15 becomes 55, floored at 0, which may also lower the stage.
        CompoundTag data = player.getPersistentData();
        if (data.m_128451_(RingState.NOD) <= 0 || data.m_128471_(RingState.ASLEEP)) {
            return;
        }
        data.m_128405_(RingState.NOD, 0);
        data.m_128350_(RingState.DROWSY, Math.max(0F, data.m_128457_(RingState.DROWSY) - Scp714Config.RESIST_RELIEF));
        player.m_5661_(Component.m_237115_("message.scp714.resist").m_130940_(ChatFormatting.GREEN), true);
        Awards.award(player, "willpower");
        RingTicker.syncNow(player);
    }

    private static void startMicrosleep(ServerPlayer player) {
        // Setting MICRO also switches on RingTicker's -1.0 speed modifier on its next pass, and
        // makes tick count the microsleep down.
        player.getPersistentData().m_128405_(RingState.MICRO, Scp714Config.MICRO_TICKS);
        player.m_5810_();
        // Blind the player for the length of the microsleep.
        RingState.applyOwn(player, new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false, false));
        player.m_5661_(Component.m_237115_("message.scp714.microsleep").m_130940_(ChatFormatting.DARK_GRAY), true);
        RingTicker.syncNow(player);
    }

    /** Nudges drowsiness down a little for an awake wearer. */
    public static void jolt(ServerPlayer player) {
        // Skips sleepers and players whose stored WEARING is false. It does not cancel a nod or
        // microsleep; it only lowers the level, floored at zero.
        CompoundTag data = player.getPersistentData();
        if (data.m_128471_(RingState.ASLEEP) || !data.m_128471_(RingState.WEARING)) {
            return;
        }
        data.m_128350_(RingState.DROWSY, Math.max(0F, data.m_128457_(RingState.DROWSY) - Scp714Config.HURT_RELIEF));
    }

    /**
     * Receives a bed position from RingTicker when a wearer is already sleeping in a bed, and null
     * from tick when drowsiness reaches 100. It resets struggle and the awake counters, and
     * records SLEEP_START for the rested calculation in wake. It stores the bed or the current
     * block as SLEEP_POS, which sleepTick decodes to restore the pose.
     */
    public static void fallAsleep(ServerPlayer player, BlockPos bed) {
        CompoundTag data = player.getPersistentData();
        data.m_128379_(RingState.ASLEEP, true);
        data.m_128356_(RingState.SLEEP_START, player.m_9236_().m_46467_());
        data.m_128350_(RingState.STRUGGLE, 0F);
        data.m_128405_(RingState.NOD, 0);
        data.m_128405_(RingState.MICRO, 0);
        data.m_128379_(RingState.IN_BED, bed != null);
        data.m_128356_(RingState.SLEEP_POS, (bed != null ? bed : player.m_20183_()).m_121878_());
        player.m_5810_();
        if (bed == null) {
            layDown(player, player.m_20183_());
            player.m_5661_(Component.m_237115_("message.scp714.collapse").m_130940_(ChatFormatting.DARK_GREEN), false);
        } else {
            player.m_5661_(Component.m_237115_("message.scp714.deep_sleep").m_130940_(ChatFormatting.DARK_GREEN), false);
        }
        player.m_7166_(Stats.f_12988_.m_12902_(Stats.f_12992_));
        RingTicker.syncNow(player);
    }

    /**
     * Puts the player into the sleeping pose at the given spot while keeping their current
     * position.
     */
    private static void layDown(ServerPlayer player, BlockPos pos) {
        Vec3 at = player.m_20182_();
        player.m_5802_(pos);
        player.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
    }

    /** Runs while asleep: keeps the player lying down, burns a little hunger and slowly heals. */
    private static void sleepTick(ServerPlayer player, ItemStack ring) {
        CompoundTag data = player.getPersistentData();
        long now = player.m_9236_().m_46467_();

        // If the sleeping pose has been broken, a player marked IN_BED whose bed still stands at
        // SLEEP_POS is put back into it. Otherwise sleep continues in place, and the current block
        // becomes the new SLEEP_POS so later checks stop looking for the lost bed.
        if (!player.m_5803_()) {
            // Put them back in their bed if it is still there; otherwise lay them down in place.
            BlockPos spot = BlockPos.m_122022_(data.m_128454_(RingState.SLEEP_POS));
            if (data.m_128471_(RingState.IN_BED) && player.m_9236_().m_8055_(spot).isBed(player.m_9236_(), spot, player)) {
                player.m_5802_(spot);
            } else {
                data.m_128379_(RingState.IN_BED, false);
                data.m_128356_(RingState.SLEEP_POS, player.m_20183_().m_121878_());
                layDown(player, player.m_20183_());
            }
            // NEXT_PAIN_MSG limits the can't-wake notice to once per 100 ticks.
            if (now >= data.m_128454_(RingState.NEXT_PAIN_MSG)) {
                data.m_128356_(RingState.NEXT_PAIN_MSG, now + 100L);
                player.m_5661_(Component.m_237115_("message.scp714.cant_wake").m_130940_(ChatFormatting.DARK_GREEN), true);
            }
        }
        // When m_7500_ is true, this return skips hunger, healing, struggle decay and the ambient
        // sounds.
        if (player.m_7500_()) {
            return;
        }

        // Sleep burns a little hunger; while fed enough, the body heals over time.
        player.m_36324_().m_38703_(Scp714Config.SLEEP_EXHAUSTION);
        if (player.f_19797_ % Scp714Config.SLEEP_HEAL_INTERVAL == 0
                && player.m_36324_().m_38702_() >= Scp714Config.SLEEP_HEAL_MIN_FOOD) {
            player.m_5634_(1.0F);
        }
        // Struggle progress slowly decays — effort has to be sustained.
        float struggle = data.m_128457_(RingState.STRUGGLE);
        if (struggle > 0F) {
            data.m_128350_(RingState.STRUGGLE, Math.max(0F, struggle - Scp714Config.STRUGGLE_DECAY));
        }
        if (player.f_19797_ % 80 == 0) {
            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11950_, SoundSource.PLAYERS, 0.5F, 0.6F);
        }
        if (player.f_19797_ % 200 == 0) {
            player.m_7166_(Stats.f_12988_.m_12902_(Stats.f_12992_));
        }
    }

    /** One press toward tearing the ring off; once it comes free, the player wakes. */
    public static void struggle(ServerPlayer player) {
        // The required presses grow with density. With, say, 20 base presses, 5 per density and
        // density 2, 30 presses are needed, each adding 1/30. Progress is tested before it is
        // stored, so the final press goes straight to removal.
        CompoundTag data = player.getPersistentData();
        if (!data.m_128471_(RingState.ASLEEP)) {
            return;
        }
        ItemStack ring = Ring.worn(player);
        int presses = Scp714Config.STRUGGLE_PRESSES + Scp714Config.STRUGGLE_PER_DENSITY * Ring.density(ring);
        float progress = data.m_128457_(RingState.STRUGGLE) + 1F / presses;
        if (progress < 1F) {
            data.m_128350_(RingState.STRUGGLE, progress);
            RingTicker.syncNow(player);
            return;
        }
        ItemStack torn = Ring.takeOff(player);
        // A non-empty removed stack is first offered to the inventory call. If that call returns
        // false, the stack is passed to m_36176_ instead.
        if (!torn.m_41619_() && !player.m_150109_().m_36054_(torn)) {
            player.m_36176_(torn, false);
        }
        player.m_5661_(Component.m_237115_("message.scp714.tore_off").m_130940_(ChatFormatting.GOLD), false);
        Awards.award(player, "mind_over_jade");
        wake(player);
    }

    /**
     * This runs on every way out of the ring's sleep: losing the ring (via RingTicker) or tearing
     * it off (via struggle). Sleep length is measured from SLEEP_START before any state changes.
     * Drowsiness and struggle are zeroed however the sleep ended. Example rested duration: 6000
     * ticks slept at 0.5 per tick gives 3000, capped at RESTED_MAX.
     */
    public static void wake(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        long slept = player.m_9236_().m_46467_() - data.m_128454_(RingState.SLEEP_START);
        // Leaving the pose is only attempted while the player is still in it.
        if (player.m_5803_()) {
            player.m_6145_(true, true);
        }
        data.m_128379_(RingState.ASLEEP, false);
        data.m_128350_(RingState.STRUGGLE, 0F);
        data.m_128350_(RingState.DROWSY, 0F);
        // A long enough sleep leaves the player well rested.
        if (slept >= Scp714Config.RESTED_MIN_SLEEP) {
            int duration = (int) Math.min(Scp714Config.RESTED_MAX, slept * Scp714Config.RESTED_PER_SLEEP_TICK);
            RingState.applyOwn(player, new MobEffectInstance(ModEffects.WELL_RESTED.get(), duration, 0));
            player.m_5661_(Component.m_237115_("message.scp714.wake_rested").m_130940_(ChatFormatting.AQUA), false);
        } else {
            player.m_5661_(Component.m_237115_("message.scp714.wake").m_130940_(ChatFormatting.GRAY), false);
        }
        Awards.award(player, "rude_awakening");
        RingTicker.syncNow(player);
    }
}
