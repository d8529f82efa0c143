/*
 * With Curios loaded, using the ring from the main hand puts it into a Curios slot rather than the
 * off-hand, which already holds another item, and empties the main hand. After one server tick the
 * player is marked wearing, the ring is fitted to Tester and the fit message has been sent.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.ring.Ring;
import com.selralor.scp714.ring.RingState;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

/** Job 3 with Curios loaded: the ring goes to the ring slot and is worn from there. */
class CuriosRingTest {

    @Test
    void putOnGoesToTheRingSlot() {
        // Curios is loaded only through this call; Host relies on each test class running in its
        // own JVM so the load does not carry over.
        MinecraftServer server = Host.server(true);
        ServerPlayer player = Host.player(server);
        player.m_21008_(InteractionHand.MAIN_HAND, Host.ring());
        // A full off-hand shows that the ring went to the curio slot and did not land in the
        // off-hand.
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42522_));
        Host.use(player);
        var slot = CuriosApi.getCuriosInventory(player).resolve().orElseThrow().findFirstCurio(ModItems.JADED_RING.get());
        assertTrue(slot.isPresent());
        assertTrue(player.m_21206_().m_150930_(Items.f_42522_));
        assertTrue(player.m_21205_().m_41619_());
        // WEARING, the fitted name and the message appear only after a server tick, not at the
        // moment of use.
        server.tick(1);
        assertTrue(player.getPersistentData().m_128471_(RingState.WEARING));
        assertEquals("Tester", Ring.fittedName(slot.get().stack()));
        assertTrue(Host.told(player, "message.scp714.fit"));
    }
}
