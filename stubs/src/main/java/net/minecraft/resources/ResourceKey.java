// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation id) { return new ResourceKey<>(registry.location(), id); }
}
