package com.selralor.scp714.ring;

import com.selralor.scp714.Scp714Config;
import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.block.LockerBlockEntity;
import com.selralor.scp714.event.Awards;
import com.selralor.scp714.registry.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Ring assimilation on a player: carried Jade Statuettes feed the ring faster,
 * any other jade-like item feeds it slowly, and a sleeper who is not wearing
 * the ring may wake to find it back on.
 */
public final class Assimilation {

    /** Loose jade-like material the ring will eat, besides the statuettes. */
    public static final TagKey<Item> JADE_LIKE =
            ItemTags.create(Scp714Mod.id("jade_like"));

    private Assimilation() {}

    /**
     * Nightly feeding. A carried ring below full density eats one statuette
     * (+2) or, failing that, one jade-like item (+1) from the inventory.
     */
    public static void night(ServerPlayer player) {
        ItemStack ring = Ring.carried(player);
        // There is nothing to feed when no ring is on the person or it has reached 10, the cap
        // setDensity clamps to.
        if (ring.m_41619_() || Ring.density(ring) >= Scp714Config.MAX_DENSITY) {
            return;
        }
        int gain = 0;
        // Statuettes are tried first, and a jade-like item is eaten only if none is carried. One
        // night never eats both.
        if (eat(player.m_150109_(), ModItems.JADE_STATUETTE.get(), null)) {
            gain = Scp714Config.ASSIMILATE_STATUETTE;
        } else if (eat(player.m_150109_(), null, JADE_LIKE)) {
            gain = Scp714Config.ASSIMILATE_EMERALD;
        }
        if (gain == 0) {
            return;
        }
        // Density 9 plus a statuette's 2 would be 11, and setDensity clamps it to 10.
        Ring.setDensity(ring, Ring.density(ring) + gain);
        player.m_5661_(Component.m_237115_("message.scp714.assimilated")
                .m_130944_(ChatFormatting.DARK_GREEN, ChatFormatting.ITALIC), false);
        Awards.award(player, "assimilation");
    }

    /**
     * Remove one matching item (a specific {@code item}, or anything in
     * {@code tag}) from the inventory.
     *
     * @return {@code true} if one was consumed.
     */
    private static boolean eat(Inventory inv, Item item, TagKey<Item> tag) {
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack s = inv.m_8020_(i);
            // A non-null item takes precedence and the tag is then ignored. Only the first
            // matching slot loses one.
            if (!s.m_41619_() && (item != null ? s.m_150930_(item) : s.m_204117_(tag))) {
                s.m_41774_(1);
                return true;
            }
        }
        return false;
    }

    /**
     * The waking half: called after sleep passes. A sleeper not wearing the ring
     * may wake with it back on, more likely the deeper their withdrawal.
     */
    public static void afterWaking(ServerPlayer player) {
        // Feeding runs first, even when the ring is already worn and no re-wearing follows.
        night(player);
        if (Ring.isWearing(player)) {
            return;
        }
        // more likely with each withdrawal stage
        float chance = Scp714Config.WANDER_CHANCE + Scp714Config.WANDER_PER_STAGE * Withdrawal.stage(player);
        // A roll below the chance proceeds. At stage 3 the chance is 0.20 + 0.30 = 0.50, and from
        // stage 8 on it reaches 1.0.
        if (player.m_217043_().m_188501_() >= chance) {
            return;
        }
        // The player's inventory is searched before nearby containers.
        ItemStack found = fromInventory(player);
        if (found.m_41619_()) {
            found = fromContainers(player);
        }
        if (found.m_41619_()) {
            return;
        }
        Ring.putOn(player, found);
        player.m_5661_(Component.m_237115_("message.scp714.woke_wearing")
                .m_130944_(ChatFormatting.DARK_GREEN, ChatFormatting.ITALIC), false);
        Awards.award(player, "no_memory");
    }

    /**
     * Pull a ring out of the player's main inventory, if it is there.
     *
     * @return the ring stack, or empty.
     */
    private static ItemStack fromInventory(ServerPlayer player) {
        Inventory inv = player.m_150109_();
        for (int i = 0; i < inv.f_35974_.size(); i++) {
            ItemStack s = inv.f_35974_.get(i);
            if (Ring.isRing(s)) {
                // The slot is emptied before the ring is returned, so putOn moves the ring rather
                // than duplicating it.
                inv.f_35974_.set(i, ItemStack.f_41583_);
                return s;
            }
        }
        return ItemStack.f_41583_;
    }

    /**
     * Take a ring from a container within 12 blocks horizontally and 4
     * vertically of the sleeper. Lockers are skipped.
     *
     * @return the recovered ring, already removed from wherever it was.
     */
    private static ItemStack fromContainers(ServerPlayer player) {
        BlockPos center = player.m_20183_();
        final int r = Scp714Config.WANDER_RADIUS;
        // The box spans offsets -12..12, -4..4 and -12..12, which is 25 × 9 × 25 = 5,625 positions
        // checked per wake.
        for (BlockPos pos : BlockPos.m_121940_(
                center.m_7918_(-r, -4, -r), center.m_7918_(r, 4, r))) {
            BlockEntity be = player.m_9236_().m_7702_(pos);
            // Lockers are skipped, so a ring stored in one stays there.
            if (!(be instanceof Container container)
                    || be instanceof LockerBlockEntity) {
                continue;
            }
            for (int i = 0; i < container.m_6643_(); i++) {
                ItemStack s = container.m_8020_(i);
                if (Ring.isRing(s)) {
                    // The copy is taken first and then the slot is cleared, so the returned stack
                    // is separate from the container's.
                    ItemStack found = s.m_41777_();
                    container.m_6836_(i, ItemStack.f_41583_);
                    be.m_6596_();
                    return found;
                }
            }
        }
        return ItemStack.f_41583_;
    }
}
