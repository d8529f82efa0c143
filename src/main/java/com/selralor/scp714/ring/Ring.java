package com.selralor.scp714.ring;

import com.selralor.scp714.Scp714Config;
import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.compat.CuriosCompat;
import com.selralor.scp714.registry.ModItems;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The Jaded Ring's rules as code: where it is worn, who it has been fitted to
 * and how dense it has grown, all read straight off NBT.
 *
 * The owner tag is written when the ring has not yet been fit or the existing
 * fit does not match the wearer.
 */
public final class Ring {

    /** UUID tag of whoever the ring has been fit to. */
    private static final String OWNER = "FittedTo";
    /** Their name at the time. */
    private static final String OWNER_NAME = "FittedName";
    /** Assimilated jade material. See Assimilation. */
    private static final String DENSITY = "Density";

    private Ring() {}

    public static boolean isRing(ItemStack stack) {
        return stack.m_150930_(ModItems.JADED_RING.get());
    }

    /**
     * The ring in the wearing slot, if any. Checks the off-hand first, then the
     * Curios slot when Curios is present.
     */
    public static ItemStack worn(Player player) {
        // The off-hand wins over Curios, so a ring held there counts even if a Curios slot holds
        // another.
        ItemStack off = player.m_21206_();
        if (isRing(off)) {
            return off;
        }
        if (Scp714Mod.curios()) {
            return CuriosCompat.find(player, ModItems.JADED_RING.get());
        }
        return ItemStack.f_41583_;
    }

    public static boolean isWearing(Player player) {
        return !worn(player).m_41619_();
    }

    /** A ring anywhere on the person: worn, or merely carried in the inventory. */
    public static ItemStack carried(Player player) {
        ItemStack worn = worn(player);
        if (!worn.m_41619_()) {
            return worn;
        }
        // Only the main inventory list is scanned, and the first ring found wins. This returns the
        // stack itself, so setDensity on it changes the carried ring.
        for (ItemStack s : player.m_150109_().f_35974_) {
            if (isRing(s)) {
                return s;
            }
        }
        return ItemStack.f_41583_;
    }

    /**
     * Strip the ring from the wearing slot and return it, whatever slot that is.
     */
    public static ItemStack takeOff(Player player) {
        // Removal follows the same order as worn(): the off-hand first, then Curios.
        ItemStack off = player.m_21206_();
        if (isRing(off)) {
            player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
            return off;
        }
        if (Scp714Mod.curios()) {
            return CuriosCompat.remove(player, ModItems.JADED_RING.get());
        }
        return ItemStack.f_41583_;
    }

    /**
     * Put the ring where wearing it works - a Curios slot when that is present,
     * the off-hand otherwise - and put whatever was in the off-hand back in the
     * inventory, dropping it only if the inventory is full.
     */
    public static void putOn(Player player, ItemStack ring) {
        // When Curios accepts the ring, the off-hand is left untouched.
        if (Scp714Mod.curios() && CuriosCompat.equip(player, ring)) {
            return;
        }
        ItemStack displaced = player.m_21206_();
        player.m_21008_(InteractionHand.OFF_HAND, ring);
        // A displaced stack that cannot be added to the inventory is dropped, not lost.
        if (!displaced.m_41619_() && !player.m_150109_().m_36054_(displaced)) {
            player.m_36176_(displaced, false); // inventory full
        }
    }

    /** Stamp the ring as fit to this player, if not already fit to them. */
    public static void fit(Player player, ItemStack ring) {
        CompoundTag tag = ring.m_41784_();
        UUID id = player.m_20148_();
        // A repeat fit for the same UUID returns before any write, sound or message.
        if (tag.m_128403_(OWNER) && tag.m_128342_(OWNER).equals(id)) {
            return;
        }
        tag.m_128362_(OWNER, id);
        // The name is stored next to the UUID so that fittedName can read it straight from the
        // stack.
        tag.m_128359_(OWNER_NAME, player.m_36316_().getName());
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_144243_, SoundSource.PLAYERS, 0.6F, 1.4F);
        player.m_5661_(Component.m_237115_("message.scp714.fit")
                .m_130944_(ChatFormatting.DARK_GREEN, ChatFormatting.ITALIC), true);
    }

    /** The owner's recorded name, or "" if the ring has not been fit. */
    public static String fittedName(ItemStack ring) {
        CompoundTag tag = ring.m_41783_();
        // A ring with no tag or no name returns "".
        return tag != null && tag.m_128441_(OWNER_NAME) ? tag.m_128461_(OWNER_NAME) : "";
    }

    /**
     * How much jade the ring has assimilated, 0 (a fresh stone) to 10 (fully
     * fed).
     */
    public static int density(ItemStack ring) {
        CompoundTag tag = ring.m_41783_();
        // A ring with no tag, or with no Density key, reads as 0.
        return tag == null ? 0 : tag.m_128451_(DENSITY);
    }

    /** Set the density, clamped to {@code 0..10}. */
    public static void setDensity(ItemStack ring, int density) {
        // For example, -3 stores 0 and 12 stores 10.
        ring.m_41784_().m_128405_(DENSITY, Math.max(0, Math.min(Scp714Config.MAX_DENSITY, density)));
    }

    /**
     * Copy one ring's fitted owner and density onto another.
     */
    public static void copyMemory(ItemStack from, ItemStack to) {
        CompoundTag src = from.m_41783_();
        // A source with no tag leaves the target unchanged, including its density.
        if (src == null) {
            return;
        }
        CompoundTag dst = to.m_41784_();
        // The owner is copied only when the source has one, otherwise the target keeps its own.
        // Density is always copied, and is 0 when the source lacks it.
        if (src.m_128403_(OWNER)) {
            dst.m_128362_(OWNER, src.m_128342_(OWNER));
            dst.m_128359_(OWNER_NAME, src.m_128461_(OWNER_NAME));
        }
        dst.m_128405_(DENSITY, src.m_128451_(DENSITY));
    }

}
