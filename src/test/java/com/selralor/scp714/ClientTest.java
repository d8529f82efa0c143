/*
 * Client tests: before each one the client connects as a server player wearing the ring in the
 * off-hand, and after it the client logs out. Tests write the wearer's persistent tag directly,
 * tick the server so the value reaches ClientState, then tick or render the client and check the
 * result. Covered are the sync and its reset on logout, the HUD darkening and closing lids, the
 * sleep screen and which keys get past it, the delayed hotbar switch, and the band drawn on the
 * off-arm instead of the ring item.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selralor.scp714.client.ClientState;
import com.selralor.scp714.client.RingSleepScreen;
import com.selralor.scp714.ring.Ring;
import com.selralor.scp714.ring.RingState;

import java.io.File;
import java.util.List;
import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource.Recorder.Drawn;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientTest {

    /**
     * Draws with this texture are the band; parts() filters on it to find where the band was
     * drawn.
     */
    private static final ResourceLocation BAND = new ResourceLocation(Scp714Mod.MOD_ID, "textures/item/jaded_ring_3d.png");
    private final Minecraft mc = Minecraft.getInstance();
    /**
     * Instance fields, so under JUnit's default per-method lifecycle every test gets its own
     * server and wearer.
     */
    private final MinecraftServer server = Host.server();
    private final ServerPlayer wearer = Host.wearer(server);
    /**
     * The wearer's persistent tag; tests set DROWSY, NOD and STRUGGLE in it directly rather than
     * playing them out.
     */
    private final CompoundTag data = wearer.getPersistentData();

    @BeforeEach
    void join() {
        mc.connect(wearer);
        // One server tick with the client connected before any test reads client state.
        server.tick(1);
    }

    @AfterEach
    void leave() {
        mc.logout();
    }

    private void clientTicks(int n) {
        for (int i = 0; i < n; i++) {
            mc.tick();
        }
    }

    private void takeRingOff() {
        // Clearing the off-hand takes the ring off; the tick lets the server see it before the
        // client is checked.
        wearer.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        server.tick(1);
    }

    /** A HUD frame at this drowsiness, synced by the server's periodic update. */
    private GuiGraphics frame(float drowsy) {
        data.m_128350_(RingState.DROWSY, drowsy);
        // Five ticks give the periodic update time to carry the new drowsiness;
        // serverStateReachesClientUntilLogout relies on the same wait.
        server.tick(5);
        return mc.renderFrame(320, 240, 0F);
    }

    private static int brightness(GuiGraphics g, int x, int y) {
        int rgb = g.image.getRGB(x, y);
        // Sums the three 8-bit channels, so the result runs from 0 for black to 765 for white;
        // only the low 24 bits are read, so alpha is ignored.
        return (rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255);
    }

    private static List<String> parts(List<Drawn> drawn, ResourceLocation texture) {
        // A null texture keeps every draw, which lets the first-person check see the full drawing
        // order.
        return drawn.stream().filter(d -> texture == null || texture.equals(d.texture())).map(Drawn::part).toList();
    }

    @Test
    void serverStateReachesClientUntilLogout() {
        data.m_128350_(RingState.DROWSY, 55F);
        server.tick(5);
        assertTrue(ClientState.wearing);
        assertEquals(55, ClientState.drowsy);
        mc.logout();
        // Logout must reset both values, or a later session would start with the last one's state.
        assertFalse(ClientState.wearing);
        assertEquals(0, ClientState.drowsy);
    }

    @Test
    void hudDarkensEdgesAndClosesLids() throws Exception {
        GuiGraphics light = frame(30F), dark = frame(80F);
        // The edge at x 0 darkens as drowsiness rises from 30 to 80 while the centre pixel at
        // (160, 120) stays the same, so the darkening is at the edges only.
        assertTrue(brightness(dark, 0, 120) < brightness(light, 0, 120));
        assertEquals(brightness(light, 160, 120), brightness(dark, 160, 120));

        // With a nod running, the pixel near the top at y 2 is fully black (the lids) and the
        // prompt to press Space is drawn.
        data.m_128405_(RingState.NOD, 20);
        GuiGraphics nod = frame(60F);
        ImageIO.write(nod.image, "png", new File("target/hud.png"));
        assertEquals(0, brightness(nod, 160, 2));
        assertTrue(nod.texts.contains("Press Space to stay awake"));

        // a nod left to its last tick becomes a microsleep
        data.m_128405_(RingState.NOD, 1);
        // No client tick is run before rendering, so the frame already reflects the state the
        // server sent on this tick.
        server.tick(1);
        GuiGraphics micro = mc.renderFrame(320, 240, 0F);
        assertEquals(0, brightness(micro, 5, 100));
        assertEquals(List.of("z z z"), micro.texts);
    }

    @Test
    void sleepScreenStrugglesPausesAndClosesOnWaking() {
        data.m_128350_(RingState.DROWSY, 100F);
        server.tick(1);
        // One client tick after the server sees drowsiness 100 is enough for the sleep screen to
        // open.
        mc.tick();
        assertInstanceOf(RingSleepScreen.class, mc.f_91080_);
        mc.pressKey(GLFW.GLFW_KEY_SPACE);
        float once = data.m_128457_(RingState.STRUGGLE);
        mc.pressKey(GLFW.GLFW_KEY_SPACE);
        // Each Space press raises STRUGGLE in the server tag, and the second press raises it above
        // the first.
        assertTrue(once > 0F && data.m_128457_(RingState.STRUGGLE) > once);
        assertEquals(8, ClientState.struggle);

        // The inventory key is swallowed and the sleep screen stays, while chat (T) and pause
        // (Escape) may still open over it.
        mc.pressKey(GLFW.GLFW_KEY_E);
        assertInstanceOf(RingSleepScreen.class, mc.f_91080_);
        mc.pressKey(GLFW.GLFW_KEY_T);
        assertInstanceOf(ChatScreen.class, mc.f_91080_);
        mc.setScreen(null);
        mc.tick();
        mc.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertInstanceOf(PauseScreen.class, mc.f_91080_);
        mc.setScreen(null);
        mc.tick();
        // Once the other screen is closed, the next client tick brings the sleep screen back while
        // the player is still asleep.
        assertInstanceOf(RingSleepScreen.class, mc.f_91080_);

        takeRingOff();
        mc.tick();
        // Without the ring, the next client tick closes the sleep screen and leaves no screen.
        assertNull(mc.f_91080_);
    }

    @Test
    void hotbarSwitchIsDelayedOnlyWhileWearing() {
        Inventory inventory = mc.player.m_150109_();
        mc.tick();
        // A slot change while wearing is held back: after six client ticks the selection is still
        // 0, and it takes effect on the seventh.
        inventory.f_35977_ = 3;
        clientTicks(6);
        assertEquals(0, inventory.f_35977_);
        mc.tick();
        assertEquals(3, inventory.f_35977_);

        takeRingOff();
        inventory.f_35977_ = 5;
        // Without the ring the same change holds after a single client tick.
        mc.tick();
        assertEquals(5, inventory.f_35977_);
    }

    @Test
    void bandDrawnOnOffArmInsteadOfRingItem() {
        AbstractClientPlayer player = mc.player;
        player.m_21008_(InteractionHand.OFF_HAND, Host.ring());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42616_));
        List<Drawn> drawn = mc.renderPlayer(player).drawn;
        // Only one band draw, on the wide left arm, and the only "item" draw is the main-hand
        // Items.f_42616_, so the ring item itself is not drawn.
        assertEquals(List.of("left_wide"), parts(drawn, BAND));
        assertEquals(List.of(Items.f_42616_), drawn.stream().filter(d -> d.part().equals("item")).map(d -> d.item().m_41720_()).toList());
        Drawn arm = drawn.stream().filter(d -> d.part().equals("left_arm")).findFirst().orElseThrow();
        // The last draw shares the left arm's pose, so the band moves with that arm.
        assertEquals(arm.pose(), drawn.get(drawn.size() - 1).pose());
        // Only drawing changes: the off-hand still holds the ring.
        assertTrue(Ring.isRing(player.m_21206_()));

        drawn = mc.renderHands().drawn;
        // First person draws the held item, then the left arm, then the band on top of it.
        assertEquals(List.of("item", "left_arm", "left_wide"), parts(drawn, null));
        assertEquals(BAND, drawn.get(2).texture());

        player.setMainArm(HumanoidArm.LEFT);
        player.setModelName("slim");
        // With the main arm on the left and the slim model, the band moves to the right arm and
        // uses its slim variant.
        assertEquals(List.of("right_slim"), parts(mc.renderPlayer(player).drawn, BAND));
    }
}
