// Stand-in for Forge 47, not the real code.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerWakeUpEvent extends LivingEvent {
    private final boolean wakeImmediately, updateLevel;

    public PlayerWakeUpEvent(Player player, boolean wakeImmediately, boolean updateLevel) { super(player); this.wakeImmediately = wakeImmediately; this.updateLevel = updateLevel; }

    @Override public Player getEntity() { return (Player) super.getEntity(); }
    public boolean wakeImmediately() { return wakeImmediately; }
    public boolean updateLevel() { return updateLevel; }
}
