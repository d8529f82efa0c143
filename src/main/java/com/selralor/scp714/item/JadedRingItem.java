/*
 * Handles the Jaded Ring item. A main-hand use on the server clears the hand and passes the stack
 * to Ring.putOn. A sneak-use against a block in BlockTags.f_13033_ swaps the held stack for ring
 * fragments, which receive the ring's memory through Ring.copyMemory. A dropped copy has its
 * entity adjusted on update, and the tooltip reads the fitted name and density back from Ring.
 * World changes are made only when level.f_46443_ is false, but both sides return a result.
 */
package com.selralor.scp714.item;

import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.ring.Ring;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * The Jaded Ring. Using it in the main hand puts it on; sneak-using it on a
 * block with the matching tag shatters it into ring fragments that keep its
 * memory.
 */
public class JadedRingItem extends Item {

    public JadedRingItem(Properties properties) {
        super(properties);
    }

    // --- right-click: put the ring on ---------------------------------------

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Any hand other than the main hand returns the held stack untouched, and nothing else
        // happens.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.m_19098_(stack);
        }
        // The hand is cleared before Ring.putOn runs, so the ring ends up with the wearer state
        // and not in the player's hand.
        if (!level.f_46443_) {
            // the stack leaves the hand and is handed to the wearer state
            player.m_21008_(hand, ItemStack.f_41583_);
            Ring.putOn(player, stack);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11675_,
                    SoundSource.PLAYERS, 0.8F, 1.3F);
        }
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }

    // --- sneak-use on a tagged block shatters the ring ----------------------

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();

        // All three conditions must hold: a player exists, m_36341_ is true, and the clicked
        // block's state is in BlockTags.f_13033_. The null check comes first, so the other two are
        // never evaluated on a missing player.
        boolean shattering = player != null
                && player.m_36341_()
                && level.m_8055_(pos).m_204336_(BlockTags.f_13033_);

        if (!shattering) {
            // PASS leaves the click to other handling whenever any condition fails.
            return InteractionResult.PASS;
        }

        if (!level.f_46443_) {
            // ring becomes ring fragments, its memory carried over
            ItemStack fragments = new ItemStack(ModItems.RING_FRAGMENTS.get());
            // Memory is copied from the stack in the used hand, and then that same hand receives
            // the fragments, which replace the whole ring stack.
            Ring.copyMemory(context.m_43722_(), fragments);
            player.m_21008_(context.m_43724_(), fragments);

            // The particle event uses the default state of Blocks.f_50268_, not the state of the
            // clicked block.
            level.m_46796_(2001, pos.m_7494_(),
                    Block.m_49956_(Blocks.f_50268_.m_49966_()));
            level.m_5594_(null, pos, SoundEvents.f_11668_, SoundSource.BLOCKS, 0.5F, 1.2F);
            level.m_5594_(null, pos, SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, 0.8F);

            player.m_5661_(Component.m_237115_("message.scp714.shattered")
                    .m_130940_(ChatFormatting.DARK_GREEN), true);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    // --- dropped: made invulnerable the first time it ticks -----------------

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        // Guarded by m_20147_, so the two calls run only while it reports false; RingRemnantItem
        // repeats the same rule.
        if (!entity.m_20147_()) {
            entity.m_20331_(true);
            entity.m_149678_();
        }
        return false; // let the vanilla item update run
    }

    // --- tooltip ------------------------------------------------------------

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.scp714.item_number").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("tooltip.scp714.object_class").m_130940_(ChatFormatting.GREEN));

        // An empty fitted name skips its line, and the density line appears only when density is
        // above zero.
        String fitted = Ring.fittedName(stack);
        if (!fitted.isEmpty()) {
            tooltip.add(Component.m_237110_("tooltip.scp714.fitted", fitted)
                    .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }

        int density = Ring.density(stack);
        if (density > 0) {
            tooltip.add(Component.m_237110_("tooltip.scp714.density", density)
                    .m_130940_(ChatFormatting.DARK_GREEN));
        }

        // The wear, effects and warning lines always follow the optional lines, in this fixed
        // order.
        tooltip.add(Component.m_237115_("tooltip.scp714.jaded_ring.wear").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.scp714.jaded_ring.effects").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.scp714.jaded_ring.warning")
                .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
    }
}
