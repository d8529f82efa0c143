// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.inventory;

public record MenuType<T extends AbstractContainerMenu>(String id) {
    public static final MenuType<ChestMenu> f_39957_ = new MenuType<>("generic_9x1");
}
