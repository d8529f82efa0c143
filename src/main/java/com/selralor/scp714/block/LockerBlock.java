/*
 * Guards a nine-slot container behind a clearance check. On the server side, a player who has the
 * card, or who is in creative mode, opens the menu of the block entity below. Anyone else gets a
 * lock sound and a red message instead. The block faces the placing player, spills its contents
 * when it is replaced by another block, and gives a full comparator signal only while a ring is
 * inside.
 */
package com.selralor.scp714.block;

import com.selralor.scp714.event.Awards;
import com.selralor.scp714.util.Clearance;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Level 4 locker: opens only with a level 4 clearance card (or in creative).
 * Breaking it drops its contents.
 */
public class LockerBlock extends HorizontalDirectionalBlock implements EntityBlock {

    /** Minimum level of the card that opens the lockers. */
    public static final int LEVEL = 4;

    public LockerBlock(BlockBehaviour.Properties props) {
        super(props);
        // The default state faces north, so any state built without a placement context still has
        // a facing value.
        m_49959_(f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The facing property must be registered here, or the state changes in the constructor and
        // in placement have no property to set.
        builder.m_61104_(f_54117_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Takes the opposite of the player's horizontal direction: a player looking south places a
        // locker whose front faces north, back toward them.
        return m_49966_().m_61124_(f_54117_, ctx.m_8125_().m_122424_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new LockerBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // The client only reports success so the hand swings; the server decides whether the
        // locker opens.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        boolean authorized = Clearance.holds(player, LEVEL);
        // Creative players pass even without the card, but `authorized` stays false for them.
        if (!authorized && !player.m_150110_().f_35937_) {
            // Without the card (and outside creative) the lock does not budge.
            level.m_5594_(null, pos, SoundEvents.f_12209_.m_203334_(), SoundSource.BLOCKS, 1F, 0.5F);
            player.m_5661_(Component.m_237115_("message.scp714.locker.denied")
                    .m_130940_(ChatFormatting.RED), true);
            return InteractionResult.CONSUME;
        }
        if (level.m_7702_(pos) instanceof LockerBlockEntity locker) {
            level.m_5594_(null, pos, SoundEvents.f_12012_, SoundSource.BLOCKS, 1F, 0.8F);
            player.m_5893_(locker);
            // Because `authorized` is tested again here, a creative player without the card opens
            // the locker but earns no award.
            if (authorized && player instanceof ServerPlayer sp) {
                Awards.award(sp, "level_4");
            }
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState replacement, boolean isMoving) {
        // Runs only when the block really changes to another block, not on a facing change. It
        // drops every stack and then updates neighbouring comparators.
        if (!state.m_60713_(replacement.m_60734_()) && level.m_7702_(pos) instanceof LockerBlockEntity locker) {
            Containers.m_19002_(level, pos, locker);
            level.m_46717_(pos, this);
        }
        super.m_6810_(state, level, pos, replacement, isMoving);
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    /** The comparator tells if the locker contains the ring. */
    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // The signal is binary: 15 if any slot holds a ring, otherwise 0, whatever else is stored.
        return level.m_7702_(pos) instanceof LockerBlockEntity locker && locker.hasRing() ? 15 : 0;
    }
}
