package com.selralor.scp714;

import com.selralor.scp714.network.Network;
import com.selralor.scp714.registry.ModBlockEntities;
import com.selralor.scp714.registry.ModBlocks;
import com.selralor.scp714.registry.ModEffects;
import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.registry.ModStructures;
import com.selralor.scp714.registry.ModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Common entry point: it only wires the registry deferrers (blocks, items,
 * block entities, effects, structures, tabs) and the network channel.
 */
@Mod(Scp714Mod.MOD_ID)
public class Scp714Mod {

    public static final String MOD_ID = "scp714";
    /** Soft-dependency on Curios: checked with isLoaded. */
    public static final String CURIOS = "curios";

    public Scp714Mod() {
        // Each deferred register is attached to this mod bus during construction, so its entries
        // are created when registration runs.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModEffects.EFFECTS.register(modBus);
        ModStructures.STRUCTURE_TYPES.register(modBus);
        ModStructures.STRUCTURE_PIECES.register(modBus);
        ModTabs.TABS.register(modBus);

        Network.register();
    }

    /** MOD_ID-prefixed resource path: avoids repeating new ResourceLocation(MOD_ID, ...) everywhere. */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    /**
     * Is the Curios mod present? Soft-dependency: never touches its API when absent.
     */
    public static boolean curios() {
        // Only queries the mod list and never loads Curios classes, so callers can gate Curios
        // code behind it.
        return ModList.get().isLoaded(CURIOS);
    }
}
