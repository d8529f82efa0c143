/*
 * Sets up the mod's single SimpleChannel, registers both packet types on it, and offers two send
 * helpers: one to a given ServerPlayer and one to the server. Client and server accept each other
 * only when their protocol strings are equal.
 */
package com.selralor.scp714.network;

import com.selralor.scp714.Scp714Mod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** Channel setup. Bump {@link #PROTOCOL} whenever a packet's shape changes. */
public final class Network {

    private static final String PROTOCOL = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            Scp714Mod.id("main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals);

    private Network() {
    }

    public static void register() {
        // Ids come from registration order, so RingSyncPacket gets 0 and ActionPacket gets 1.
        // Reordering or inserting a registration shifts the ids, which must match on both sides.
        int id = 0;
        CHANNEL.messageBuilder(RingSyncPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(RingSyncPacket::encode)
                .decoder(RingSyncPacket::decode)
                .consumerMainThread(RingSyncPacket::handle)
                .add();
        CHANNEL.messageBuilder(ActionPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(ActionPacket::encode)
                .decoder(ActionPacket::decode)
                .consumerMainThread(ActionPacket::handle)
                .add();
    }

    public static void toPlayer(ServerPlayer player, Object packet) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    public static void toServer(Object packet) {
        CHANNEL.send(PacketDistributor.SERVER.noArg(), packet);
    }
}
