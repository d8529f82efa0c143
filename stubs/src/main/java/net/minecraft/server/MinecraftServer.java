// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    public ServerLevel overworld() { return overworld; }
    public ServerAdvancementManager m_129889_() { return advancements; }

    /** A player joins, standing on the ground at 0, 0. */
    public ServerPlayer addPlayer(String name) {
        // The UUID hashes the bare name, not "OfflinePlayer:" plus the name as offline Minecraft
        // servers do.
        ServerPlayer player = new ServerPlayer(this, overworld, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        player.m_6034_(0.5, overworld.m_6924_(null, 0, 0), 0.5);
        overworld.m_7967_(player);
        return player;
    }

    public void tick(int ticks) { for (int i = 0; i < ticks; i++) overworld.tick(); }
}
