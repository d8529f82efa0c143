package com.selralor.scp714.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;

/** The ring's own effects. Only those made with milkCures can be drunk away. */
public class RingEffect extends MobEffect {

    private final boolean milkCures;

    public RingEffect(MobEffectCategory category, int color, boolean milkCures) {
        super(category, color);
        this.milkCures = milkCures;
    }

    @Override
    public List<ItemStack> getCurativeItems() {
        return milkCures ? super.getCurativeItems() : new ArrayList<>();
    }
}
