// Stand-in for Forge 47, not the real code.
package net.minecraftforge.client.event;

import java.util.List;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    private final List<IGuiOverlay> overlays;

    public RegisterGuiOverlaysEvent(List<IGuiOverlay> overlays) { this.overlays = overlays; }

    /**
     * Ignores the id, while Forge refuses a duplicate id.
     */
    public void registerAboveAll(String id, IGuiOverlay overlay) { overlays.add(overlay); }
}
