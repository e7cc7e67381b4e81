// Backend stand-in: one request to the app's server (params, uploaded files, session user) and the answer builders.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {

    static final Gson GSON = new Gson();
    private static int uploaded;

    public final HttpExchange ex;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, File> files = new HashMap<>();

    Call(HttpExchange ex) throws IOException {
        this.ex = ex;
        form(ex.getRequestURI().getRawQuery());
        byte[] body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/form-data") && m.find()) {
            multipart(body, m.group(1));
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    public String p(String name) {
        return params.get(name);
    }

    public int pInt(String name, int def) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public File file(String name) {
        return files.get(name);
    }

    /** The logged-in user's row (session cookie "token", else a "token" header or param), or null. */
    public JsonObject user() {
        String token = p("token") != null ? p("token") : ex.getRequestHeaders().getFirst("token");
        for (String cookie : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            Matcher m = Pattern.compile("(?:^|[;,\\s])token=\"?([^\";,\\s]+)").matcher(cookie);
            if (m.find()) {
                token = m.group(1);
            }
        }
        String id = token == null ? null : Backend.sessions.get(token);
        return id == null ? null : Db.find("users", "id", id);
    }

    /** Opens a session for this user and sets the cookie; returns the token. */
    String startSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Backend.sessions.put(token, user.get("id").getAsString());
        ex.getResponseHeaders().add("Set-Cookie", "token=" + token + "; Path=/");
        return token;
    }

    public JsonObject ok(Object data) {
        return json("code", 200, "msg", "success", "data", data);
    }

    public JsonObject page(Iterable<? extends JsonElement> all, int nowpage, int size) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : all) {
            list.add(e);
        }
        size = size > 0 ? size : 10;
        JsonArray records = new JsonArray();
        for (int i = Math.max(nowpage - 1, 0) * size; i < Math.min(list.size(), Math.max(nowpage, 1) * size); i++) {
            records.add(list.get(i));
        }
        return json("code", 200, "msg", "success", "records", records, "total", list.size());
    }

    public JsonObject fail(int code, String msg) {
        return json("code", code, "msg", msg);
    }

    public JsonObject needLogin() {
        return fail(10010, "请先登录");
    }

    /** json("code", 200, "data", x, ...): any value, JsonElements kept as they are. */
    public static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private void form(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
    }

    private void multipart(byte[] body, String boundary) throws IOException {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, sep, 0);
        while (i >= 0) {
            int start = i + sep.length + 2;
            int next = indexOf(body, sep, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = attr(head, "name"), filename = attr(head, "filename");
            int from = headEnd + 4, len = next - 2 - from;
            if (filename != null) {
                int dot = filename.lastIndexOf('.');
                File f = new File(Backend.uploads, "up" + (++uploaded) + (dot < 0 ? "" : filename.substring(dot)));
                Files.write(f.toPath(), Arrays.copyOfRange(body, from, from + len));
                files.put(name, f);
            } else {
                params.put(name, new String(body, from, len, StandardCharsets.UTF_8));
            }
            i = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        for (int i = from; i <= a.length - b.length; i++) {
            int j = 0;
            while (j < b.length && a[i + j] == b[j]) {
                j++;
            }
            if (j == b.length) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
