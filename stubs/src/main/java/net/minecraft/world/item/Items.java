// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = of("air", new Item(new Item.Properties()));
    public static final Item f_271356_ = of("brush", new Item(new Item.Properties().m_41487_(1)));
    /**
     * Plain item here; Minecraft's milk bucket is drunk on use and leaves an empty bucket after
     * crafting.
     */
    public static final Item f_42455_ = of("milk_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42522_ = of("compass", new Item(new Item.Properties()));
    public static final Item f_42615_ = of("written_book", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42616_ = of("emerald", new Item(new Item.Properties()));
    public static final Item FILLED_MAP = of("filled_map", new MapItem(new Item.Properties()));

    private static Item of(String id, Item item) { return BuiltInRegistries.ITEM.register(new ResourceLocation(id), item); }
}
