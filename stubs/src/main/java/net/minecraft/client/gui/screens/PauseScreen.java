// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    public PauseScreen() { super(Component.m_237115_("menu.game")); }
}
