// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class MapItemSavedData {
    /** Marks a target on the map stack itself. */
    public static void m_77925_(ItemStack map, BlockPos target, String id, MapDecoration.Type type) {
        ListTag decorations = map.m_41784_().m_128437_("Decorations", 10);
        CompoundTag d = new CompoundTag();
        d.m_128359_("id", id);
        d.m_128359_("type", type.name());
        d.m_128405_("x", target.m_123341_());
        d.m_128405_("z", target.m_123343_());
        decorations.add(d);
        map.m_41784_().m_128365_("Decorations", decorations);
    }
}
