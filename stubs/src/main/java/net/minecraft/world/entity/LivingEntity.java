// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final RandomSource random = new RandomSource(id);
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    private float health = 20F;
    private BlockPos sleepingPos;
    private boolean usingItem;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        attributes.put(Attributes.f_22279_, new AttributeInstance(Attributes.f_22279_.defaultValue()));
        attributes.put(Attributes.f_22281_, new AttributeInstance(Attributes.f_22281_.defaultValue()));
        attributes.put(Attributes.f_22283_, new AttributeInstance(Attributes.f_22283_.defaultValue()));
    }

    protected void setBase(Attribute attribute, double base) { attributes.put(attribute, new AttributeInstance(base)); }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public RandomSource m_217043_() { return random; }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
    public HumanoidArm getMainArm() { return m_5737_(); }

    // --- effects: the applicable event may refuse one; each counts down and carries its modifiers
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, instance);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() == Event.Result.DENY) return false;
        MobEffectInstance old = effects.get(instance.m_19544_());
        // A lower or equal-but-shorter instance is simply refused, and a stronger one replaces the
        // old one outright; Minecraft merges them and may keep the weaker longer one as hidden.
        if (old != null && (old.m_19564_() > instance.m_19564_() || old.m_19564_() == instance.m_19564_() && old.m_19557_() >= instance.m_19557_())) return false;
        effects.put(instance.m_19544_(), instance);
        instance.m_19544_().addAttributeModifiers(this, instance.m_19564_());
        return true;
    }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    /**
     * No MobEffectEvent.Remove is posted here; in Forge a cancelled one keeps the effect, also
     * when curing.
     */
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance old = effects.remove(effect);
        if (old != null) effect.removeAttributeModifiers(this);
        return old != null;
    }
    /** Forge: what drinking milk does, removing each effect that this item cures. */
    public void curePotionEffects(ItemStack curative) {
        for (MobEffect effect : List.copyOf(effects.keySet())) {
            if (effect.getCurativeItems().stream().anyMatch(c -> c.m_150930_(curative.m_41720_()))) m_21195_(effect);
        }
    }

    // --- health
    public float getHealth() { return health; }
    /**
     * Caps at a fixed 20 and lets health go negative, where Minecraft clamps between 0 and the max
     * health attribute.
     */
    public void setHealth(float health) { this.health = Math.min(20F, health); }
    public void m_5634_(float amount) { setHealth(health + amount); }
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!super.m_6469_(source, amount) || health <= 0F) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        // Takes the event's amount off directly, with no LivingAttackEvent, armour, damage
        // cooldown or death as Minecraft and Forge have.
        setHealth(health - event.getAmount());
        return true;
    }

    // --- sleeping and using items
    public boolean m_5803_() { return sleepingPos != null; }
    public Optional<BlockPos> m_21257_() { return Optional.ofNullable(sleepingPos); }
    public void m_5802_(BlockPos pos) { sleepingPos = pos; m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.6875, pos.m_123343_() + 0.5); }
    public void m_5796_() { sleepingPos = null; }
    public boolean m_6117_() { return usingItem; }
    public void m_5810_() { usingItem = false; }

    @Override
    public void tick() {
        super.tick();
        // Expired effects go through m_21195_, with no MobEffectEvent.Expired as Forge posts.
        for (MobEffectInstance instance : List.copyOf(effects.values())) {
            if (!instance.tick()) m_21195_(instance.m_19544_());
        }
    }
}
