package com.selralor.scp714.ring;

import com.selralor.scp714.Scp714Config;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The mental shield of a worn ring: its strength is published in the player's
 * persistent data for other systems, some effects are stripped, and entities
 * tagged {@code selralor:mental_hazards} nearby raise a fear warning.
 */
public final class MentalShield {

    /** Entity types treated as mental hazards. Data files fill it. */
    public static final TagKey<EntityType<?>> MENTAL_HAZARDS = TagKey.m_203882_(
            Registries.f_256939_,
            new ResourceLocation("selralor", "mental_hazards"));

    private MentalShield() {}

    /**
     * Shield strength by density: 0.75 for a fresh ring, rising to 1.0 at
     * full density.
     */
    public static float strength(ItemStack ring) {
        // Each density point adds 0.025: density 4 gives 0.85 and density 10 gives exactly 1.0.
        // The min keeps it at 1.0 or below.
        return Math.min(1.0F, Scp714Config.SHIELD_BASE + Scp714Config.SHIELD_PER_DENSITY * Ring.density(ring));
    }

    /**
     * Publish the shield state for one tick and, while worn, strip the blocked
     * effects and check for nearby hazards once a second.
     */
    public static void tick(ServerPlayer player, ItemStack ring, boolean wearing) {
        CompoundTag tag = player.getPersistentData();
        // This is written every tick, worn or not, so readers see 0 and an empty source as soon as
        // the ring comes off.
        tag.m_128350_(RingState.MENTAL_SHIELD, wearing ? strength(ring) : 0F);
        tag.m_128359_("selralor.mentalShield.source", wearing ? "scp714" : "");
        if (!wearing) {
            return;
        }
        // These are the same two effects that blocks() reports, so keep both lists in step.
        if (player.m_21023_(MobEffects.f_19604_)) {
            player.m_21195_(MobEffects.f_19604_);
        }
        if (player.m_21023_(MobEffects.f_216964_)) {
            player.m_21195_(MobEffects.f_216964_);
        }
        // The scan runs once every 20 values of f_19797_.
        if (player.f_19797_ % 20 == 0) {
            fear(player);
        }
    }

    /**
     * While a mental hazard is within 20 blocks, keep the fear flag set and
     * surface a warning naming it at most every 200 ticks.
     */
    private static void fear(ServerPlayer player) {
        CompoundTag tag = player.getPersistentData();
        long now = player.m_9236_().m_46467_();
        // The search area grows the player's box by 20 on every side, so it is a cube rather than
        // a radius.
        List<Entity> hazards = player.m_9236_().m_6249_(player,
                player.m_20191_().m_82400_(Scp714Config.FEAR_RADIUS),
                e -> e.m_6084_() && e.m_6095_().m_204039_(MENTAL_HAZARDS));
        if (hazards.isEmpty()) {
            return;
        }
        // fearUntil moves 40 ticks ahead at each scan, twice the 20-tick gap. It stays set while
        // hazards remain and lapses within 40 ticks after they leave.
        tag.m_128356_(RingState.FEAR_UNTIL, now + 40);
        // A missing fearNext reads as 0, so the first hazard warns at once.
        if (now >= tag.m_128454_(RingState.FEAR_NEXT)) {
            tag.m_128356_(RingState.FEAR_NEXT, now + Scp714Config.FEAR_COOLDOWN); // ~10s between surfaced warnings
            // Only the first hazard in the list is named.
            player.m_5661_(Component.m_237110_(
                    "message.scp714.fear", hazards.get(0).m_5446_())
                    .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
        }
    }

    /** Whether the worn ring blocks this effect outright. */
    public static boolean blocks(MobEffect effect) {
        return effect == MobEffects.f_19604_ || effect == MobEffects.f_216964_;
    }

    /** Whether an effect counts as neural for the ring. */
    public static boolean neural(MobEffect effect) {
        return effect == MobEffects.f_19596_ || effect == MobEffects.f_19598_
                || effect == MobEffects.f_19600_ || effect == MobEffects.f_19597_
                || effect == MobEffects.f_19613_;
    }

    /**
     * A weakened copy of the effect: 30% of its duration (at least 20 ticks,
     * infinite stays infinite) and one amplifier level lower.
     */
    public static MobEffectInstance tolerated(MobEffectInstance effect) {
        // For example, 600 ticks becomes 180, and 40 becomes 12, raised to 20 by the floor. An
        // amplifier of 0 stays 0.
        int duration = effect.m_267577_() ? effect.m_19557_()
                : Math.max(20, (int) (effect.m_19557_() * Scp714Config.TOLERANCE_DURATION));
        int amplifier = Math.max(0, effect.m_19564_() - 1);
        return new MobEffectInstance(effect.m_19544_(), duration, amplifier,
                effect.m_19571_(), effect.m_19572_(), effect.m_19575_());
    }

    /** Whether this entity is a player wearing the ring. */
    public static boolean wearing(LivingEntity entity) {
        return entity instanceof Player player && Ring.isWearing(player);
    }
}
