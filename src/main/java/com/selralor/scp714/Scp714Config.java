package com.selralor.scp714;

/**
 * Every tunable number of SCP-714 in one place, grouped by subsystem.
 * All durations are in ticks (20/s).
 */
public final class Scp714Config {

    private Scp714Config() {
    }

    // === DROWSINESS =====================================================
    public static final float DROWSY_PER_TICK = 1F / 50F;  // base gain per tick
    public static final float NIGHT_FACTOR = 1.3F;         // at night the ring pulls you under faster
    public static final float DARK_FACTOR = 1.2F;          // low light level, even by day
    public static final float RESTED_FACTOR = 0.5F;        // rested players grow drowsy slower
    /**
     * Ten density points, the MAX_DENSITY ceiling, add 10 × 0.05 = 0.5.
     */
    public static final float DENSITY_FACTOR = 0.05F;      // every +1 density adds +5%
    /**
     * 1/20 per tick sheds one drowsiness point per second.
     */
    public static final float DROWSY_DECAY = 1F / 20F;     // drowsiness bleeds back off
    /** Drowsiness thresholds for the four stages of the ambient nods. */
    public static final int[] DROWSY_STAGES = {25, 50, 70, 90};

    // === NODS, MICRO FREEZES, RESISTANCE ================================
    public static final int NOD_CHANCE = 300;            // per tick, once one of the stages is reached
    /** Chance per tick of an involuntary nod once exhausted. */
    public static final int NOD_CHANCE_EXHAUSTED = 120;
    /**
     * 40 ticks is a 2 s nod, against a 2.5 s micro freeze below.
     */
    public static final int NOD_TICKS = 40;              // length of a nod
    public static final int MICRO_TICKS = 50;            // imperceptible freeze
    /** Drowsiness relieved by deliberate resistance. */
    public static final float RESIST_RELIEF = 8F;
    /** Getting hit jolts you awake. */
    public static final float HURT_RELIEF = 4F;
    /** Yawning (an animation, no freeze) as a prelude to a hard nod. */
    public static final int YAWN_CHANCE = 600;
    /** Sleeping with the ring drains the body: hunger creeps up. */
    public static final float SLEEP_EXHAUSTION = 0.012F;
    /** A deep sleep does not only drain, it also patches the body. */
    public static final int SLEEP_HEAL_INTERVAL = 60;
    public static final int SLEEP_HEAL_MIN_FOOD = 6;       // below this food level there is no healing

    // === STRUGGLE (deliberate resistance vs full awakening) =============
    public static final int STRUGGLE_PRESSES = 25;       // clicks until a full awakening
    public static final float STRUGGLE_DECAY = 0.003F;
    /** Extra struggle presses per density point. */
    public static final int STRUGGLE_PER_DENSITY = 2;

    // === RESTED =========================================================
    public static final int RESTED_MIN_SLEEP = 600;      // min 30s of uninterrupted sleep to be rested at all
    /**
     * At 4 rested ticks per sleep tick, RESTED_MAX fills after 3000 ticks (2.5 min) of sleep.
     */
    public static final int RESTED_PER_SLEEP_TICK = 4;   // rested ticks gained per tick of sleep
    public static final int RESTED_MAX = 12000;          // max ~10 min of fresh sleep buffered

    // === FUMBLING, CRUTCH ===============================================
    public static final double ATTACK_SPEED_PENALTY = 0.3;
    public static final float MINING_FACTOR = 0.6F;
    /** Swapping the hotbar while it is on: the slot only really switches this many ticks later. */
    public static final int HOTBAR_DELAY = 6;
    /**
     * 0.75 plus 10 × 0.025 gives exactly 1.0 at MAX_DENSITY.
     */
    public static final float SHIELD_BASE = 0.75F;
    public static final float SHIELD_PER_DENSITY = 0.025F;
    public static final float TOLERANCE_DURATION = 0.3F;

    // === FEAR, DEPENDENCE ===============================================
    public static final int FEAR_RADIUS = 20;
    public static final int FEAR_COOLDOWN = 200;         // rate-limit: at most one breath of fear every 10s
    /**
     * Dependence builds at one point per 15 s and decays at half that speed, one point per 30 s.
     */
    public static final float DEPENDENCE_PER_TICK = 1F / 300F;
    public static final float DEPENDENCE_DECAY = 1F / 600F;
    /**
     * At the base rate alone, 15 points take 4500 ticks (3.75 min) of wearing.
     */
    public static final float WITHDRAWAL_MIN_DEPENDENCE = 15F;
    public static final int WITHDRAWAL_DELAY = 1200;     // 1 minute before the first craving
    public static final int WITHDRAWAL_STEP = 3600;      // then every 3 minutes

    // === SPATIAL SIGNAL (post-removal) ==========================================
    public static final int WHISPER_CHANCE = 900;        // per tick (~1 in 45s)
    /**
     * Chances here are 1 in N per tick: 1000 is about once per 50 s, 400 once per 20 s and 2400
     * once per 2 min.
     */
    public static final int NAUSEA_CHANCE = 1000;        // -"-
    public static final int HEARTBEAT_CHANCE = 400;      // -"-
    public static final int PHANTOM_CHANCE = 2400;       // -"-

    // === ASSIMILATION ===================================================
    /** Density ceiling. */
    public static final int MAX_DENSITY = 10;
    /** Density gained by assimilating a statuette / an emerald. */
    public static final int ASSIMILATE_STATUETTE = 2;
    public static final int ASSIMILATE_EMERALD = 1;
    /** SCP-714 fragments reform after 3 min; powder, slower. */
    public static final int FRAGMENTS_REFORM = 3600;
    /**
     * 18000 ticks is 15 minutes, five times the fragment time.
     */
    public static final int POWDER_REFORM = 18000;

    // === WANDER =========================================================
    /** Wander chance, its increase per stage, and its radius. */
    public static final float WANDER_CHANCE = 0.2F;
    public static final float WANDER_PER_STAGE = 0.1F;
    public static final int WANDER_RADIUS = 12;
}
