// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int age;
    private float health = 5F;

    public ItemEntity(EntityType<ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) { this(EntityType.ITEM, level); m_6034_(x, y, z); this.item = item; }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack item) { this.item = item; }
    public void m_149678_() { age = -32768; }

    /** The item's own update runs first; unless it says so, the entity ages and despawns after 6000 ticks. */
    @Override
    public void tick() {
        super.tick();
        if (item.m_41720_().onEntityItemUpdate(item, this)) return;
        // A fixed 6000 ticks with no ItemExpireEvent, where Forge uses the item's lifespan and
        // lets the event extend it.
        if (age != -32768 && ++age >= 6000) m_146870_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!super.m_6469_(source, amount)) return false;
        if ((health -= amount) <= 0) m_146870_();
        return true;
    }
}
