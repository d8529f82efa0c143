// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    public final int rows;

    /**
     * Ignores the inventory and adds no slots, unlike Minecraft's chest menu.
     */
    public ChestMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) { super(type, id); this.container = container; this.rows = rows; }

}
