// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
