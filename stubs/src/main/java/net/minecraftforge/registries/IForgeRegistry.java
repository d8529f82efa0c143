// Stand-in for Forge 47, not the real code.
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
    net.minecraft.resources.ResourceLocation getKey(T value);
}
