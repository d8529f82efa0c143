/*
 * Stores nine stacks for the locker and shows them through the vanilla single-row chest menu.
 * Changes made through its removal and set methods mark the entity dirty so the contents are saved
 * with the chunk. `hasRing` scans the same list to feed the block's comparator output.
 */
package com.selralor.scp714.block;

import com.selralor.scp714.registry.ModBlockEntities;
import com.selralor.scp714.ring.Ring;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * LOCKER container: a single chest-like row (9 slots) gated by the level 4
 * card.
 */
public class LockerBlockEntity extends BaseContainerBlockEntity {

    /**
     * Must stay 9 to match the one-row chest menu built below, which expects exactly one row of
     * nine slots.
     */
    private static final int SIZE = 9;

    private NonNullList<ItemStack> items = NonNullList.m_122780_(SIZE, ItemStack.f_41583_);

    public LockerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.LOCKER.get(), pos, state);
    }

    /** True if the locker contains a ring (drives the "ring present" comparator). */
    public boolean hasRing() {
        // Linear scan that stops at the first ring. An empty locker returns false.
        for (ItemStack s : items) {
            if (Ring.isRing(s)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.scp714.level4_locker");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory inv) {
        // We exploit the vanilla single-row menu: it handles the shift-clicks.
        return new ChestMenu(MenuType.f_39957_, id, inv, this, 1);
    }

    // --- Container ----------------------------------------------------
    @Override
    public int m_6643_() {
        return SIZE;
    }

    @Override
    public boolean m_7983_() {
        // Stops at the first non-empty stack, so the locker counts as empty only when all nine
        // slots are empty.
        for (ItemStack s : items) {
            if (!s.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // Splits up to `amount` from the slot. The dirty flag is set only when something was
        // really taken, so a request on an empty slot saves nothing.
        ItemStack out = ContainerHelper.m_18969_(items, slot, amount);
        if (!out.m_41619_()) {
            m_6596_();
        }
        return out;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // Takes the whole stack and, unlike the other removal, leaves the dirty flag alone.
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        // An oversized stack is cut down to the container's stack limit. For example, 80 items
        // become 64 under a limit of 64.
        if (stack.m_41613_() > m_6893_()) {
            stack.m_41764_(m_6893_());
        }
        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        // Uses the standard container reach check, so the menu closes once the player walks too
        // far away or the block is gone.
        return Container.m_272074_(this, player);
    }

    @Override
    public void m_6211_() {
        // Empties all slots but keeps the list size at nine.
        items.clear();
    }

    // --- Persistence --------------------------------------------------
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The list is rebuilt before loading so any slot missing from the tag ends up empty
        // instead of keeping old contents.
        items = NonNullList.m_122780_(SIZE, ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Writes only the item list on top of the base data, matching what the load method reads
        // back.
        ContainerHelper.m_18973_(tag, items);
    }
}
