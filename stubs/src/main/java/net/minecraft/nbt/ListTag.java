// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public Tag m_6426_() { ListTag copy = new ListTag(); forEach(t -> copy.add(t.m_6426_())); return copy; }
    /**
     * An out-of-range index throws; Minecraft returns an empty tag.
     */
    public CompoundTag m_128728_(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public String m_128778_(int i) { return get(i) instanceof StringTag s ? s.value() : ""; }
}
