// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    public static StringTag m_129297_(String s) { return new StringTag(s); }
    public String m_7916_() { return value; }
    public Tag m_6426_() { return this; }
}
