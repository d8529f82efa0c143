// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
    private final Set<String> remaining;

    public AdvancementProgress(Set<String> criteria) { remaining = new LinkedHashSet<>(criteria); }

    /**
     * True with no criteria, unlike Minecraft's false.
     */
    public boolean m_8193_() { return remaining.isEmpty(); }
    public Iterable<String> m_8219_() { return List.copyOf(remaining); }
    public boolean grant(String criterion) { return remaining.remove(criterion); }
}
