// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11668_ = of("block.anvil.land");
    public static final SoundEvent f_11675_ = of("item.armor.equip_generic");
    public static final SoundEvent f_11950_ = of("entity.fox.sleep");
    public static final SoundEvent f_11983_ = of("block.glass.break");
    public static final SoundEvent f_11998_ = of("block.grindstone.use");
    public static final SoundEvent f_12012_ = of("block.iron_trapdoor.open");
    public static final Holder.Reference<SoundEvent> f_12209_ = new Holder.Reference<>(of("block.note_block.bass"));
    public static final SoundEvent f_12404_ = of("particle.soul_escape");
    public static final SoundEvent f_144053_ = of("block.amethyst_cluster.place");
    public static final SoundEvent f_144243_ = of("block.amethyst_block.chime");
    public static final SoundEvent f_215762_ = of("entity.warden.heartbeat");

    /**
     * Creates the event without registering it; Minecraft registers each one in its sound event
     * registry.
     */
    private static SoundEvent of(String id) { return new SoundEvent(new ResourceLocation(id)); }
}
