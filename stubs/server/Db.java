// Backend stand-in: the server's database, one table per stubs/server/data/<table>.json (a JSON array of rows),
// read on first use after each Backend.reset(); changes live in memory. Rows are live objects: change them in place.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Db {

    static final File DIR = new File("stubs/server/data");
    private static final Map<String, JsonArray> tables = new HashMap<>();

    static synchronized void reset() {
        tables.clear();
    }

    public static synchronized JsonArray table(String name) {
        JsonArray t = tables.get(name);
        if (t == null) {
            File f = new File(DIR, name + ".json");
            try {
                t = f.isFile() ? new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray() : new JsonArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            tables.put(name, t);
        }
        return t;
    }

    /** Rows whose field, read as text, equals String.valueOf(value). */
    public static synchronized List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (is(e, field, value)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private static boolean is(JsonElement row, String field, Object value) {
        JsonElement v = row.getAsJsonObject().get(field);
        return v != null && v.isJsonPrimitive() && v.getAsString().equals(String.valueOf(value));
    }

    public static synchronized JsonObject find(String table, String field, Object value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds the row with the next id (largest id + 1) unless it has one; returns it. */
    public static synchronized JsonObject insert(String table, JsonObject row) {
        JsonArray t = table(table);
        if (!row.has("id")) {
            long id = 0;
            for (JsonElement e : t) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
            }
            row.addProperty("id", id + 1);
        }
        t.add(row);
        return row;
    }

    /** Removes the rows with this id; false if there was none. */
    public static synchronized boolean delete(String table, Object id) {
        boolean found = false;
        for (Iterator<JsonElement> it = table(table).iterator(); it.hasNext(); ) {
            if (is(it.next(), "id", id)) {
                it.remove();
                found = true;
            }
        }
        return found;
    }
}
