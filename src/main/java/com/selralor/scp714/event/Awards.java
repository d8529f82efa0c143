package com.selralor.scp714.event;

import com.selralor.scp714.Scp714Mod;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Grants the mod's advancements; each award is the advancement scp714:<name>. */
public final class Awards {

    private Awards() {
    }

    public static void award(ServerPlayer player, String name) {
        MinecraftServer server = player.m_20194_();
        // Without a server, or without the advancement in its data, there is nothing to grant.
        Advancement advancement = server == null ? null : server.m_129889_().m_136041_(Scp714Mod.id(name));
        if (advancement == null) {
            return;
        }
        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
        if (progress.m_8193_()) {
            return;
        }
        for (String criterion : progress.m_8219_()) {
            player.m_8960_().m_135988_(advancement, criterion);
        }
    }
}
