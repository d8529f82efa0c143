// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class ChatScreen extends Screen {
    public final String initial;

    public ChatScreen(String initial) { super(Component.m_237115_("chat_screen.title")); this.initial = initial; }

    @Override public boolean isPauseScreen() { return false; }
}
