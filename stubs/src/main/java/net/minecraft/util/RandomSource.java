// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.util;

import java.util.Random;

/**
 * A class wrapping java.util.Random here; Minecraft's RandomSource is an interface whose instances
 * come from its create methods.
 */
public class RandomSource {
    private final Random random;
    public RandomSource(long seed) { random = new Random(seed); }
    public int m_188503_(int bound) { return random.nextInt(bound); }
    public float m_188501_() { return random.nextFloat(); }
    public long m_188505_() { return random.nextLong(); }
}
