// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    public static final int f_118083_ = 0;
}
