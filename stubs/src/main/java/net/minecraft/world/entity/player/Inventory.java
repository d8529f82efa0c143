// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public final NonNullList<ItemStack> offhand = f_35976_;
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { f_35978_ = player; }

    private List<NonNullList<ItemStack>> lists() { return List.of(f_35974_, f_35975_, f_35976_); }
    public int m_6643_() { return 41; }
    public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> list : lists()) { if (slot < list.size()) return list.get(slot); slot -= list.size(); }
        return ItemStack.f_41583_;
    }
    public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : lists()) { if (slot < list.size()) { list.set(slot, stack); return; } slot -= list.size(); }
    }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    /** Merges into matching stacks, then takes the first empty main slot; false when it does not all fit. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        // Only main slots are merged into here; Minecraft tries the selected slot and offhand
        // first.
        for (ItemStack s : f_35974_) {
            if (ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                s.m_41769_(moved);
                stack.m_41774_(moved);
                if (stack.m_41619_()) return true;
            }
        }
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) { f_35974_.set(i, stack); return true; }
        }
        return false;
    }

    /** Ticks every carried stack, as the player's tick does. */
    public void m_36068_() {
        for (NonNullList<ItemStack> list : lists()) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack s = list.get(i);
                // Only the selected main slot is flagged here, while Minecraft passes selected ==
                // i for every list.
                if (!s.m_41619_()) s.m_41666_(f_35978_.m_9236_(), f_35978_, i, list == f_35974_ && i == f_35977_);
            }
        }
    }
}
