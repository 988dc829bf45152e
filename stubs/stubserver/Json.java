// Stand-in for the product's server: helpers for building and reading JSON answers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Json {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** {"resultCd":"00","resultMsg":"成功"} */
    public static JsonObject ok() {
        return result("00", "成功");
    }

    /** ok() with one more field. */
    public static JsonObject ok(String key, Object value) {
        JsonObject o = ok();
        o.add(key, tree(value));
        return o;
    }

    /** {"resultCd":code,"resultMsg":msg} */
    public static JsonObject fail(String code, String msg) {
        return result(code, msg);
    }

    private static JsonObject result(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCd", code);
        o.addProperty("resultMsg", msg);
        return o;
    }

    /** Any value as a JSON tree; JSON elements are kept as they are. */
    public static JsonElement tree(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
    }

    /** A field as text, or null when missing or null; objects and arrays give their JSON. */
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A new object with copies of the named fields that the row has. */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                o.add(key, row.get(key).deepCopy());
            }
        }
        return o;
    }
}
