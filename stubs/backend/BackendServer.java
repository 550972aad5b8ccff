/*
 * Stands in for the app's server: the JDK's built-in HTTP server on a free 127.0.0.1 port. State
 * lives in memory for the run, seeded from stubs/backend/seed.json (read from the working dir).
 * Each area registers its endpoints in its own *Api class; the list is in REGISTER below.
 * Answers use the app's BaseEntity shape (result, message, data, counts, token ...). A GET of a
 * picture that the server holds answers the picture: uploads (kept in state.pictures) and the files
 * under stubs/backend/pictures, asked of the app's image host (".../portalWeb/"), its API host or
 * the file proxy (url_file_download_minio...?path=).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class BackendServer {

    /** One endpoint: computes the answer (serialized to JSON) from the state and the request. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An answer with an HTTP status other than 200: the app's transport fails (HttpCallBack.onError). */
    public static final class Status {
        final int code;
        final Object body;

        public Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    /** The areas' endpoint lists; each adds its own line here. */
    private static final List<Consumer<BackendServer>> REGISTER = List.of(
            StartApi::register,
            FleetApi::register,
            MoneyApi::register,
            OrderApi::register,
            AccountApi::register,
            GoodsApi::register,
            MessageApi::register,
            SettingsApi::register,
            ChatApi::register
    );

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static BackendServer instance;

    /** In-memory state, seeded from seed.json; areas keep their collections in it. */
    public final JsonObject state;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer http;
    private String baseUrl;

    private BackendServer(JsonObject seed) {
        this.state = seed;
    }

    /** Starts the server once per JVM and returns its base URL, e.g. http://127.0.0.1:40123/ */
    public static synchronized String start() {
        if (instance == null) {
            BackendServer s = new BackendServer(readSeed());
            for (Consumer<BackendServer> r : REGISTER) r.accept(s);
            try {
                s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            s.http.createContext("/", s::serve);
            s.http.start();
            s.baseUrl = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
            instance = s;
        }
        return instance.baseUrl;
    }

    public static synchronized BackendServer get() {
        start();
        return instance;
    }

    /** Puts the state back to the seed (tests call it between cases). */
    public static synchronized void reset() {
        JsonObject seed = readSeed();
        BackendServer s = get();
        for (String k : new ArrayList<>(s.state.keySet())) s.state.remove(k);
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) s.state.add(e.getKey(), e.getValue());
        s.log.clear();
    }

    private static JsonObject readSeed() {
        Path p = Paths.get("stubs/backend/seed.json");
        if (!Files.exists(p)) p = Paths.get(System.getProperty("backend.seed", "seed.json"));
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend seed not found: " + p.toAbsolutePath(), e);
        }
    }

    /** Registers a handler for a path, written as in the app's url_* string (leading '/' optional). */
    public void on(String path, Handler handler) {
        routes.put(strip(path), handler);
    }

    /** Paths requested so far, in order ("METHOD path"). */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private static String strip(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return path;
    }

    /** Exact path first, else the longest registered path the request path starts or ends with. */
    private Handler route(String path) {
        Handler h = routes.get(path);
        if (h != null) return h;
        String best = null;
        for (String k : routes.keySet()) {
            boolean fits = path.endsWith("/" + k) || path.startsWith(k + "/") || path.contains("/" + k + "/")
                    || path.matches("(.*/)?" + java.util.regex.Pattern.quote(k) + "\\d+"); // a uid appended without '/'
            if (fits && (best == null || k.length() > best.length())) best = k;
        }
        return best == null ? null : routes.get(best);
    }

    private void serve(HttpExchange ex) throws IOException {
        String answer;
        int code = 200;
        try {
            Request req = new Request(ex);
            synchronized (log) {
                log.add(req.method + " " + req.path);
            }
            byte[] picture = "GET".equals(req.method) ? picture(req) : null;
            if (picture != null) {
                ex.getResponseHeaders().set("Content-Type", req.path.endsWith(".png") ? "image/png" : "image/jpeg");
                ex.sendResponseHeaders(200, picture.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(picture);
                }
                return;
            }
            Handler h = route(req.path);
            if (h == null) {
                code = 404;
                answer = GSON.toJson(fail("no such endpoint: " + req.path));
            } else {
                Object out;
                synchronized (this) {
                    out = h.handle(req);
                }
                if (out instanceof Status) {
                    code = ((Status) out).code;
                    out = ((Status) out).body;
                }
                answer = out instanceof String ? (String) out : GSON.toJson(out);
            }
        } catch (Exception e) {
            code = 500;
            answer = GSON.toJson(fail(String.valueOf(e)));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- answers in the BaseEntity shape ----

    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", 1);
        o.addProperty("message", "成功");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** A list answer, with counts set to the list size. */
    public static JsonObject list(JsonArray rows) {
        JsonObject o = ok(rows);
        o.addProperty("counts", rows.size());
        return o;
    }

    /** A refusal that the app shows: HttpCallBack.onFail toasts the message of result 2. */
    public static JsonObject fail(String message) {
        return fail(2, message);
    }

    public static JsonObject fail(int result, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message);
        return o;
    }

    // ---- pictures ----

    /** Keeps a picture (an upload, in base64) under path; answers its address. */
    public String keepPicture(String path, String base64) {
        object("pictures").addProperty(path, base64);
        return baseUrl + path;
    }

    private synchronized byte[] picture(Request req) throws IOException {
        String path = req.path.replaceFirst("^portalWeb/", "");
        String proxy = AppUrls.path("url_file_download_minio");
        if (proxy != null && path.startsWith(strip(proxy)) && req.param("path") != null) path = req.param("path");
        if (object("pictures").has(path)) return java.util.Base64.getMimeDecoder().decode(object("pictures").get(path).getAsString());
        Path file = Paths.get("stubs/backend/pictures").resolve(path).normalize();
        return file.startsWith(Paths.get("stubs/backend/pictures")) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    // ---- state helpers ----

    public JsonArray array(String key) {
        if (!state.has(key)) state.add(key, new JsonArray());
        return state.getAsJsonArray(key);
    }

    public JsonObject object(String key) {
        if (!state.has(key)) state.add(key, new JsonObject());
        return state.getAsJsonObject(key);
    }

    /** The next id for a collection (kept in state.ids). */
    public int nextId(String key) {
        JsonObject ids = object("ids");
        int next = ids.has(key) ? ids.get(key).getAsInt() + 1 : 1000;
        ids.addProperty(key, next);
        return next;
    }

    /** The account the request's token belongs to, or null. */
    public JsonObject userByToken(Request req) {
        String token = req.param("token");
        if (token == null) token = req.header("token");
        if (token == null) return null;
        for (JsonElement e : array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("token") && token.equals(u.get("token").getAsString())) return u;
        }
        return null;
    }

    /** The parsed request: query and body parameters (form, multipart or JSON) in one map. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        /** The bytes of multipart file parts, by part name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The JSON body when it is a JSON object, else null. */
        public final JsonObject json;

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = strip(ex.getRequestURI().getRawPath());
            query = ex.getRequestURI().getRawQuery();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            byte[] raw = readAll(ex.getRequestBody());
            body = new String(raw, StandardCharsets.UTF_8);
            parseForm(query);
            String type = headers.getOrDefault("content-type", "");
            JsonObject j = null;
            if (type.contains("multipart/form-data")) {
                parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.trim().startsWith("{") || body.trim().startsWith("[")) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) {
                    j = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> f : j.entrySet()) {
                        JsonElement v = f.getValue();
                        params.put(f.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else {
                parseForm(body);
            }
            json = j;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (Exception e) {
                return def;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The last path segment (for urls that end with an id). */
        public String lastSegment() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String s, String boundary) {
            for (String part : s.split("--" + boundary)) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                int n = head.indexOf("name=\"");
                if (n < 0) continue;
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                String value = part.substring(h + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                int f = head.indexOf("filename=\"");
                if (f >= 0) files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                String text = f < 0 ? value : head.substring(f + 10, head.indexOf('"', f + 10));
                params.put(name, new String(text.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
            return out.toByteArray();
        }
    }
}
