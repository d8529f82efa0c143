// Stand-in for Forge 47, not the real code.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    static FMLJavaModLoadingContext current;
    private final IEventBus modBus;

    FMLJavaModLoadingContext(IEventBus modBus) { this.modBus = modBus; }

    /**
     * Returns one static context shared by all mods, unlike Forge's per-thread one.
     */
    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modBus; }
}
