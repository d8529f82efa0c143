// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public void m_128365_(String key, Tag tag) { tags.put(key, tag); }
    public void m_128405_(String key, int v) { tags.put(key, new NumericTag(v)); }
    public void m_128356_(String key, long v) { tags.put(key, new NumericTag(v)); }
    public void m_128350_(String key, float v) { tags.put(key, new NumericTag(v)); }
    public void m_128379_(String key, boolean v) { tags.put(key, new NumericTag(v ? 1 : 0)); }
    public void m_128359_(String key, String v) { tags.put(key, new StringTag(v)); }
    /**
     * The UUID goes in as two longs under key + "Most" and key + "Least"; Minecraft stores one int
     * array under the key itself.
     */
    public void m_128362_(String key, UUID id) { m_128356_(key + "Most", id.getMostSignificantBits()); m_128356_(key + "Least", id.getLeastSignificantBits()); }
    private Number num(String key) { return tags.get(key) instanceof NumericTag n ? n.value() : 0; }
    public int m_128451_(String key) { return num(key).intValue(); }
    public long m_128454_(String key) { return num(key).longValue(); }
    public float m_128457_(String key) { return num(key).floatValue(); }
    public boolean m_128471_(String key) { return num(key).intValue() != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }
    public UUID m_128342_(String key) { return new UUID(m_128454_(key + "Most"), m_128454_(key + "Least")); }
    public boolean m_128403_(String key) { return tags.get(key + "Most") instanceof NumericTag && tags.get(key + "Least") instanceof NumericTag; }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public Tag m_128423_(String key) { return tags.get(key); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * The type argument is ignored here; Minecraft returns an empty list when the stored elements
     * are of another type.
     */
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }
    public Set<String> m_128431_() { return tags.keySet(); }
    public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v.m_6426_())); return c; }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}
