package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.selralor.scp714.registry.ModBlockEntities;
import com.selralor.scp714.registry.ModBlocks;
import com.selralor.scp714.registry.ModEffects;
import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.registry.ModStructures;
import com.selralor.scp714.registry.ModTabs;

import org.junit.jupiter.api.Test;

class LoadTest {

    @Test
    void loadingFillsEveryRegister() {
        Host.server();
        assertNotNull(ModBlocks.JADE_STATUETTE.get());
        assertNotNull(ModBlocks.LEVEL4_LOCKER.get());
        assertNotNull(ModItems.LEVEL4_LOCKER.get());
        assertNotNull(ModBlockEntities.LOCKER.get());
        assertNotNull(ModEffects.WELL_RESTED.get());
        assertNotNull(ModStructures.TOMB.get());
        assertNotNull(ModStructures.TOMB_PIECE.get());
        assertEquals(12, ModTabs.MAIN.get().getDisplayItems().size());
    }
}
