// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    /**
     * No minimum or maximum here, unlike Minecraft's ranged attributes.
     */
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7);
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2.0);
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed", 4.0);
}
