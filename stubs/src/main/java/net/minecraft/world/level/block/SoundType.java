// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_154654_ = new SoundType("amethyst");
    public static final SoundType f_56725_ = new SoundType("netherite_block");
}
