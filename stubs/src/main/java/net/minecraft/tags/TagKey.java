// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new TagKey<>(registry, id); }

    /** Whether the tag, read from data/<ns>/tags/<registry folder>/<path>.json on the class path, holds this id. */
    public boolean contains(ResourceLocation id) { return LOADED.computeIfAbsent(this, TagKey::load).contains(id); }

    private static Set<ResourceLocation> load(TagKey<?> tag) {
        String folder = registryFolder(tag.registry.location().getPath());
        Set<ResourceLocation> ids = new HashSet<>();
        String path = "data/" + tag.location.getNamespace() + "/tags/" + folder + "/" + tag.location.getPath() + ".json";
        try {
            // Files from every class path root are merged, and their "replace" flag is not read.
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(path))) {
                try (var in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                        // The "required" flag is ignored, and a reference to a tag with no file
                        // adds nothing; Minecraft reports such required entries as errors.
                        String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (v.startsWith("#")) ids.addAll(load(new TagKey<>(tag.registry, new ResourceLocation(v.substring(1)))));
                        else ids.add(new ResourceLocation(v));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return ids;
    }

    private static String registryFolder(String registry) {
        return switch (registry) {
            case "item", "block", "entity_type" -> registry + "s";
            default -> registry;
        };
    }
}
