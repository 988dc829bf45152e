// Stand-in for the product's server: the in-memory tables, stored files and sent codes, loaded from seed files.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubData {

    /** Files served at files/<name>. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The last code sent to each phone. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final List<String> loaded = new ArrayList<>();
    private long lastId = 1000;

    /** The rows of a table, created empty on first use. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field has the given text, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(Json.str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** A new numeric id, above every numeric id in the seed files. */
    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    /**
     * Merges a seed resource {"table": [rows], ...} into the tables. The key "_files" holds
     * {"name": "base64 content"} for files/. Loaded resources are loaded again by reset().
     */
    public synchronized void load(String resource) {
        InputStream in = StubData.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("Seed resource not found: " + resource);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (entry.getKey().equals("_files")) {
                    for (Map.Entry<String, JsonElement> file : entry.getValue().getAsJsonObject().entrySet()) {
                        files.put(file.getKey(), Base64.getDecoder().decode(file.getValue().getAsString()));
                    }
                    continue;
                }
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    table(entry.getKey()).add(row.getAsJsonObject());
                    noteIds(row.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
        if (!loaded.contains(resource)) {
            loaded.add(resource);
        }
    }

    /** Drops all data and loads the seed resources again. */
    public synchronized void reset() {
        tables.clear();
        files.clear();
        codes.clear();
        lastId = 1000;
        for (String resource : new ArrayList<>(loaded)) {
            load(resource);
        }
    }

    private void noteIds(JsonObject row) {
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            String key = field.getKey();
            JsonElement value = field.getValue();
            if ((key.equalsIgnoreCase("id") || key.endsWith("Id")) && value.isJsonPrimitive()) {
                String text = value.getAsString();
                if (text.matches("\\d{1,18}")) {
                    lastId = Math.max(lastId, Long.parseLong(text));
                }
            }
        }
    }
}
