// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements net.minecraftforge.registries.IForgeRegistry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
    public final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    public Registry(String name) { key = new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(name)); ALL.put(key, this); }
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.get(key); }
    public static Collection<Registry<?>> all() { return List.copyOf(ALL.values()); }
    /**
     * Registering an id twice silently overwrites it here; Minecraft's registries reject a
     * duplicate key.
     */
    public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); ids.put(value, id); return value; }
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return ids.get(value); }
}
