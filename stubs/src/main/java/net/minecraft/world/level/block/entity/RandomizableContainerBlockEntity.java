// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    protected final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
    public ResourceLocation lootTable;
    public long lootTableSeed;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public void m_59626_(ResourceLocation table, long seed) { lootTable = table; lootTableSeed = seed; }

    /**
     * Barrels get this name too, while Minecraft's barrel uses container.barrel.
     */
    protected Component m_6820_() { return Component.m_237115_("container.chest"); }
    protected AbstractContainerMenu m_6555_(int id, Inventory inventory) { return new ChestMenu(MenuType.f_39957_, id, inventory, this, 3); }
    public int m_6643_() { return items.size(); }
    public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    /**
     * Reads without unpacking the loot table, which Minecraft does first.
     */
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public ItemStack m_7407_(int slot, int amount) { return ContainerHelper.m_18969_(items, slot, amount); }
    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }
    /**
     * No loot unpacking or stack-size clamp, unlike Minecraft.
     */
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    public boolean m_6542_(Player player) { return Container.m_272074_(this, player); }
    public void m_6211_() { items.clear(); }
}
