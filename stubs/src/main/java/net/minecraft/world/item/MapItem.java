// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.item;

import net.minecraft.world.level.Level;

public class MapItem extends Item {
    private static int nextId;

    public MapItem(Properties properties) { super(properties); }

    /** A new filled map: its number, centre (snapped to the map grid of its scale) and scale live on the stack. */
    public static ItemStack m_42886_(Level level, int x, int z, byte scale, boolean trackPosition, boolean unlimitedTracking) {
        ItemStack map = new ItemStack(Items.FILLED_MAP);
        int size = 128 << scale;
        map.m_41784_().m_128405_("map", nextId++);
        map.m_41784_().m_128405_("xCenter", Math.floorDiv(x + 64, size) * size + size / 2 - 64);
        map.m_41784_().m_128405_("zCenter", Math.floorDiv(z + 64, size) * size + size / 2 - 64);
        map.m_41784_().m_128405_("scale", scale);
        return map;
    }

    /** Paints the map's biome colours: nothing to paint here. */
    public static void m_42850_(Level level, ItemStack map) { }
}
