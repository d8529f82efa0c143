// Stand-in for Forge 47, not the real code.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.Set;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<String, EntityRenderer<? extends Player>> skins;

        public AddLayers(Map<String, EntityRenderer<? extends Player>> skins) { this.skins = skins; }

        public Set<String> getSkins() { return skins.keySet(); }
        public EntityRenderer<? extends Player> getSkin(String skin) { return skins.get(skin); }
    }
}
