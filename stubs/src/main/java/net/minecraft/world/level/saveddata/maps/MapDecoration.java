// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.saveddata.maps;

public class MapDecoration {
    public enum Type { RED_X }
}
