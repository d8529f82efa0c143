// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.material;

public record MapColor(int color) {
    public static final MapColor f_283812_ = new MapColor(0x00D93A);
    public static final MapColor f_283906_ = new MapColor(0xA7A7A7);
}
