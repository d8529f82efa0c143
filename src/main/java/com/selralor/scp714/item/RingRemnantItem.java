/*
 * Handles both ring fragments and jade powder in one class, told apart by the powder flag. Each
 * stack keeps a progress count in its tag under "Reform". On the server, advance raises it whether
 * the stack sits in a player's inventory or lies on the ground as an entity. Once the count
 * reaches the flag's configured limit, the stack is replaced by a Jaded Ring from reformed, with
 * sounds and an award. Fragments can also be sneak-used on one block type to become powder, and
 * the tooltip shows reform progress as a percentage.
 */
package com.selralor.scp714.item;

import com.selralor.scp714.Scp714Config;
import com.selralor.scp714.event.Awards;
import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.ring.Ring;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Ring fragments and jade powder slowly reform into the Jaded Ring, whether
 * carried in an inventory or lying on the ground; powder takes five times as
 * long. The ring's memory carries over (see {@link Ring#copyMemory}).
 */
public class RingRemnantItem extends Item {

    private static final String PROGRESS = "Reform";
    /**
     * True for jade powder; it selects the reform limit, disables grinding and changes the tooltip
     * text.
     */
    private final boolean powder;

    public RingRemnantItem(boolean powder, Properties properties) {
        super(properties);
        this.powder = powder;
    }

    private int limit() {
        return powder ? Scp714Config.POWDER_REFORM : Scp714Config.FRAGMENTS_REFORM;
    }

    /**
     * Progress changes only on the server and only when m_46467_() is a multiple of 20; each such
     * call adds 20 and returns true once the total reaches limit(). With a limit of 100, the stack
     * reforms on the fifth qualifying call (20, 40, 60, 80, 100).
     */
    private boolean advance(ItemStack stack, Level level) {
        if (level.f_46443_ || level.m_46467_() % 20L != 0L) {
            return false;
        }
        int progress = stack.m_41784_().m_128451_(PROGRESS) + 20;
        stack.m_41784_().m_128405_(PROGRESS, progress);
        return progress >= limit();
    }

    private static ItemStack reformed(ItemStack from) {
        ItemStack ring = new ItemStack(ModItems.JADED_RING.get());
        Ring.copyMemory(from, ring);
        return ring;
    }

    private static void effects(Level level, Entity at) {
        level.m_6263_(null, at.m_20185_(), at.m_20186_(), at.m_20189_(),
                SoundEvents.f_144243_, SoundSource.PLAYERS, 1.0F, 0.6F);
        level.m_6263_(null, at.m_20185_(), at.m_20186_(), at.m_20189_(),
                SoundEvents.f_144053_, SoundSource.PLAYERS, 1.0F, 0.8F);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity,
            int slot, boolean selected) {
        // Only player holders count. For any other entity the method returns before advance is
        // called, so progress does not grow.
        if (!(entity instanceof Player player) || !advance(stack, level)) {
            return;
        }
        Inventory inventory = player.m_150109_();
        // The three inventory lists are searched by identity (==), so only the exact stack being
        // ticked is swapped. The method returns after the first match, so one remnant yields one
        // ring.
        for (NonNullList<ItemStack> list : List.of(inventory.f_35974_, inventory.f_35976_, inventory.f_35975_)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stack) {
                    list.set(i, reformed(stack));
                    effects(level, player);
                    player.m_5661_(Component.m_237115_("message.scp714.reformed")
                            .m_130940_(ChatFormatting.DARK_GREEN), false);
                    if (player instanceof ServerPlayer sp) {
                        Awards.award(sp, "it_flows_back");
                    }
                    return;
                }
            }
        }
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        if (!entity.m_20147_()) { // same rule as the ring
            entity.m_20331_(true);
            entity.m_149678_();
        }
        // Dropped remnants use the same advance, so time on the ground and time carried add to one
        // counter stored on the stack.
        if (advance(stack, entity.m_9236_())) {
            entity.m_32045_(reformed(stack));
            effects(entity.m_9236_(), entity);
            // The entity stays and only its stack changes; the player returned by m_45930_ with
            // range 16.0 gets the award only if it is a ServerPlayer.
            Player near = entity.m_9236_().m_45930_(entity, 16.0);
            if (near instanceof ServerPlayer sp) {
                Awards.award(sp, "it_flows_back");
            }
        }
        return false;
    }

    // --- sneak-use on the grinding block turns fragments into jade powder ---

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();

        // Powder is excluded first, so only fragments can be ground. A missing player, m_36341_
        // being false, or any block other than Blocks.f_50623_ gives PASS.
        boolean grinding = !powder && player != null && player.m_36341_()
                && level.m_8055_(pos).m_60713_(Blocks.f_50623_);

        if (!grinding) {
            return InteractionResult.PASS;
        }
        if (!level.f_46443_) {
            ItemStack dust = new ItemStack(ModItems.JADE_POWDER.get());
            // As with shattering, memory moves to the new stack and the whole stack in the used
            // hand is replaced.
            Ring.copyMemory(context.m_43722_(), dust);
            player.m_21008_(context.m_43724_(), dust);
            level.m_5594_(null, pos, SoundEvents.f_11998_, SoundSource.BLOCKS, 1.0F, 0.8F);
            player.m_5661_(Component.m_237115_("message.scp714.ground")
                    .m_130940_(ChatFormatting.DARK_GREEN), true);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // A stack with no tag reads as 0 progress. The percentage uses integer division and is
        // capped at 100: progress 150 against a limit of 400 gives 15000 / 400 = 37, and progress
        // past the limit still shows 100.
        int progress = stack.m_41783_() == null ? 0 : stack.m_41783_().m_128451_(PROGRESS);
        int percent = Math.min(100, progress * 100 / limit());

        tooltip.add(Component.m_237115_(powder ? "tooltip.scp714.jade_powder" : "tooltip.scp714.ring_fragments")
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        tooltip.add(Component.m_237110_("tooltip.scp714.reform", percent).m_130940_(ChatFormatting.DARK_GREEN));

        if (!powder) {
            tooltip.add(Component.m_237115_("tooltip.scp714.ring_fragments.grind")
                    .m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}
