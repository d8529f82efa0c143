// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public final MenuType<?> menuType;
    public final int containerId;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
}
