package com.selralor.scp714.compat;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/**
 * The ring in a Curios "ring" slot. Only touched when Scp714Mod.curios() is true, so no Curios
 * class loads without Curios.
 */
public final class CuriosCompat {

    private static final String SLOT = "ring";

    private CuriosCompat() {
    }

    /** The first curio of this item the player wears, or empty. */
    public static ItemStack find(Player player, Item item) {
        return CuriosApi.getCuriosInventory(player).resolve()
                .flatMap(inv -> inv.findFirstCurio(item))
                .map(SlotResult::stack)
                .orElse(ItemStack.f_41583_);
    }

    /** Takes the first curio of this item out of its slot and returns it, or empty. */
    public static ItemStack remove(Player player, Item item) {
        return CuriosApi.getCuriosInventory(player).resolve()
                .flatMap(inv -> inv.findFirstCurio(item).flatMap(found -> inv.getStacksHandler(found.slotContext().identifier())
                        .map(handler -> {
                            handler.getStacks().setStackInSlot(found.slotContext().index(), ItemStack.f_41583_);
                            return found.stack();
                        })))
                .orElse(ItemStack.f_41583_);
    }

    /** Puts the stack into the first free ring slot that accepts it; false when none does. */
    public static boolean equip(Player player, ItemStack stack) {
        return CuriosApi.getCuriosInventory(player).resolve()
                .flatMap(inv -> inv.getStacksHandler(SLOT))
                .map(handler -> {
                    IDynamicStackHandler stacks = handler.getStacks();
                    for (int i = 0; i < stacks.getSlots(); i++) {
                        if (stacks.getStackInSlot(i).m_41619_() && stacks.isItemValid(i, stack)) {
                            stacks.setStackInSlot(i, stack);
                            return true;
                        }
                    }
                    return false;
                })
                .orElse(false);
    }
}
