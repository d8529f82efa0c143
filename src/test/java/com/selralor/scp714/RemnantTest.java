/*
 * Tests the ring's remnants: sneak-using a fitted ring on an anvil turns it into fragments, and
 * fragments used on a grindstone turn into powder, each step keeping the fitted name and density.
 * Carried fragments and powder reform at different rates, and dropped fragments shrug off damage
 * and reform where they lie. holder() supplies a ring fitted to Tester with density 3 in the main
 * hand.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp714.registry.ModItems;
import com.selralor.scp714.ring.Ring;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

/** Jobs 14-16: shattering, grinding and reforming, with the remnants' progress. */
class RemnantTest {

    /**
     * A fresh server per test, so ticks counted in one test never reach another.
     */
    private final MinecraftServer server = Host.server();

    /** A ring fitted to Tester, grown to density 3, held in the main hand. */
    private ServerPlayer holder() {
        // The ring is worn in the off-hand first, because the server tick is what fits it to
        // Tester.
        ServerPlayer player = Host.wearer(server);
        Ring.setDensity(player.m_21206_(), 3);
        server.tick(1);
        player.m_21008_(InteractionHand.MAIN_HAND, player.m_21206_());
        // Emptying the off-hand leaves the ring only in the main hand, where useOn reads it.
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        return player;
    }

    private static void assertMemory(ItemStack stack) {
        assertEquals("Tester", Ring.fittedName(stack));
        assertEquals(3, Ring.density(stack));
    }

    private static List<String> tooltip(ItemStack stack) {
        return Host.lines(stack.m_41651_(null, TooltipFlag.NORMAL));
    }

    @Test
    void sneakUsingTheRingOnAnAnvilShattersItAndTheFragmentsGrindToPowder() {
        ServerPlayer player = holder();
        BlockPos anvil = new BlockPos(2, 65, 0), grindstone = new BlockPos(4, 65, 0);
        server.overworld().m_7731_(anvil, Blocks.ANVIL.m_49966_(), 3);
        server.overworld().m_7731_(grindstone, Blocks.f_50623_.m_49966_(), 3);
        // Without sneaking the anvil passes and nothing shatters.
        assertEquals(InteractionResult.PASS, Host.useOn(player, anvil));
        player.setShiftKeyDown(true);
        // Sneaking with the ring on a grindstone passes too: only fragments are ground.
        assertEquals(InteractionResult.PASS, Host.useOn(player, grindstone));
        // Sneaking on the anvil consumes the use and replaces the held ring with fragments.
        assertEquals(InteractionResult.CONSUME, Host.useOn(player, anvil));
        assertTrue(player.m_21205_().m_150930_(ModItems.RING_FRAGMENTS.get()));
        assertMemory(player.m_21205_());
        assertTrue(Host.told(player, "message.scp714.shattered"));
        assertEquals(InteractionResult.CONSUME, Host.useOn(player, grindstone));
        assertTrue(player.m_21205_().m_150930_(ModItems.JADE_POWDER.get()));
        assertMemory(player.m_21205_());
        assertTrue(Host.told(player, "message.scp714.ground"));
        // Powder on a grindstone passes, so grinding goes only one step.
        assertEquals(InteractionResult.PASS, Host.useOn(player, grindstone));
    }

    @Test
    void carriedRemnantsReformAtTheirOwnPace() {
        ServerPlayer player = Host.player(server);
        ItemStack fragments = new ItemStack(ModItems.RING_FRAGMENTS.get());
        ItemStack powder = new ItemStack(ModItems.JADE_POWDER.get());
        Ring.setDensity(fragments, 3);
        player.m_150109_().m_36054_(fragments);
        player.m_150109_().m_36054_(powder);
        // At 1800 ticks fragments read 50% and powder 10%, so fragments need 3600 ticks in all and
        // powder ten times 1800, or 18000.
        server.tick(1800);
        assertTrue(tooltip(fragments).contains("Reforming: 50%"), tooltip(fragments).toString());
        assertTrue(tooltip(powder).contains("Reforming: 10%"));
        server.tick(1800);
        // The fragments were added first, so the reformed ring is looked for in the first slot of
        // f_35974_.
        ItemStack ring = player.m_150109_().f_35974_.get(0);
        assertTrue(Ring.isRing(ring));
        // The density of 3 set on the fragments carries into the reformed ring.
        assertEquals(3, Ring.density(ring));
        assertTrue(Host.told(player, "message.scp714.reformed"));
        assertTrue(Host.awarded(player, "it_flows_back"));
        // At 3600 ticks the powder reads 20%, confirming 1800 ticks per 10%.
        assertTrue(tooltip(powder).contains("Reforming: 20%"));
    }

    @Test
    void droppedFragmentsCannotBeDestroyedAndReformOnTheGround() {
        ServerPlayer player = Host.player(server);
        ItemEntity dropped = new ItemEntity(server.overworld(), 3, 65, 3, new ItemStack(ModItems.RING_FRAGMENTS.get()));
        server.overworld().m_7967_(dropped);
        server.tick(1);
        // Damage of 100 still returns false, so the dropped fragments are not destroyed.
        assertFalse(dropped.m_6469_(new DamageSource("lava"), 100F));
        // 1 + 3599 = 3600 ticks, the same span carried fragments need, so reforming on the ground
        // keeps the same pace.
        server.tick(3599);
        assertTrue(Ring.isRing(dropped.m_32055_()));
        // The award goes to the player even though that player never held the fragments.
        assertTrue(Host.awarded(player, "it_flows_back"));
        server.tick(6000);
        // After 6000 more ticks the entity still reports m_6084_ and remains in the level.
        assertTrue(dropped.m_6084_() && server.overworld().getEntities().contains(dropped));
    }
}
