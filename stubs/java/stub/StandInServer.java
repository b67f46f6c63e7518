// Stand-in for the app's server (md.netinfo.adminapp): not the real server. Written for tests and
// local runs on this machine only. Routing, request parsing, token check and the handlers.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in REST server for the app. Binds 127.0.0.1 only; port 0 picks a free port. The
 * constructor binds, so getPort() works before start(). Handlers run one at a time on the
 * server's dispatcher thread.
 *
 * <p>Adding an endpoint: write a method {@code Reply name(Request r)} that reads from the store and
 * returns {@link #json}/{@link #ok}/{@link #error}, then add one {@code route(...)} line in
 * {@link #registerRoutes()}. The API-TOKEN check is applied before routing to every path listed in
 * {@link #TOKEN_PATHS} (the paths whose Retrofit methods carry {@code @Header("API-TOKEN")}), so a
 * handler may rely on {@link Request#user()} being set there.
 */
public class StandInServer {

    /** Paths whose Retrofit methods send @Header("API-TOKEN"); checked whether implemented or not. */
    public static final List<String> TOKEN_PATHS = List.of(
            "/mobile_api/update_category", "/mobile_api/update_user", "/mobile_api/get_category_types",
            "/mobile_api/get_participants_by_tournament", "/mobile_api/add_taltelor_to_tournament",
            "/mobile_api/uploaded_files", "/mobile_api/get_categories",
            "/mobile_api/toggle_participation_status", "/mobile_api/get_users",
            "/mobile_api/remove_participant", "/mobile_api/get_tournaments", "/mobile_api/get_coaches_list",
            "/mobile_api/delete_from_table", "/mobile_api/get_participants",
            "/mobile_api/get_participation_candidates", "/mobile_api/get_participants_v2",
            "/mobile_api/get_participants_by_tournament_v2", "/mobile_api/set_taltelor_config",
            "/mobile_api/delete_file", "/mobile_api/download_file", "/mobile_api/get_categories_pre_tournament",
            "/mobile_api/upload_file", "/mobile_api/add_categories_to_tournament", "/mobile_api/new_category",
            "/mobile_api/remove_category", "/mobile_api/delete_tournament/{id}",
            "/recorder/update_participant", "/recorder/get_participants");

    /** Seeded user status -> login failure reason (HTTP 403). Any other status may log in. */
    private static final Map<String, String> BLOCKED_STATUS = Map.of(
            "banned", "BANNED", "closed", "CLOSED", "deleted", "DELETED",
            "pending", "PENDING", "email_pending", "EMAIL_PENDING");

    public static final String JSON_TYPE = "application/json; charset=utf-8";

    @FunctionalInterface
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** What a handler answers: status, content type and body bytes. */
    public record Reply(int status, String contentType, byte[] body) {
    }

    /** A file part of a multipart request. */
    public record FilePart(String name, String fileName, String contentType, byte[] bytes) {
    }

    private record Route(String method, String template, Pattern pattern, List<String> names, Handler handler) {
    }

    private final Store store;
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final List<Route> tokenPaths = new ArrayList<>();
    private volatile PrintStream log;
    private boolean started;

    /** Loads seed.json via {@link Store#loadDefault()} and binds 127.0.0.1:port (0 = free port). */
    public StandInServer(int port) {
        this(port, Store.loadDefault());
    }

    public StandInServer(int port, Store store) {
        this.store = store;
        try {
            InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            this.http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        http.createContext("/", this::dispatch);
        for (String p : TOKEN_PATHS) {
            tokenPaths.add(compile("*", p, null));
        }
        registerRoutes();
    }

    /** The routing table. One line per endpoint. */
    private void registerRoutes() {
        route("POST", "/mobile_api/login", this::login);
        route("POST", "/mobile_api/reset_password_notification", this::resetPasswordNotification);
    }

    public synchronized StandInServer start() {
        if (!started) {
            http.start();
            started = true;
        }
        return this;
    }

    public synchronized void stop() {
        if (started) {
            http.stop(0);
            started = false;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for the app's BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** Prints one line per request to the stream (null = quiet, the default). */
    public void setLog(PrintStream out) {
        this.log = out;
    }

    /** Adds a route; path may hold {name} parameters. A later route for the same method+path wins. */
    public synchronized void route(String method, String path, Handler handler) {
        routes.add(0, compile(method, path, handler));
    }

    // ---- handlers ------------------------------------------------------------------------

    /** POST /mobile_api/login, form: login, password, request_token. */
    private Reply login(Request r) {
        String login = r.field("login");
        JsonObject user = store.findUserByLogin(login == null ? null : login.trim());
        if (user == null) {
            return loginFailure(401, "LOGIN");
        }
        if (!Objects.equals(Store.str(user, "password"), r.field("password"))) {
            return loginFailure(401, "PWD");
        }
        String status = Store.str(user, "status");
        String blocked = status == null ? null : BLOCKED_STATUS.get(status.toLowerCase(Locale.ROOT));
        if (blocked != null) {
            return loginFailure(403, blocked);
        }
        JsonObject request = store.findSimpleRequest(r.field("request_token"));
        String first = Store.str(user, "first_name");
        String last = Store.str(user, "last_name");

        JsonObject out = new JsonObject();
        out.addProperty("token", store.issueToken(user));
        out.addProperty("success", true);
        out.addProperty("login", true);
        out.addProperty("id", Store.str(user, "id"));
        out.addProperty("name", (Objects.toString(first, "") + " " + Objects.toString(last, "")).trim());
        out.addProperty("first_name", first);
        out.addProperty("last_name", last);
        out.addProperty("role", Store.str(user, "role"));
        out.addProperty("photo", Store.str(user, "photo"));
        out.addProperty("reason", (String) null);
        out.addProperty("tournament_id", request == null ? null : Store.str(request, "tournament_id"));
        out.addProperty("country_id", Store.str(user, "country_id"));
        out.addProperty("region", Store.str(user, "region"));
        out.addProperty("city", Store.str(user, "city"));
        out.addProperty("club", Store.str(user, "club"));
        return json(200, out);
    }

    private Reply loginFailure(int status, String reason) {
        JsonObject out = new JsonObject();
        out.addProperty("success", false);
        out.addProperty("login", false);
        out.addProperty("reason", reason);
        return json(status, out);
    }

    /** POST /mobile_api/reset_password_notification, form: email. */
    private Reply resetPasswordNotification(Request r) {
        String email = r.field("email");
        if (email == null || email.isBlank()) {
            return error(400, "Email is required");
        }
        JsonObject user = store.findUserByEmail(email);
        if (user == null) {
            // The app reads the message of a 2xx reply only: an unknown address is reported there.
            return error(200, "User not found");
        }
        store.recordNotification("reset_password", user);
        return ok("Password reset instructions were sent to " + Store.str(user, "email"));
    }

    // ---- reply helpers -------------------------------------------------------------------

    /** Any object (JsonElement, Map, List, record...) serialized with Gson; nulls are kept. */
    public Reply json(int status, Object body) {
        return new Reply(status, JSON_TYPE, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** 200 {"msg": msg, "status": "success"} (BaseResponse). */
    public Reply ok(String msg) {
        return json(200, baseResponse(msg, "success"));
    }

    /** status {"msg": msg, "status": "error"} (BaseResponse). */
    public Reply error(int status, String msg) {
        return json(status, baseResponse(msg, "error"));
    }

    public static Reply bytes(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body);
    }

    private static JsonObject baseResponse(String msg, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        o.addProperty("status", status);
        return o;
    }

    // ---- dispatch ------------------------------------------------------------------------

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = ex.getRequestURI().getRawPath();
        if (rawPath.length() > 1 && rawPath.endsWith("/")) {
            rawPath = rawPath.substring(0, rawPath.length() - 1);
        }
        try {
            Request req = new Request(ex, rawPath);
            reply = route(method, rawPath, req);
        } catch (Exception e) {
            reply = error(500, "Stand-in server error: " + e);
        }
        PrintStream out = log;
        if (out != null) {
            out.println(method + " " + ex.getRequestURI() + " -> " + reply.status());
        }
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", reply.contentType());
        byte[] body = reply.body() == null ? new byte[0] : reply.body();
        ex.sendResponseHeaders(reply.status(), body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        ex.close();
    }

    private Reply route(String method, String rawPath, Request req) throws Exception {
        for (Route t : tokenPaths) {
            if (t.pattern().matcher(rawPath).matches()) {
                JsonObject user = store.userForToken(req.header("API-TOKEN"));
                if (user == null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("msg", "Unauthorized");
                    o.addProperty("status", "error");
                    return json(401, o);
                }
                req.user = user;
                break;
            }
        }
        boolean pathKnown = false;
        List<Route> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(routes);
        }
        for (Route r : snapshot) {
            Matcher m = r.pattern().matcher(rawPath);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (r.method().equals(method)) {
                for (int i = 0; i < r.names().size(); i++) {
                    req.pathParams.put(r.names().get(i), decodePath(m.group(i + 1)));
                }
                return r.handler().handle(req);
            }
        }
        return pathKnown ? error(405, "Method not allowed") : error(404, "Not found");
    }

    private static Route compile(String method, String template, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder re = new StringBuilder();
        Matcher m = Pattern.compile("\\{([^}/]+)}").matcher(template);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(template.substring(last)));
        return new Route(method.toUpperCase(Locale.ROOT), template, Pattern.compile(re.toString()), names, handler);
    }

    // ---- request -------------------------------------------------------------------------

    /**
     * A parsed request: path parameters, query string, form fields (urlencoded or multipart text
     * parts), multipart file parts, raw body, and the token's user on token-checked paths.
     */
    public static final class Request {
        private final HttpExchange exchange;
        private final String path;
        private final byte[] body;
        private final Map<String, String> pathParams = new LinkedHashMap<>();
        private final Map<String, List<String>> query;
        private final Map<String, List<String>> form = new LinkedHashMap<>();
        private final List<FilePart> files = new ArrayList<>();
        private JsonObject user;

        Request(HttpExchange ex, String rawPath) throws IOException {
            this.exchange = ex;
            this.path = decodePath(rawPath);
            this.body = ex.getRequestBody().readAllBytes();
            this.query = parseUrlEncoded(ex.getRequestURI().getRawQuery());
            String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "")
                    .toLowerCase(Locale.ROOT);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"));
            }
        }

        public String method() {
            return exchange.getRequestMethod();
        }

        public String path() {
            return path;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String pathParam(String name) {
            return pathParams.get(name);
        }

        public String query(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public Map<String, List<String>> queryMap() {
            return Collections.unmodifiableMap(query);
        }

        /** First value of a form field (urlencoded field or multipart text part). */
        public String field(String name) {
            List<String> v = form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public List<String> fields(String name) {
            return form.getOrDefault(name, List.of());
        }

        public Map<String, List<String>> formMap() {
            return Collections.unmodifiableMap(form);
        }

        /** Path parameter, else form field, else query parameter. */
        public String param(String name) {
            String v = pathParam(name);
            if (v == null) {
                v = field(name);
            }
            return v != null ? v : query(name);
        }

        public FilePart file(String name) {
            for (FilePart f : files) {
                if (f.name().equals(name)) {
                    return f;
                }
            }
            return null;
        }

        public List<FilePart> files() {
            return Collections.unmodifiableList(files);
        }

        public byte[] body() {
            return body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body parsed as JSON (for @Body requests); JsonNull when empty. */
        public JsonElement json() {
            return JsonParser.parseString(bodyText());
        }

        /** The user of the API-TOKEN; set on token-checked paths, else null. */
        public JsonObject user() {
            return user;
        }

        private void parseMultipart(String contentType) {
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = p.substring(9).replace("\"", "");
                }
            }
            if (boundary == null) {
                return;
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break; // closing delimiter
                }
                start += 2; // CRLF after the delimiter
                int end = indexOf(body, next, start);
                if (end < 0) {
                    break;
                }
                addPart(start, end);
                pos = end + 2;
            }
        }

        private void addPart(int start, int end) {
            byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int headerEnd = indexOf(body, sep, start);
            if (headerEnd < 0 || headerEnd > end) {
                return;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, end);
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = dispositionParam(line, "name");
                    fileName = dispositionParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name == null) {
                return;
            }
            if (fileName != null) {
                files.add(new FilePart(name, fileName, partType, content));
                return;
            }
            String text = new String(content, StandardCharsets.UTF_8);
            // A @Part String sent through a Gson converter arrives as a JSON string: "value".
            if (partType != null && partType.toLowerCase(Locale.ROOT).contains("json") && text.startsWith("\"")) {
                try {
                    text = JsonParser.parseString(text).getAsString();
                } catch (RuntimeException ignored) {
                    // keep the raw text
                }
            }
            form.computeIfAbsent(name, k -> new ArrayList<>()).add(text);
        }

        private static String dispositionParam(String line, String key) {
            Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + key + "=\"([^\"]*)\"").matcher(line);
            if (m.find()) {
                return m.group(1);
            }
            m = Pattern.compile("(?i)(?:^|;)\\s*" + key + "=([^;\\s]+)").matcher(line);
            return m.find() ? m.group(1) : null;
        }
    }

    // ---- parsing helpers -----------------------------------------------------------------

    /** Parses "a=1&b=x+y&a=2" (query string or urlencoded body); keeps order and repeats. */
    public static Map<String, List<String>> parseUrlEncoded(String s) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return out;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    /** Percent-decoding for path segments ('+' stays '+'). */
    static String decodePath(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- standalone run ------------------------------------------------------------------

    /** Usage: StandInServer [port] [seed.json]. Port 0 or none = a free port. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Store store = args.length > 1 ? Store.load(Paths.get(args[1])) : Store.loadDefault();
        StandInServer server = new StandInServer(port, store);
        server.setLog(System.err);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("StandInServer listening on port " + server.getPort() + " (" + server.baseUrl() + ")");
        System.out.flush();
    }
}
