/*
 * Holds the persistent-data key strings that the ring's per-tick handlers read and write, plus a
 * few shared helpers. These are readers for the drowsiness level and the sleep flag, a stage count
 * over the configured drowsiness thresholds, and a thread-local flag. The flag marks effects
 * applied by the ring so other code can recognise them while the apply call is running.
 */
package com.selralor.scp714.ring;

import com.selralor.scp714.Scp714Config;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Flat persistent-NBT state keys shared across the ring files. All live under the player's
 * PersistentData.
 */
public final class RingState {

    public static final String DROWSY = "scp714.drowsy";
    public static final String DEPENDENCE = "scp714.dependence";
    public static final String WORN_LAST = "scp714.wornLast";
    public static final String WEARING = "scp714.wearing";

    public static final String ASLEEP = "scp714.asleep";
    public static final String SLEEP_START = "scp714.sleepStart";
    public static final String SLEEP_POS = "scp714.sleepPos";
    public static final String IN_BED = "scp714.inBed";

    public static final String STRUGGLE = "scp714.struggle";
    public static final String NOD = "scp714.nod";
    public static final String MICRO = "scp714.micro";
    public static final String WITHDRAWAL = "scp714.withdrawal";
    public static final String PEAK = "scp714.peak";

    public static final String FEAR_UNTIL = "scp714.fearUntil";
    public static final String FEAR_NEXT = "scp714.fearNext";
    public static final String WAKE_CHECK = "scp714.wakeCheck";
    public static final String NEXT_PAIN_MSG = "scp714.painMsg";

    public static final String LAST_SYNC = "scp714.lastSync";

    /** Mental shield marker key. */
    public static final String MENTAL_SHIELD = "selralor.mentalShield";

    /**
     * Kept per thread and starting false, so the mark is only seen by code running on the same
     * thread while it is inside applyOwn.
     */
    private static final ThreadLocal<Boolean> OWN = ThreadLocal.withInitial(() -> false);

    private RingState() {
    }

    public static float drowsy(Player p) {
        return p.getPersistentData().m_128457_(DROWSY);
    }

    public static boolean asleep(Player p) {
        return p.getPersistentData().m_128471_(ASLEEP);
    }

    /** Drowsiness stage: the number of configured thresholds the level has reached. */
    public static int drowsyStage(float drowsy) {
        // Every threshold is checked and the last one reached sets the stage. With thresholds of,
        // say, 20, 40, 60, 80, a level of 50 gives stage 2, anything under the first gives 0, and
        // 100 gives 4. This relies on the thresholds being in ascending order.
        int stage = 0;
        int[] thresholds = Scp714Config.DROWSY_STAGES;
        for (int i = 0; i < thresholds.length; i++) {
            if (drowsy >= thresholds[i]) {
                stage = i + 1;
            }
        }
        return stage;
    }

    /** Apply an effect on behalf of the ring; {@link #applyingOwn()} reports true while it runs. */
    public static void applyOwn(LivingEntity e, MobEffectInstance instance) {
        // The flag is set before the call and cleared in finally, so it is reset even if applying
        // the effect throws.
        OWN.set(true);
        try {
            e.m_7292_(instance);
        } finally {
            OWN.set(false);
        }
    }

    public static boolean applyingOwn() {
        return OWN.get();
    }
}
