// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class KeyMapping {
    private final String name;
    private final int key;
    private final String keyName;

    public KeyMapping(String name, int key, String keyName) { this.name = name; this.key = key; this.keyName = keyName; }

    public int key() { return key; }
    /**
     * Ignores scanCode; Minecraft matches on it when keyCode is unknown.
     */
    public boolean m_90832_(int keyCode, int scanCode) { return keyCode == key; }
    public boolean matches(int keyCode, int scanCode) { return m_90832_(keyCode, scanCode); }
    public Component getTranslatedKeyMessage() { return Component.m_237113_(keyName); }
}
