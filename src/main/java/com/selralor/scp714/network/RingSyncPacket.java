/*
 * Mirrors nine ring and sleepiness values from the server to the client, where handle passes them
 * unchanged to ClientState.update.
 */
package com.selralor.scp714.network;

import com.selralor.scp714.client.ClientState;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Server → client: the ring and sleepiness state mirrored into the client. */
public record RingSyncPacket(
        boolean wearing,
        int drowsy,
        boolean asleep,
        int struggle,
        int nod,
        int micro,
        int withdrawal,
        boolean fear,
        int density) {

    /**
     * Fields are written in declaration order and decode reads them back in exactly that order, so
     * adding or moving a field means changing both methods together.
     */
    public static void encode(RingSyncPacket p, FriendlyByteBuf buf) {
        buf.writeBoolean(p.wearing);
        // Each int is sent as a single byte and read back signed, so only values from -128 to 127
        // arrive unchanged; 200, for instance, is read as -56.
        buf.writeByte(p.drowsy);
        buf.writeBoolean(p.asleep);
        buf.writeByte(p.struggle);
        buf.writeByte(p.nod);
        buf.writeByte(p.micro);
        buf.writeByte(p.withdrawal);
        buf.writeBoolean(p.fear);
        buf.writeByte(p.density);
    }

    public static RingSyncPacket decode(FriendlyByteBuf buf) {
        return new RingSyncPacket(
                buf.readBoolean(),
                buf.readByte(),
                buf.readBoolean(),
                buf.readByte(),
                buf.readByte(),
                buf.readByte(),
                buf.readByte(),
                buf.readBoolean(),
                buf.readByte());
    }

    public static void handle(RingSyncPacket p, Supplier<NetworkEvent.Context> context) {
        ClientState.update(p.wearing, p.drowsy, p.asleep, p.struggle, p.nod, p.micro,
                p.withdrawal, p.fear, p.density);
    }
}
