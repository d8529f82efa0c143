/*
 * Defines a keycard item whose only custom behaviour is adding two translated tooltip lines: a
 * gold title and a grey italic usage hint.
 */
package com.selralor.scp714.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The level 4 keycard. A plain item that only adds its tooltip.
 */
public class KeycardItem extends Item {

    public KeycardItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Both lines are added on every tooltip call, whatever the stack data, level or flag.
        tooltip.add(Component.m_237115_("tooltip.scp714.level4_keycard").m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237115_("tooltip.scp714.level4_keycard.use")
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
    }
}
