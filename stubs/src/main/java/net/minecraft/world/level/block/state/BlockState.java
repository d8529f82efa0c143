// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    /** A copy with the value set; only properties the block declared can be set. */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.name() + " as it does not exist in " + BuiltInRegistries.BLOCK.getKey(block));
        // Accepts any value and builds a new state; Minecraft rejects values the property does not
        // allow and returns a shared cached state.
        Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.name() + " as it does not exist in " + BuiltInRegistries.BLOCK.getKey(block));
        return (T) values.get(property);
    }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(BuiltInRegistries.BLOCK.getKey(block)); }
    public boolean m_60795_() { return block.properties().air; }
    public boolean m_247087_() { return block.properties().replaceable; }
    public FluidState m_60819_() { return new FluidState(!block.properties().liquid); }
    public boolean m_155947_() { return block instanceof EntityBlock; }
    public boolean isBed(Level level, BlockPos pos, Entity sleeper) { return block instanceof BedBlock; }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return block.m_6227_(this, level, hit.pos(), player, hand, hit); }
    /**
     * Returns 0 unless m_7278_ is true; Minecraft calls m_6782_ without that check.
     */
    public int m_60674_(Level level, BlockPos pos) { return block.m_7278_(this) ? block.m_6782_(this, level, pos) : 0; }

    /**
     * Compares by value, since states here are not shared; Minecraft's states use identity.
     */
    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return System.identityHashCode(block) * 31 + values.hashCode(); }
}
