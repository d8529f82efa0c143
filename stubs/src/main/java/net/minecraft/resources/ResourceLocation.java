// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * No character check; Minecraft rejects invalid ids.
     */
    public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public String m_135815_() { return path; }
    @Override public String toString() { return namespace + ":" + path; }
}
