// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
    public UUID m_22209_() { return id; }
    public double m_22218_() { return amount; }
    public Operation m_22217_() { return operation; }

    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
