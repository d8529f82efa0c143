/*
 * Builds the written-book item stacks that serve as story props in the world. Each public factory
 * passes a lang-key prefix, an author, a page count and a generation to book. book sets a fixed
 * title, the author and the generation on the stack's tag, and fills a pages list with one
 * translatable page per index. all returns one new stack from each of the six factories, in a
 * fixed order.
 */
package com.selralor.scp714.story;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** In-world fiction: written books whose pages come from lang keys. */
public final class Books {
    private Books() {}

    public static ItemStack procedures() {
        return book("book.scp714.procedures", "SCP Foundation", 3, 0);
    }

    public static ItemStack experimentLog() {
        return book("book.scp714.experiment_log", "Dr. █████", 4, 0);
    }

    public static ItemStack agentStatement() {
        return book("book.scp714.agent", "Agent ████████", 3, 1);
    }

    public static ItemStack thorne1() {
        return book("book.scp714.thorne1", "E. Thorne", 3, 3);
    }

    public static ItemStack thorne2() {
        return book("book.scp714.thorne2", "E. Thorne", 3, 3);
    }

    public static ItemStack safetyCard() {
        return book("book.scp714.safety", "Site Safety Office", 3, 0);
    }

    public static List<ItemStack> all() {
        // Every factory builds a new stack on each call, so changing a returned item does not
        // affect later calls; the list itself cannot be modified.
        return List.of(procedures(), experimentLog(), agentStatement(), thorne1(), thorne2(), safetyCard());
    }

    private static StringTag page(Component component) {
        // The component is serialized to JSON text and stored as a string tag, so each page holds
        // a translation key rather than resolved text.
        return StringTag.m_129297_(Component.Serializer.m_130703_(component));
    }

    /** generation: 0 = original, 1 = copy of original, 2 = copy of copy, 3 = tattered. */
    private static ItemStack book(String key, String author, int pages, int generation) {
        ItemStack stack = new ItemStack(Items.f_42615_);
        CompoundTag tag = stack.m_41784_();
        tag.m_128359_("title", "SCP-714");
        tag.m_128359_("author", author);
        tag.m_128405_("generation", generation);
        ListTag list = new ListTag();
        // Pages are numbered from 1: with key book.scp714.procedures and pages 3, the keys are
        // book.scp714.procedures.page1, .page2 and .page3.
        for (int i = 1; i <= pages; i++) {
            list.add(page(Component.m_237115_(key + ".page" + i)));
        }
        tag.m_128365_("pages", list);
        // The display name is the bare prefix key, while the tag title stays SCP-714 for every
        // book.
        stack.m_41714_(Component.m_237115_(key)
                .m_130938_(style -> style.m_131155_(false)));
        return stack;
    }
}
