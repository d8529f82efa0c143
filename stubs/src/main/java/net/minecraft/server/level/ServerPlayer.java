// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); this.server = server; }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public PlayerAdvancements m_8960_() { return advancements; }
    @Override public MinecraftServer m_20194_() { return server; }
    /**
     * Only records the sound on the level; source, volume and pitch are dropped.
     */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { m_9236_().sounds.add(sound); }
}
