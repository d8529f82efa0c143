// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds position, flags and a fixed box only; hurt returns true whenever the entity is not
 * invulnerable, while Minecraft's base hurt always returns false.
 */
public class Entity {
    private static int nextId;

    public int f_19797_;
    public int tickCount;
    protected final int id = nextId++;
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot;
    /**
     * Derived from the entity id here, where Minecraft gives each entity a random UUID.
     */
    private UUID uuid = new UUID(0x714L, id);
    private boolean invulnerable, invisible, sprinting, shiftKeyDown, removed;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public MinecraftServer m_20194_() { return level.getServer(); }
    public EntityType<?> m_6095_() { return type; }
    public CompoundTag getPersistentData() { return persistentData; }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_7678_(double x, double y, double z, float yaw, float pitch) { m_6034_(x, y, z); yRot = yaw; }
    public void m_20035_(BlockPos pos, float yaw, float pitch) { m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yaw, pitch); }
    public float getYRot() { return yRot; }
    /**
     * Always 0.6 wide and 1.8 tall here, whatever the type; Minecraft sizes it from the type's
     * dimensions.
     */
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public UUID m_20148_() { return uuid; }
    public UUID getUUID() { return m_20148_(); }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Component m_5446_() { return Component.m_237115_(type.getDescriptionId()); }

    public boolean m_6084_() { return !removed; }
    public void m_146870_() { removed = true; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean v) { invulnerable = v; }
    public boolean m_20145_() { return invisible; }
    public boolean isInvisible() { return m_20145_(); }
    public boolean m_20142_() { return sprinting; }
    public void setSprinting(boolean v) { sprinting = v; }
    public boolean m_36341_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean v) { shiftKeyDown = v; }
    public boolean m_5833_() { return false; }

    /** Damage: refused while invulnerable. */
    public boolean m_6469_(DamageSource source, float amount) { return !invulnerable; }

    public void tick() { tickCount = ++f_19797_; }
}
