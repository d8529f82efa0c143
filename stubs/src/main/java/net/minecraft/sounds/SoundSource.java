// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS, BLOCKS, AMBIENT
}
