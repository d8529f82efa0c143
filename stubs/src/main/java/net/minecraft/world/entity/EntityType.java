// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.monster.Phantom> f_20509_ = of("phantom", net.minecraft.world.entity.monster.Phantom::new);
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> ITEM = of("item", net.minecraft.world.entity.item.ItemEntity::new);
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = of("player", null);
    /**
     * No factory here, so m_20615_ gives null for villagers, unlike Minecraft, which builds one.
     */
    public static final EntityType<net.minecraft.world.entity.npc.Villager> VILLAGER = of("villager", null);

    private final BiFunction<EntityType<T>, Level, T> factory;

    public EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }

    public static <T extends Entity> EntityType<T> of(String id, BiFunction<EntityType<T>, Level, T> factory) {
        return BuiltInRegistries.ENTITY_TYPE.register(new ResourceLocation(id), new EntityType<>(factory));
    }

    public T m_20615_(Level level) { return factory == null ? null : factory.apply(this, level); }
    public boolean m_204039_(TagKey<EntityType<?>> tag) { return tag.contains(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
    public String getDescriptionId() { var id = BuiltInRegistries.ENTITY_TYPE.getKey(this); return "entity." + id.getNamespace() + "." + id.getPath(); }
}
