/*
 * Checks that starting a host fills every registry entry the tests use, and that the mod's
 * creative tab lists 12 stacks: six mod items in a fixed order, then six stacks of Items.f_42615_,
 * which LoreTest reads as the books.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selralor.scp714.registry.ModBlockEntities;
import com.selralor.scp714.registry.ModBlocks;
import com.selralor.scp714.registry.ModEffects;
import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.registry.ModStructures;
import com.selralor.scp714.registry.ModTabs;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class LoadTest {

    @Test
    void loadingFillsEveryRegister() {
        // The server is started for its side effect of loading the mod, so the registry suppliers
        // below have something to return.
        Host.server();
        assertNotNull(ModBlocks.JADE_STATUETTE.get());
        assertNotNull(ModBlocks.LEVEL4_LOCKER.get());
        assertNotNull(ModItems.LEVEL4_LOCKER.get());
        assertNotNull(ModBlockEntities.LOCKER.get());
        assertNotNull(ModEffects.WELL_RESTED.get());
        assertNotNull(ModStructures.TOMB.get());
        assertNotNull(ModStructures.TOMB_PIECE.get());
        var tab = ModTabs.MAIN.get().getDisplayItems();
        assertEquals(12, tab.size());
        // Compared as a list, so the first six stacks must come in exactly this order.
        assertEquals(List.of(ModItems.JADED_RING.get(), ModItems.RING_FRAGMENTS.get(), ModItems.JADE_POWDER.get(), ModItems.LEVEL4_KEYCARD.get(),
                ModItems.LEVEL4_LOCKER.get(), ModItems.JADE_STATUETTE.get()), tab.subList(0, 6).stream().map(ItemStack::m_41720_).toList());
        // The other six must all be Items.f_42615_; LoreTest counts the same six.
        assertTrue(tab.subList(6, 12).stream().allMatch(s -> s.m_150930_(Items.f_42615_)));
    }
}
