/*
 * Declares the mod's items: the ring, two RingRemnantItem variants, a keycard, and block items for
 * the statuette and the locker. The block items call get() on ModBlocks entries inside their
 * suppliers, so they depend on blocks being registered before items, which is the order Forge
 * uses.
 */
package com.selralor.scp714.registry;

import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.item.JadedRingItem;
import com.selralor.scp714.item.KeycardItem;
import com.selralor.scp714.item.LoreBlockItem;
import com.selralor.scp714.item.RingRemnantItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, Scp714Mod.MOD_ID);

    /**
     * Ring.isRing compares stacks with this entry, so every ring lookup in worn, carried, takeOff
     * and Assimilation depends on it.
     */
    public static final RegistryObject<Item> JADED_RING = ITEMS.register("jaded_ring",
            () -> new JadedRingItem(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE)));

    /**
     * Fragments and powder share a class and identical properties. The first constructor argument,
     * false here and true for powder, is the only difference between them.
     */
    public static final RegistryObject<Item> RING_FRAGMENTS = ITEMS.register("ring_fragments",
            () -> new RingRemnantItem(false, new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> JADE_POWDER = ITEMS.register("jade_powder",
            () -> new RingRemnantItem(true, new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> LEVEL4_KEYCARD = ITEMS.register("level4_keycard",
            () -> new KeycardItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));

    /**
     * The item and its block share the name "jade_statuette". Assimilation.night consumes stacks
     * of this item, not the block, when it feeds the ring.
     */
    public static final RegistryObject<Item> JADE_STATUETTE = ITEMS.register("jade_statuette",
            () -> new LoreBlockItem(ModBlocks.JADE_STATUETTE.get(),
                    new Item.Properties().m_41497_(Rarity.UNCOMMON)));

    /**
     * Default properties apart from the block, unlike the other entries, which set a rarity.
     */
    public static final RegistryObject<Item> LEVEL4_LOCKER = ITEMS.register("level4_locker",
            () -> new LoreBlockItem(ModBlocks.LEVEL4_LOCKER.get(),
                    new Item.Properties()));
}
