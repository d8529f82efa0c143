// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.InBedChatScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import org.lwjgl.glfw.GLFW;

/** The integrated client: one player joined to the server in this JVM, its options, screen, HUD and renderers. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private static final int LIGHT = 0xF000F0;

    public final Options options = new Options();
    public final Options f_91066_ = options;
    public final Font font = new Font();
    public AbstractClientPlayer player;
    public AbstractClientPlayer f_91074_;
    public Screen f_91080_;
    private final List<IGuiOverlay> overlays = new ArrayList<>();
    private final EntityRenderDispatcher renderers = new EntityRenderDispatcher();
    private ServerPlayer connectedAs;

    public static Minecraft m_91087_() { return INSTANCE; }
    public static Minecraft getInstance() { return m_91087_(); }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return renderers; }
    public ServerPlayer connectedAs() { return connectedAs; }

    /** Forge's client registration on the mod buses: the HUD overlays and the player render layers. */
    public void registerClient(Consumer<Event> modBuses) {
        modBuses.accept(new RegisterGuiOverlaysEvent(overlays));
        modBuses.accept(new EntityRenderersEvent.AddLayers(renderers.playerRenderers));
    }

    /** Joins the server as that player. */
    public AbstractClientPlayer connect(ServerPlayer as) {
        connectedAs = as;
        player = f_91074_ = new AbstractClientPlayer(new Level(true), as.m_36316_());
        return player;
    }

    public void logout() {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(player));
        f_91080_ = null;
        player = f_91074_ = null;
        connectedAs = null;
    }

    /**
     * A null screen is stored as given; Minecraft turns null into the title screen when no level
     * is loaded, or the death screen when the player is dying.
     */
    public void m_91152_(Screen screen) {
        if (screen != null) {
            ScreenEvent.Opening event = new ScreenEvent.Opening(f_91080_, screen);
            if (MinecraftForge.EVENT_BUS.post(event)) return;
            screen = event.getNewScreen();
            // Screens are always sized 320 by 240 here; Minecraft sizes them to the scaled window.
            screen.init(this, 320, 240);
        }
        f_91080_ = screen;
    }
    public void setScreen(Screen screen) { m_91152_(screen); }
    /**
     * Opens the pause screen over any open screen and ignores pauseOnly; Minecraft does nothing
     * while a screen is open.
     */
    public void pauseGame(boolean pauseOnly) { m_91152_(new PauseScreen()); }

    /** One client tick: the player lies down or gets up as its server self does, the bed screen follows, the screen ticks. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (player != null) {
            if (connectedAs.m_5803_() && !player.m_5803_()) player.m_5802_(connectedAs.m_21257_().get());
            if (!connectedAs.m_5803_() && player.m_5803_()) player.m_5796_();
            // When the player wakes, the bed screen is closed outright; Minecraft instead calls
            // that screen's wake-up handler, which keeps any typed chat open.
            if (f_91080_ == null && player.m_5803_()) m_91152_(new InBedChatScreen());
            else if (f_91080_ instanceof InBedChatScreen && !player.m_5803_()) m_91152_(null);
            player.tick();
        }
        if (f_91080_ != null) f_91080_.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** A key press: the input event first, then the open screen. */
    public void pressKey(int key) {
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, 0, GLFW.GLFW_PRESS, 0));
        if (f_91080_ != null) f_91080_.keyPressed(key, 0, 0);
    }

    /** One frame: the HUD overlays, then the open screen. */
    public GuiGraphics renderFrame(int width, int height, float partialTick) {
        GuiGraphics g = new GuiGraphics(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
        g.fill(0, 0, width, height, 0xFF7FA8D8);
        for (IGuiOverlay overlay : overlays) overlay.render(new ForgeGui(this), g, partialTick, width, height);
        if (f_91080_ != null) {
            f_91080_.init(this, width, height);
            f_91080_.render(g, 0, 0, partialTick);
        }
        return g;
    }

    /** Third person render of a player. */
    public MultiBufferSource.Recorder renderPlayer(AbstractClientPlayer target) {
        MultiBufferSource.Recorder buffers = new MultiBufferSource.Recorder();
        ((PlayerRenderer) renderers.getRenderer(target)).render(target, new PoseStack(), buffers, LIGHT);
        return buffers;
    }

    /** First person: each hand's item, unless the hand event is canceled. */
    public MultiBufferSource.Recorder renderHands() {
        MultiBufferSource.Recorder buffers = new MultiBufferSource.Recorder();
        for (InteractionHand hand : InteractionHand.values()) {
            PoseStack pose = new PoseStack();
            RenderHandEvent event = new RenderHandEvent(hand, pose, buffers, LIGHT, 0F, 0F, player.m_21120_(hand));
            if (!MinecraftForge.EVENT_BUS.post(event) && !event.getItemStack().m_41619_()) buffers.item(event.getItemStack(), pose.last());
        }
        return buffers;
    }
}
