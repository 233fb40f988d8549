// Part of the app-server stand-in (see StandInServer): building and reading the JSON of replies and data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class Json {
    private Json() {
    }

    /** An object of key/value pairs: obj("a", 1, "b", "x"). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], of(pairs[i + 1]));
        }
        return o;
    }

    static JsonElement of(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) value) a.add(of(item));
            return a;
        }
        if (value instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) o.add(String.valueOf(e.getKey()), of(e.getValue()));
            return o;
        }
        throw new IllegalArgumentException("not JSON: " + value);
    }

    /** A successful reply: code 0 with the pairs given at the top level. */
    static JsonObject ok(Object... pairs) {
        JsonObject o = obj("code", 0, "message", "成功");
        JsonObject rest = obj(pairs);
        for (Map.Entry<String, JsonElement> e : rest.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    /** A successful reply carrying data. */
    static JsonObject data(Object data) {
        return ok("data", data);
    }

    /**
     * One page of the list, in the shape of the app's page beans (PageData and the dataPage of the list beans):
     * pageNo, pageSize, totalCount, totalPages, firstResult and result. pageNo counts from 1.
     */
    static JsonObject page(List<? extends JsonElement> all, int pageNo, int pageSize) {
        int no = Math.max(pageNo, 1);
        int size = pageSize > 0 ? pageSize : 10;
        int first = (no - 1) * size;
        JsonArray result = new JsonArray();
        for (int i = first; i < Math.min(all.size(), first + size); i++) result.add(all.get(i));
        return obj("pageNo", no, "pageSize", size, "totalCount", all.size(),
                "totalPages", (all.size() + size - 1) / size, "firstResult", first, "result", result);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static long number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static double real(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : array(o, key)) list.add(e.getAsInt());
        return list;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array(o, key)) list.add(e.getAsString());
        return list;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    /** The fields named, copied from the record. */
    static JsonObject pick(JsonObject record, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (record.has(k)) o.add(k, record.get(k).deepCopy());
        }
        return o;
    }
}
