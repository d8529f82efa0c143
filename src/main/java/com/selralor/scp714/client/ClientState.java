package com.selralor.scp714.client;

import net.minecraft.world.entity.player.Player;

/**
 * Client copy of the ring state received from the server: drives the HUD and
 * the hotbar delay.
 */
public final class ClientState {

    private ClientState() {
    }

    public static boolean wearing;
    /** Drowsiness level. */
    public static int drowsy;
    /** Asleep with the ring on: the client replaces the sleep screen. */
    public static boolean asleep;
    /** Struggle progress. */
    public static int struggle;
    /** Countdown of the current nod. */
    public static int nod;
    /** Current imperceptible freeze. */
    public static int micro;
    /** Current stage of the withdrawal. */
    public static int withdrawal;
    /** Fear active. */
    public static boolean fear;
    /** Assimilation density. */
    public static int density;

    /** Peak of the last countdown received: reference for the fading. */
    public static int nodStart;

    public static void update(boolean wearing, int drowsy, boolean asleep, int struggle, int nod, int micro,
                              int withdrawal, boolean fear, int density) {
        // Captured only when a nod starts while none is running: a later update of 30 during a nod
        // that began at 40 keeps nodStart at 40.
        if (nod > 0 && ClientState.nod <= 0) {
            nodStart = nod;
        }
        ClientState.wearing = wearing;
        ClientState.drowsy = drowsy;
        ClientState.asleep = asleep;
        ClientState.struggle = struggle;
        ClientState.nod = nod;
        ClientState.micro = micro;
        ClientState.withdrawal = withdrawal;
        ClientState.fear = fear;
        ClientState.density = density;
    }

    /** Counts the timers down between two updates of the server. */
    public static void tick() {
        // Counts down locally between server updates and stops at 0, never going negative.
        if (nod > 0) {
            nod--;
        }
        if (micro > 0) {
            micro--;
        }
    }

    public static boolean asleep() {
        return asleep;
    }

    /** Mirrors the server's freeze: during a micro freeze or while asleep. */
    public static boolean frozen(Player player) {
        // Needs m_7578_ to hold as well as a running micro freeze or sleep.
        return player.m_7578_() && (micro > 0 || asleep);
    }

    public static void reset() {
        // nodStart is left untouched, since the nod passed here is 0.
        update(false, 0, false, 0, 0, 0, 0, false, 0);
    }
}
