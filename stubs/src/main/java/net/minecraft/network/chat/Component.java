// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface Component {
    String getString();

    Style getStyle();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
    static MutableComponent translatable(String key) { return m_237115_(key); }
    static MutableComponent translatable(String key, Object... args) { return m_237110_(key, args); }

    class Serializer {
        public static String m_130703_(Component c) { return json(c).toString(); }
        public static MutableComponent m_130701_(String json) { return read(JsonParser.parseString(json)); }

        private static JsonElement json(Component c) {
            MutableComponent m = (MutableComponent) c;
            JsonObject o = new JsonObject();
            if (m.key == null) o.addProperty("text", m.text);
            else o.addProperty("translate", m.key);
            if (m.args.length > 0) {
                JsonArray with = new JsonArray();
                for (Object a : m.args) with.add(a instanceof Component ac ? json(ac) : JsonParser.parseString("\"" + a + "\""));
                o.add("with", with);
            }
            // Only the italic flag of the style goes into or comes back out of this JSON;
            // Minecraft's serializer also keeps colour and the other formatting.
            if (m.getStyle().italic() != null) o.addProperty("italic", m.getStyle().italic());
            return o;
        }

        private static MutableComponent read(JsonElement e) {
            if (e.isJsonPrimitive()) return m_237113_(e.getAsString());
            JsonObject o = e.getAsJsonObject();
            Object[] args = new Object[o.has("with") ? o.getAsJsonArray("with").size() : 0];
            for (int i = 0; i < args.length; i++) args[i] = read(o.getAsJsonArray("with").get(i));
            MutableComponent m = o.has("translate") ? m_237110_(o.get("translate").getAsString(), args) : m_237113_(o.get("text").getAsString());
            return o.has("italic") ? m.withStyle(s -> s.withItalic(o.get("italic").getAsBoolean())) : m;
        }
    }
}
