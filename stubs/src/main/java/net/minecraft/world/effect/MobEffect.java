// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    public MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation op) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, op));
        return this;
    }

    public List<ItemStack> getCurativeItems() { return new ArrayList<>(List.of(new ItemStack(Items.f_42455_))); }

    public String getDescriptionId() { var id = BuiltInRegistries.MOB_EFFECT.getKey(this); return "effect." + id.getNamespace() + "." + id.getPath(); }

    public void addAttributeModifiers(LivingEntity entity, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            AttributeInstance instance = entity.m_21051_(attribute);
            if (instance != null) {
                instance.m_22120_(m.m_22209_());
                // Minecraft names the new modifier from the effect's description id and the
                // amplifier, not from the stored name; scaling the amount by amplifier + 1
                // matches.
                instance.m_22118_(new AttributeModifier(m.m_22209_(), m.name(), m.m_22218_() * (amplifier + 1), m.m_22217_()));
            }
        });
    }

    public void removeAttributeModifiers(LivingEntity entity) {
        modifiers.forEach((attribute, m) -> { if (entity.m_21051_(attribute) != null) entity.m_21051_(attribute).m_22120_(m.m_22209_()); });
    }
}
