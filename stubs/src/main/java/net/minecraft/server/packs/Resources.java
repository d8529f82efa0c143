// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.server.packs;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The host's data pack: files read from the class path. */
public final class Resources {
    public static JsonElement json(String path) {
        URL url = Resources.class.getClassLoader().getResource(path);
        if (url == null) throw new IllegalArgumentException("Missing data file " + path);
        try (var in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
