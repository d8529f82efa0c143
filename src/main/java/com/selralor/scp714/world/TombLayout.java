package com.selralor.scp714.world;

/**
 * Geometry of the dig site and the tomb below it, as offsets from the structure origin.
 * All offsets are (x, z) in the structure origin's frame; y values are origin-relative.
 */
public final class TombLayout {

    /**
     * Constants only; never instantiated.
     */
    private TombLayout() {
    }

    // --- Dig site (surface) ---
    public static final int PAD = 19;
    public static final int CENTER_Z = -3;
    public static final int BLEND = 4;
    public static final int[] MOUND = {0, -12};
    public static final int MOUND_RADIUS = 10;
    public static final int MOUND_HEIGHT = 4;
    public static final int RAMP_TOP = MOUND_RADIUS;
    public static final int RAMP_OPEN = MOUND_RADIUS - 5;
    public static final int[] CAMP = {7, 4, 13, 10};
    public static final int[] SPOIL = {-12, 4, -6, 10};
    public static final int[][] GUARDIANS = {{-3, 13}, {3, 13}};
    public static final int[] STELE = {0, 15};

    // --- Tomb (below surface) ---
    /** Y of every tomb floor, relative to the origin. */
    public static final int FLOOR = -10;

    /** Footprints as inclusive {minX, minZ, maxX, maxZ}. */
    public static final int[] SHELL = {-12, -21, 12, -1};      // solid rock, y -11..-4
    /**
     * Passage walls are at z -3 and 0. The -3 wall is the same row as the front chamber's wall
     * (maxZ -4 + 1), so one doorway at z=-3 joins them.
     */
    public static final int[] PASSAGE = {-1, -2, 1, -1};       // entry passage
    public static final int[] FRONT = {-4, -10, 4, -4};        // front chamber
    public static final int[] WEST = {-11, -9, -7, -5};        // west store room
    public static final int[] EAST = {7, -9, 11, -5};          // east store room
    /**
     * Covers the front chamber's wall at z=-11 and the rear crypt's wall at z=-12.
     */
    public static final int[] INNER = {-1, -12, 1, -11};       // doorway from the front chamber to the rear crypt
    public static final int[] REAR = {-4, -19, 4, -13};        // rear crypt
    /**
     * z equals REAR minZ, the interior row against the back wall.
     */
    public static final int[] LOCKER = {0, -19};               // level-4 locker: ring and book
    public static final int[] SARCOPHAGUS = {-1, -17, 1, -15};

    // --- Bounding box (origin-relative, inclusive) ---
    public static final int MIN_X = -23, MAX_X = 23;
    public static final int MIN_Z = -26, MAX_Z = 20;
    /**
     * MIN_Y is one below the shell's lowest layer at -11.
     */
    public static final int MIN_Y = -12, MAX_Y = 12;
}
