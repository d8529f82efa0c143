// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    /** One player renderer per skin model. */
    public final Map<String, EntityRenderer<? extends net.minecraft.world.entity.player.Player>> playerRenderers = new LinkedHashMap<>(Map.of("default", new PlayerRenderer(false), "slim", new PlayerRenderer(true)));

    /**
     * Unknown model names give null; Minecraft falls back to the "default" renderer.
     */
    public EntityRenderer<?> getRenderer(Entity entity) { return entity instanceof AbstractClientPlayer p ? playerRenderers.get(p.getModelName()) : null; }
}
