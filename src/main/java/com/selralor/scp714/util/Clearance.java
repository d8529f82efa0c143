package com.selralor.scp714.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Tag-based clearance system. A key's level is read from the item tags
 * selralor:clearance_0 to selralor:clearance_5.
 */
public final class Clearance {
    /** Highest clearance tier. */
    public static final int MAX = 5;

    private static final List<TagKey<Item>> TAGS = new ArrayList<>();

    static {
        for (int i = 0; i <= MAX; i++) {
            TAGS.add(ItemTags.create(new ResourceLocation("selralor", "clearance_" + i)));
        }
    }

    private Clearance() {}

    /** Returns the level of this stack, or -1 if it carries no clearance tag. */
    public static int level(ItemStack stack) {
        if (stack.m_41619_()) return -1;
        // Scans from MAX down, so a stack in several clearance tags reports its highest tier.
        for (int i = MAX; i >= 0; i--) {
            if (stack.m_204117_(TAGS.get(i))) return i;
        }
        return -1;
    }

    public static boolean opens(ItemStack stack, int required) {
        // An untagged or empty stack has level -1, so it fails any required level of 0 or more.
        return level(stack) >= required;
    }

    public static boolean holds(Player player, int required) {
        // Either hand is enough.
        return opens(player.m_21205_(), required) || opens(player.m_21206_(), required);
    }
}
