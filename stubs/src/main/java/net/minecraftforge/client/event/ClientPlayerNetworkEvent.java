// Stand-in for Forge 47, not the real code.
package net.minecraftforge.client.event;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraftforge.eventbus.api.Event;

public class ClientPlayerNetworkEvent extends Event {
    /**
     * Has no getter for the player, unlike Forge's getPlayer.
     */
    private final AbstractClientPlayer player;

    protected ClientPlayerNetworkEvent(AbstractClientPlayer player) { this.player = player; }


    public static class LoggingOut extends ClientPlayerNetworkEvent {
        public LoggingOut(AbstractClientPlayer player) { super(player); }
    }
}
