// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TEXT = new HashMap<>();
    private static final Language INSTANCE = new Language();

    public static Language getInstance() { return INSTANCE; }
    public String getOrDefault(String key) { return TEXT.getOrDefault(key, key); }

    /** Reads assets/<namespace>/lang/en_us.json of each namespace from the class path. */
    public static void load(Iterable<String> namespaces) {
        for (String ns : namespaces) {
            try {
                for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json"))) {
                    try (var in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        // Values are stored as written; the game's loader rewrites %d and %f
                        // placeholders to %s, and this stub does not.
                        JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> TEXT.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
