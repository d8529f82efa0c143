package com.selralor.scp714.event;

import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.ring.MentalShield;
import com.selralor.scp714.ring.RingState;
import com.selralor.scp714.ring.RingTicker;
import com.selralor.scp714.ring.Sleepiness;
import com.selralor.scp714.world.TombMapTrade;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Server routing: the per-tick ring driver, hits that jolt a wearer awake, the mental shield on
 * effects about to be applied, the check after a night's sleep and the cartographer's map trade.
 */
@Mod.EventBusSubscriber(modid = Scp714Mod.MOD_ID)
public class RingEvents {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Once a tick, on the server only.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            RingTicker.tick(player);
        }
    }

    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            Sleepiness.jolt(player);
        }
    }

    /** Blocked effects are refused; neural ones are refused and a tolerated copy goes on instead. */
    @SubscribeEvent
    public static void onEffect(MobEffectEvent.Applicable event) {
        LivingEntity entity = event.getEntity();
        // The ring's own effects always pass.
        if (RingState.applyingOwn() || !MentalShield.wearing(entity)) {
            return;
        }
        MobEffectInstance effect = event.getEffectInstance();
        if (MentalShield.blocks(effect.m_19544_())) {
            event.setResult(Event.Result.DENY);
        } else if (MentalShield.neural(effect.m_19544_())) {
            event.setResult(Event.Result.DENY);
            RingState.applyOwn(entity, MentalShield.tolerated(effect));
        }
    }

    /** The night has passed: the ring may feed, or find its way back on. */
    @SubscribeEvent
    public static void onWake(PlayerWakeUpEvent event) {
        if (!event.updateLevel() && event.getEntity() instanceof ServerPlayer player) {
            player.getPersistentData().m_128379_(RingState.WAKE_CHECK, true);
        }
    }

    @SubscribeEvent
    public static void onTrades(VillagerTradesEvent event) {
        if (event.getType() == VillagerProfession.f_35588_) {
            event.getTrades().get(2).add(new TombMapTrade());
        }
    }
}
