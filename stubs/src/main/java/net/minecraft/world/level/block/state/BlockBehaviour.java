// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    /** A block replaced by another loses its block entity. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState replacement, boolean isMoving) {
        if (state.m_155947_() && !state.m_60713_(replacement.m_60734_())) level.m_46747_(pos);
    }
    public boolean m_7278_(BlockState state) { return false; }
    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }

    public static class Properties {
        public MapColor mapColor;
        public float hardness, resistance;
        public SoundType sound;
        public PushReaction pushReaction = PushReaction.NORMAL;
        public boolean requiresTool, noOcclusion, replaceable, air, liquid;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor color) { mapColor = color; return this; }
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        /**
         * Keeps a negative resistance, which Minecraft clamps to zero.
         */
        public Properties m_60913_(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public Properties m_60918_(SoundType sound) { this.sound = sound; return this; }
        public Properties m_60955_() { noOcclusion = true; return this; }
        public Properties m_278166_(PushReaction reaction) { pushReaction = reaction; return this; }
        public Properties m_60999_() { requiresTool = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        /**
         * Also marks replaceable, which Minecraft's air() leaves to replaceable().
         */
        public Properties air() { air = true; return replaceable(); }
        /**
         * Also marks replaceable, which Minecraft's liquid() does not.
         */
        public Properties liquid() { liquid = true; return replaceable(); }
    }
}
