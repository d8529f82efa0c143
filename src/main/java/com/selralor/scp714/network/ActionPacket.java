/*
 * Carries one boolean from client to server. On the server, true routes to Sleepiness.struggle and
 * false to Sleepiness.resist for the sending player.
 */
package com.selralor.scp714.network;

import com.selralor.scp714.ring.Sleepiness;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client → server: the player struggles or resists. */
public record ActionPacket(boolean struggle) {

    public static void encode(ActionPacket p, FriendlyByteBuf buf) {
        buf.writeBoolean(p.struggle);
    }

    public static ActionPacket decode(FriendlyByteBuf buf) {
        return new ActionPacket(buf.readBoolean());
    }

    public static void handle(ActionPacket p, Supplier<NetworkEvent.Context> context) {
        ServerPlayer player = context.get().getSender();
        // With no sender player there is nobody to apply the action to, so the packet is dropped.
        if (player == null) {
            return;
        }
        if (p.struggle) {
            Sleepiness.struggle(player);
        } else {
            Sleepiness.resist(player);
        }
    }
}
