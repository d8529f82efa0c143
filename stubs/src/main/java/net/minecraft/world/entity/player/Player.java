// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    /** What displayClientMessage showed this player, in order (host's record). */
    public final List<Component> messages = new ArrayList<>();
    public AbstractContainerMenu f_36096_;
    private boolean creative;
    public int f_36110_;

    public Player(Level level, GameProfile profile) {
        super(EntityType.PLAYER, level);
        this.profile = profile;
        setUUID(profile.getId());
        setBase(Attributes.f_22279_, 0.1);
        setBase(Attributes.f_22281_, 1.0);
    }

    public GameProfile m_36316_() { return profile; }
    public Inventory m_150109_() { return inventory; }
    public Inventory getInventory() { return m_150109_(); }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_7500_() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; abilities.f_35937_ = creative; }
    public boolean m_7578_() { return false; }
    /**
     * Stores 0 for the stat here, where Minecraft's server player adds one.
     */
    public void m_7166_(Stat<?> stat) { stats.put(stat, 0); }

    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    @Override public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0); }
    @Override public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else inventory.f_35976_.set(0, stack);
    }

    public ItemEntity m_36176_(ItemStack stack, boolean randomly) {
        // Ignores randomly and gives no throw motion, pickup delay or empty-stack check, unlike
        // Minecraft's drop.
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    public OptionalInt m_5893_(MenuProvider provider) {
        // Always window id 1 here; Minecraft's server player counts a new id for each menu.
        f_36096_ = provider.m_7208_(1, inventory, this);
        return f_36096_ == null ? OptionalInt.empty() : OptionalInt.of(1);
    }

    /** Leaves the bed; Forge tells the wake-up event first. */
    public void m_6145_(boolean wakeImmediately, boolean updateLevel) {
        MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this, wakeImmediately, updateLevel));
        m_5796_();
        f_36110_ = wakeImmediately ? 0 : 100;
    }

    @Override
    public void m_5802_(net.minecraft.core.BlockPos pos) { super.m_5802_(pos); f_36110_ = 0; }

    /** Sleepers count up to 100 and are woken by day; carried items tick. */
    @Override
    public void tick() {
        super.tick();
        if (m_5803_()) {
            f_36110_ = Math.min(100, f_36110_ + 1);
            if (!m_9236_().f_46443_ && m_9236_().isDay()) m_6145_(false, true);
        }
        inventory.m_36068_();
    }
}
