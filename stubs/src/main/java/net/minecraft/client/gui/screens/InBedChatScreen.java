// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.gui.screens;

public class InBedChatScreen extends ChatScreen {
    public InBedChatScreen() { super(""); }
}
