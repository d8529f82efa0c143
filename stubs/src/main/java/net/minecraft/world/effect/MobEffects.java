// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
    public static final MobEffect f_19596_ = of("speed", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19597_ = of("slowness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19598_ = of("haste", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19600_ = of("strength", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19604_ = of("nausea", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19610_ = of("blindness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19612_ = of("hunger", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19613_ = of("weakness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_216964_ = of("darkness", MobEffectCategory.HARMFUL);

    /**
     * Every effect here gets colour 0 and no attribute modifiers, unlike Minecraft's speed,
     * slowness, haste, strength and weakness.
     */
    private static MobEffect of(String id, MobEffectCategory category) { return BuiltInRegistries.MOB_EFFECT.register(new ResourceLocation(id), new MobEffect(category, 0)); }
}
