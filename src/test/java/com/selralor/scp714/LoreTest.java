/*
 * Tests lore text: every mod item's tooltip lines, the statuette placed facing its placer, and the
 * six books whose titles and 19 pages are all lang keys. text() fails when the lang file lacks a
 * key and otherwise renders it with its arguments, so each expected line both checks the key and
 * builds the string compared.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp714.block.JadeStatuetteBlock;
import com.selralor.scp714.registry.ModBlocks;
import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.registry.ModTabs;
import com.selralor.scp714.ring.Ring;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.locale.Language;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

/** Jobs 17, 19 and 20: tooltips, the statuette placed facing its placer, the books. */
class LoreTest {

    /**
     * A fresh server per test, which loads the mod before any tooltip or tab is read.
     */
    private final MinecraftServer server = Host.server();

    private static String text(String key, Object... args) {
        // getOrDefault hands back the key itself when it is missing, so equality means the lang
        // file has no entry.
        assertNotEquals(key, Language.getInstance().getOrDefault(key), "lang file lacks " + key);
        return Component.m_237110_(key, args).getString();
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = Host.lines(stack.m_41651_(null, TooltipFlag.NORMAL));
        // The first line is the item's name, so only the lore lines below it are compared.
        return lines.subList(1, lines.size());
    }

    private static ItemStack stack(java.util.function.Supplier<Item> item) {
        return new ItemStack(item.get());
    }

    @Test
    void eachItemTellsWhatItIs() {
        ServerPlayer player = Host.wearer(server);
        Ring.setDensity(player.m_21206_(), 2);
        // Density is set before the tick; after it the ring is fitted to Tester, which adds the
        // fitted and density lines for seven in all.
        server.tick(1);
        assertEquals(List.of(text("tooltip.scp714.item_number"), text("tooltip.scp714.object_class"),
                text("tooltip.scp714.fitted", "Tester"), text("tooltip.scp714.density", 2),
                text("tooltip.scp714.jaded_ring.wear"), text("tooltip.scp714.jaded_ring.effects"),
                text("tooltip.scp714.jaded_ring.warning")), tooltip(player.m_21206_()));
        // A fresh ring has neither a fitted name nor a density line, so it shows five lines.
        assertEquals(List.of(text("tooltip.scp714.item_number"), text("tooltip.scp714.object_class"),
                text("tooltip.scp714.jaded_ring.wear"), text("tooltip.scp714.jaded_ring.effects"),
                text("tooltip.scp714.jaded_ring.warning")), tooltip(Host.ring()));
        // Fresh remnants show reforming at 0; only the fragments add the grind hint.
        assertEquals(List.of(text("tooltip.scp714.ring_fragments"), text("tooltip.scp714.reform", 0),
                text("tooltip.scp714.ring_fragments.grind")), tooltip(stack(ModItems.RING_FRAGMENTS)));
        assertEquals(List.of(text("tooltip.scp714.jade_powder"), text("tooltip.scp714.reform", 0)), tooltip(stack(ModItems.JADE_POWDER)));
        assertEquals(List.of(text("tooltip.scp714.level4_keycard"), text("tooltip.scp714.level4_keycard.use")),
                tooltip(stack(ModItems.LEVEL4_KEYCARD)));
        assertEquals(List.of(text("tooltip.scp714.jade_statuette")), tooltip(stack(ModItems.JADE_STATUETTE)));
        assertEquals(List.of(text("tooltip.scp714.level4_locker")), tooltip(stack(ModItems.LEVEL4_LOCKER)));
    }

    @Test
    void theStatuetteIsPlacedFacingThePlayer() {
        ServerPlayer player = Host.player(server);
        // Stands the player at (0.5, 65, 0.5) with angles 180F and 0F, which decide the
        // statuette's facing.
        player.m_7678_(0.5, 65, 0.5, 180F, 0F);
        player.m_21008_(InteractionHand.MAIN_HAND, stack(ModItems.JADE_STATUETTE));
        // Used on the top face of the block at y 64, so the statuette goes one block up at y 65.
        Host.useOn(player, new BlockPos(0, 64, -2));
        var placed = server.overworld().m_8055_(new BlockPos(0, 65, -2));
        assertTrue(placed.m_60713_(ModBlocks.JADE_STATUETTE.get()));
        assertEquals(Direction.SOUTH, placed.m_61143_(JadeStatuetteBlock.f_54117_));
        // Placing used up the single statuette in the hand.
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void theSixBooksReadFromTheLangFile() {
        // The books are the tab's Items.f_42615_ stacks; LoadTest also expects six.
        List<ItemStack> books = ModTabs.MAIN.get().getDisplayItems().stream().filter(s -> s.m_150930_(Items.f_42615_)).toList();
        assertEquals(6, books.size());
        int pages = 0;
        for (ItemStack book : books) {
            text(((MutableComponent) book.m_41786_()).getKey());
            // Type 8 is the NBT string tag, so only string pages are listed.
            ListTag list = book.m_41783_().m_128437_("pages", 8);
            for (int i = 0; i < list.size(); i++, pages++) {
                // Each page is text serialised as JSON; it is parsed back and its translation key
                // must be in the lang file.
                text(((MutableComponent) Component.Serializer.m_130701_(list.m_128778_(i))).getKey());
            }
        }
        // 19 pages across the six books, so a page added or lost anywhere fails here.
        assertEquals(19, pages);
    }
}
