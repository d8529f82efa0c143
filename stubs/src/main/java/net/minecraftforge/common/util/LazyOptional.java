// Stand-in for Forge 47, not the real code.
package net.minecraftforge.common.util;

import java.util.Optional;

public class LazyOptional<T> {
    private final T value;

    private LazyOptional(T value) { this.value = value; }

    /**
     * Takes a value, while Forge takes a supplier resolved lazily.
     */
    public static <T> LazyOptional<T> of(T value) { return new LazyOptional<>(value); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    public Optional<T> resolve() { return Optional.ofNullable(value); }
}
