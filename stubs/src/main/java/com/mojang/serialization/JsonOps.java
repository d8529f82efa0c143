// Stand-in for DataFixerUpper, not the real code.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    public JsonElement createString(String value) { return new JsonPrimitive(value); }
    public String getString(JsonElement input) { return input == null ? null : input.getAsString(); }
    public JsonElement createList(List<JsonElement> values) { JsonArray a = new JsonArray(); values.forEach(a::add); return a; }
    public List<JsonElement> getList(JsonElement input) { return input == null || !input.isJsonArray() ? null : new ArrayList<>(input.getAsJsonArray().asList()); }
    public JsonElement createMap(Map<String, JsonElement> values) { JsonObject o = new JsonObject(); values.forEach(o::add); return o; }
    /**
     * A null or non-object input gives an empty map here, while the DataFixerUpper JsonOps reports
     * an error result for anything that is not a JSON object.
     */
    public Map<String, JsonElement> getMap(JsonElement input) { Map<String, JsonElement> m = new HashMap<>(); if (input != null && input.isJsonObject()) input.getAsJsonObject().entrySet().forEach(e -> m.put(e.getKey(), e.getValue())); return m; }
}
