/*
 * A block item that adds one gray italic line to its tooltip, translated from tooltip.scp714
 * followed by the path of the item's own registry name. Each item built from this class needs a
 * matching key in the lang file, or the raw key is shown.
 */
package com.selralor.scp714.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/** A block item with one lore line, tooltip.scp714.<registry name>. */
public class LoreBlockItem extends BlockItem {

    public LoreBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Only the path is used and the namespace is dropped, so an item with the path
        // jade_statuette reads tooltip.scp714.jade_statuette, the key LoreTest checks.
        tooltip.add(Component.m_237115_("tooltip.scp714." + ForgeRegistries.ITEMS.getKey(this).m_135815_())
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
    }
}
