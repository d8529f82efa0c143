// Stand-in for Forge 47, not the real code.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * Stays empty unless filled, unlike Forge's list of loaded mods.
     */
    private final Set<String> ids = new LinkedHashSet<>();

    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String id) { return ids.contains(id); }
    public Set<String> ids() { return ids; }
}
