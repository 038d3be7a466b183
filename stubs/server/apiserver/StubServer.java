/*
 * Stand-in for the app's REST server, which can't be had. It answers the app's calls to
 * "<base>/api/<Controller>/<Action>" on 127.0.0.1 with small in-memory data, so the app can run.
 *
 * Start: StubServer.start(port) (once per JVM; later calls return the running instance), or
 * `java apiserver.StubServer [port]` (port from args[0], else -Dserver.port, else 18089).
 *
 * Routing: one context "/api/". The rest of the path (repeated slashes collapsed, leading and
 * trailing slash stripped) is "Controller/Action", matched case-insensitively against
 * route("Controller/Action", handler). The handler's return value is written with Gson as JSON
 * (200). Unknown route: 404 {"Message":"Not found"}. Exception: 500 {"message": text}.
 * Handlers run one at a time (on the server's one dispatcher thread), so tables need no locks.
 *
 * Req: query, form (maps with case-insensitive keys), json (JsonObject body or null),
 * and param(name): query, then form, then JSON body, name case-insensitive.
 *
 * Records: tables of Gson JsonObjects by name, seeded from the arrays of data.json
 * ("stubs/server/data.json" from the working directory, or -Dapiserver.data). A new area may
 * add its own arrays there. table(name) creates an empty table when absent.
 * Helpers: ok/fail(message) -> {"Status":1|0,"Message":...}, obj(k, v, ...), find/findAll,
 * pick(list, fields...), nextId(table[, field]), str/num(record, field), account lookups.
 *
 * Areas: each area is a class with `static void register(StubServer s)` that calls s.route(...);
 * add one line for it in the constructor below.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StubServer {

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static StubServer running;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public final Gson gson = GSON;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    private StubServer() {
        reload();
        CommonRoutes.register(this);
        AccountRoutes.register(this);
        DoctorRoutes.register(this);
        RideRoutes.register(this);
        AppointmentRoutes.register(this);
        LabRoutes.register(this);
        PatientRoutes.register(this);
        MedicineRoutes.register(this);
        HospitalRoutes.register(this);
        NurseRoutes.register(this);
        DriverRoutes.register(this);
    }

    public static synchronized StubServer start(int port) throws Exception {
        if (running != null) return running;
        StubServer s = new StubServer();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", s::serve);
        http.start();
        running = s;
        return s;
    }

    public static void main(String[] args) throws Exception {
        String p = args.length > 0 ? args[0] : System.getProperty("server.port", "18089");
        start(Integer.parseInt(p.trim()));
        System.out.println("apiserver listening on http://127.0.0.1:" + p.trim() + "/api/");
    }

    /** Registers a handler for "Controller/Action" (case-insensitive); returns the one it replaces. */
    public Handler route(String controllerAction, Handler h) {
        return routes.put(key(controllerAction), h);
    }

    private static String key(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "").toLowerCase();
    }

    private void serve(HttpExchange ex) {
        int code = 200;
        Object out;
        Req r = null;
        try {
            r = new Req(ex);
            Handler h = routes.get(key(ex.getRequestURI().getPath().substring("/api/".length())));
            if (h == null) {
                code = 404;
                out = obj("Message", "Not found");
            } else {
                out = h.handle(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = obj("message", String.valueOf(e.getMessage()));
        }
        System.out.println("apiserver " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        try {
            byte[] b = gson.toJson(out == null ? JsonNull.INSTANCE : out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** One request: URL-decoded query, form fields, JSON body. */
    public static class Req {
        public final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final Map<String, String> form = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final JsonObject json;

        Req(HttpExchange ex) throws Exception {
            decode(ex.getRequestURI().getRawQuery(), query);
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
            }
            String body = new String(bo.toByteArray(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            JsonObject j = null;
            if (type.contains("x-www-form-urlencoded")) {
                decode(body, form);
            } else if (type.contains("multipart/form-data") && type.contains("boundary=")) {
                multipart(new String(bo.toByteArray(), StandardCharsets.ISO_8859_1),
                        type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim());
            } else if (type.contains("json") || body.trim().startsWith("{")) {
                try {
                    JsonElement e = JsonParser.parseString(body);
                    if (e.isJsonObject()) j = e.getAsJsonObject();
                } catch (Exception ignored) {
                }
            }
            json = j;
        }

        private static void decode(String s, Map<String, String> into) throws Exception {
            if (s == null) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }

        /** Text fields of a multipart body (file parts are skipped). */
        private void multipart(String raw, String boundary) {
            for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                int n = head.indexOf("name=\"");
                if (n < 0 || head.contains("filename=")) continue;
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                String v = part.substring(h + 4);
                if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
                form.put(name, new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        /** Whether ConfirmPassword repeats Password, as the patient, nurse, driver and hospital sign-ups require. */
        public boolean confirmed() {
            return String.valueOf(param("Password")).equals(param("ConfirmPassword"));
        }

        /** Query, then form, then JSON body; the name is matched case-insensitively. Null if absent. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json != null) {
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name)) {
                        JsonElement v = e.getValue();
                        return v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
                    }
                }
            }
            return null;
        }

        public int intParam(String name, int def) {
            try {
                return (int) Double.parseDouble(param(name).trim());
            } catch (Exception e) {
                return def;
            }
        }
    }

    // ---- records ----

    /** Loads every table from data.json. */
    private void reload() {
        Path p = Paths.get(System.getProperty("apiserver.data", "stubs/server/data.json"));
        try (Reader rd = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(rd).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                List<JsonObject> t = table(e.getKey());
                for (JsonElement x : e.getValue().getAsJsonArray()) t.add(x.getAsJsonObject());
            }
        } catch (Exception e) {
            System.out.println("apiserver: no seed data from " + p.toAbsolutePath() + ": " + e);
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public int nextId(String table) {
        return nextId(table, "Id");
    }

    /** 1 + the largest number in field over the table. */
    public int nextId(String table, String field) {
        int max = 0;
        for (JsonObject o : table(table)) max = Math.max(max, num(o, field));
        return max + 1;
    }

    /** First record whose field equals value (compared as text, ignoring case), or null. */
    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> l = findAll(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public List<JsonObject> findAll(String table, String field, Object value) {
        List<JsonObject> l = new ArrayList<>();
        if (value == null) return l;
        for (JsonObject o : table(table)) {
            String v = str(o, field);
            if (v != null && v.equalsIgnoreCase(value.toString().trim())) l.add(o);
        }
        return l;
    }

    /** Copies of the records holding only the given fields. */
    public static JsonArray pick(List<JsonObject> list, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            JsonObject c = new JsonObject();
            for (String f : fields) if (o.has(f)) c.add(f, o.get(f));
            a.add(c);
        }
        return a;
    }

    /** A field as text, or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field as a number, or 0. */
    public static int num(JsonObject o, String field) {
        try {
            return (int) Double.parseDouble(str(o, field).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** obj("Status", 1, "Message", "x"): a JsonObject from key/value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add(String.valueOf(kv[i]), GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    public static JsonObject ok(String message) {
        return obj("Status", 1, "Message", message);
    }

    public static JsonObject fail(String message) {
        return obj("Status", 0, "Message", message);
    }

    // ---- accounts (table "accounts": one record per user of any role) ----

    /** The account whose AdminLogin_Id (the id the app keeps as the logged-in user) is given. */
    public JsonObject account(Object adminLoginId) {
        return find("accounts", "AdminLogin_Id", adminLoginId);
    }

    /** The account of a role by its role Id (e.g. PatientId, Doctor_Id, Nurse_Id). */
    public JsonObject accountOf(String role, Object id) {
        for (JsonObject o : findAll("accounts", "Id", id)) if (role.equalsIgnoreCase(str(o, "Role"))) return o;
        return null;
    }

    /** A new account of the role, with the next Id and AdminLogin_Id and then the given fields (name, value, ...). */
    public JsonObject newAccount(String role, Object... fields) {
        JsonObject a = obj("Id", nextId("accounts"), "AdminLogin_Id", nextId("accounts", "AdminLogin_Id"), "Role", role);
        for (Map.Entry<String, JsonElement> e : obj(fields).entrySet()) a.add(e.getKey(), e.getValue());
        return a;
    }

    public JsonObject accountByEmail(String email) {
        return find("accounts", "EmailId", email);
    }
}
