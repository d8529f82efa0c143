/*
 * Declares three mob effects, all RingEffect instances: two harmful and one beneficial. The second
 * and third carry attribute modifiers, which the game applies while the effect is active and
 * removes when it ends.
 */
package com.selralor.scp714.registry;

import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.effect.RingEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, Scp714Mod.MOD_ID);

    /**
     * The only effect here with no attribute modifiers, so any impact it has must come from
     * RingEffect or from code that checks for it.
     */
    public static final RegistryObject<MobEffect> DROWSINESS = EFFECTS.register("drowsiness",
            () -> new RingEffect(MobEffectCategory.HARMFUL, 0x6E8F7A, false));

    /**
     * Each modifier has its own fixed UUID string so it can be found and removed again when the
     * effect ends; the four strings differ only in their last digit. The game multiplies the
     * amount by amplifier + 1, so at amplifier 1 the -0.03 becomes -0.06. MULTIPLY_TOTAL scales
     * the final value by (1 + amount), while ADDITION adds to the base value before any
     * multiplying.
     */
    public static final RegistryObject<MobEffect> WITHDRAWAL = EFFECTS.register("withdrawal",
            () -> new RingEffect(MobEffectCategory.HARMFUL, 0x2F6B4F, false)
                    .m_19472_(Attributes.f_22279_,
                            "a4b1c0de-714a-4d1e-9a0b-714000000001", -0.03,
                            AttributeModifier.Operation.MULTIPLY_TOTAL)
                    .m_19472_(Attributes.f_22281_,
                            "a4b1c0de-714a-4d1e-9a0b-714000000002", -0.5,
                            AttributeModifier.Operation.ADDITION));

    /**
     * Both modifiers use MULTIPLY_TOTAL, so at amplifier 0 they scale their attributes by 1.08 and
     * 1.10; a fourth UUID keeps them apart from the withdrawal modifiers.
     */
    public static final RegistryObject<MobEffect> WELL_RESTED = EFFECTS.register("well_rested",
            () -> new RingEffect(MobEffectCategory.BENEFICIAL, 0xB8E0C8, true)
                    .m_19472_(Attributes.f_22279_,
                            "a4b1c0de-714a-4d1e-9a0b-714000000003", 0.08,
                            AttributeModifier.Operation.MULTIPLY_TOTAL)
                    .m_19472_(Attributes.f_22283_,
                            "a4b1c0de-714a-4d1e-9a0b-714000000004", 0.10,
                            AttributeModifier.Operation.MULTIPLY_TOTAL));
}
