// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block.state.properties;

public record Property<T extends Comparable<T>>(String name, T defaultValue) {
    public static <T extends Comparable<T>> Property<T> of(String name, T defaultValue) { return new Property<>(name, defaultValue); }
}
