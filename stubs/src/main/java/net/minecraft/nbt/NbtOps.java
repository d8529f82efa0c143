// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps f_128958_ = new NbtOps();

    public Tag createString(String value) { return StringTag.m_129297_(value); }
    /**
     * Non-string input gives null, where Minecraft's NbtOps returns an error result.
     */
    public String getString(Tag input) { return input instanceof StringTag s ? s.m_7916_() : null; }
    public Tag createList(List<Tag> values) { ListTag l = new ListTag(); l.addAll(values); return l; }
    public List<Tag> getList(Tag input) { return input instanceof ListTag l ? l : null; }
    public Tag createMap(Map<String, Tag> values) { CompoundTag c = new CompoundTag(); values.forEach(c::m_128365_); return c; }
    public Map<String, Tag> getMap(Tag input) { Map<String, Tag> m = new HashMap<>(); if (input instanceof CompoundTag c) c.m_128431_().forEach(k -> m.put(k, c.m_128423_(k))); return m; }
}
