// Stand-in for Curios, not the real code.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;

/** The slots of one slot type; a slot takes only items in the curios tag of that type. */
public class IDynamicStackHandler {
    private final TagKey<net.minecraft.world.item.Item> accepts;
    private final NonNullList<ItemStack> stacks;

    public IDynamicStackHandler(String type, int size) {
        accepts = TagKey.m_203882_(BuiltInRegistries.ITEM.key, new ResourceLocation("curios", type));
        stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
    public boolean isItemValid(int slot, ItemStack stack) { return stack.m_204117_(accepts); }
}
