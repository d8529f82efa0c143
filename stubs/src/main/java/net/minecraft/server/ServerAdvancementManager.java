// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Optional<Advancement>> loaded = new HashMap<>();

    /** Reads data/<ns>/advancements/<path>.json from the class path; null when there is none. */
    public Advancement m_136041_(ResourceLocation id) {
        return loaded.computeIfAbsent(id, k -> {
            URL url = getClass().getClassLoader().getResource("data/" + k.getNamespace() + "/advancements/" + k.getPath() + ".json");
            if (url == null) return Optional.empty();
            try (var in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                // Only the names under "criteria" are read; Minecraft's advancement also loads
                // parent, rewards and requirements.
                return Optional.of(new Advancement(k, JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("criteria").keySet()));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }).orElse(null);
    }
}
