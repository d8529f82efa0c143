/*
 * Checks the mental shield that a worn ring gives. The shield value is stored in persistent data,
 * mind effects are stripped or refused, other effects are shortened, and a single fear warning is
 * given when a phantom comes within range.
 */
package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp714.ring.Ring;
import com.selralor.scp714.ring.RingState;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** Job 12: the mental shield of a worn ring. */
class ShieldTest {

    private final MinecraftServer server = Host.server();

    @Test
    void aWearerIsShieldedFromMindEffects() {
        ServerPlayer wearer = Host.player(server);
        ServerPlayer bare = Host.player(server);
        // The effect is applied before the ring is worn, so the first worn tick must strip an
        // existing effect, not only block new ones.
        assertTrue(wearer.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200)));
        ItemStack ring = Host.ring();
        Ring.setDensity(ring, 4);
        wearer.m_21008_(InteractionHand.OFF_HAND, ring);
        server.tick(1);
        // Density 4 gives a shield of 0.85, while a player without the ring keeps 0.
        assertEquals(0.85F, wearer.getPersistentData().m_128457_(RingState.MENTAL_SHIELD), 1e-6F);
        assertEquals(0F, bare.getPersistentData().m_128457_(RingState.MENTAL_SHIELD));
        assertFalse(wearer.m_21023_(MobEffects.f_216964_));
        // Adding a mind effect to the wearer is refused outright, while the bare player accepts
        // it.
        assertFalse(wearer.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200)));
        assertFalse(wearer.m_21023_(MobEffects.f_19604_));
        assertTrue(bare.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200)));
        // Other effects are weakened instead: 600 ticks at amplifier 1 become 180 ticks at
        // amplifier 0, and 40 ticks of the next effect become 20.
        wearer.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 1));
        MobEffectInstance speed = wearer.m_21124_(MobEffects.f_19596_);
        assertEquals(180, speed.m_19557_());
        assertEquals(0, speed.m_19564_());
        wearer.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40));
        assertEquals(20, wearer.m_21124_(MobEffects.f_19613_).m_19557_());
    }

    @Test
    void aMentalHazardWithinTwentyBlocksRaisesFear() {
        ServerPlayer wearer = Host.wearer(server);
        // This phantom is placed outside the trigger distance, so 20 ticks pass without a fear
        // message.
        Phantom far = EntityType.f_20509_.m_20615_(server.overworld());
        far.m_6034_(0.5, 70, 23);
        server.overworld().m_7967_(far);
        server.tick(20);
        assertFalse(Host.told(wearer, "message.scp714.fear"));
        Phantom near = EntityType.f_20509_.m_20615_(server.overworld());
        near.m_6034_(10.5, 70, 0.5);
        server.overworld().m_7967_(near);
        server.tick(20);
        assertTrue(Host.told(wearer, "message.scp714.fear"));
        // The newest message must end with the near phantom's name.
        var warning = (MutableComponent) wearer.messages.get(wearer.messages.size() - 1);
        assertTrue(warning.getString().endsWith(near.m_5446_().getString()));
        // FEAR_UNTIL holds a future game time; while it lasts, 20 more ticks add no second
        // warning, so exactly one fear message exists.
        assertTrue(wearer.getPersistentData().m_128454_(RingState.FEAR_UNTIL) > server.overworld().m_46467_());
        server.tick(20);
        assertEquals(1, wearer.messages.stream().filter(m -> "message.scp714.fear".equals(((MutableComponent) m).getKey())).count());
    }
}
