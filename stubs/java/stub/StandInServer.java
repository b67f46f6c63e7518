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
import java.time.LocalDate;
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
        // guest mode (compose/guest)
        route("GET", "/mobile_api/get_tournaments", this::guestTournaments);
        route("GET", "/mobile_api/get_tatamis_categories/{tournament_id}", this::guestTatamis);
        route("GET", "/mobile_api/get_categories", this::guestCategories);
        route("GET", "/mobile_api/get_category_types", this::guestCategoryTypes);
        route("GET", "/mobile_api/get_participants_v2", this::guestParticipants);
        route("GET", "/mobile_api/get_guest_coaches/{tournament_id}", this::guestCoaches);
        route("GET", "/mobile_api/get_tournament_skirmishes_v2/{tournament_id}", this::guestSkirmishes);
        route("GET", "/mobile_api/get_winners/{tournament_id}", this::guestWinners);
        // tournaments (TournamentsActivity, master tournaments, coach invite link)
        route("GET", "/mobile_api/delete_tournament/{id}", this::deleteTournament);
        route("GET", "/mobile_api/get_simple_request_info/{request_token}", this::simpleRequestInfo);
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

    // ---- guest mode (compose/guest) --------------------------------------------------------

    /** The categories of a tournament (seed "categories" by tournament_id). */
    private List<JsonObject> guestTournamentCategories(String tournamentId) {
        return store.findAll("categories", "tournament_id", tournamentId);
    }

    /** The participants entered in at least one category of the tournament. */
    private List<JsonObject> guestTournamentParticipants(String tournamentId) {
        List<String> categoryIds = new ArrayList<>();
        for (JsonObject c : guestTournamentCategories(tournamentId)) {
            categoryIds.add(Store.str(c, "category_id"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.rows("participants")) {
            if (p.has("categories") && p.get("categories").isJsonArray()) {
                for (JsonElement id : p.getAsJsonArray("categories")) {
                    if (categoryIds.contains(id.getAsString())) {
                        out.add(p);
                        break;
                    }
                }
            }
        }
        return out;
    }

    private static boolean guestInCategory(JsonObject participant, String categoryId) {
        if (participant.has("categories") && participant.get("categories").isJsonArray()) {
            for (JsonElement id : participant.getAsJsonArray("categories")) {
                if (id.getAsString().equals(categoryId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * GET /mobile_api/get_tournaments (API-TOKEN): the tournaments as TournamentItem rows (the
     * TournamentDto of get_tournaments?tournament_id reads the same keys). tournament_id keeps that
     * one; future=1, current=1, past=1 keep those dated after, on or before the server's today, and
     * with none of the three every date is kept.
     */
    private Reply guestTournaments(Request r) {
        String wantedId = r.query("tournament_id");
        List<String> dateStatuses = new ArrayList<>();
        for (String status : new String[]{"future", "current", "past"}) {
            if ("1".equals(r.query(status))) {
                dateStatuses.add(status);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.rows("tournaments")) {
            String id = Store.str(t, "tournament_id");
            if ((wantedId != null && !wantedId.equals(id))
                    || (!dateStatuses.isEmpty() && !dateStatuses.contains(dateStatus(Store.str(t, "tournament_date"))))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", Store.str(t, "tournament_name"));
            o.addProperty("startDate", Store.str(t, "tournament_date"));
            o.addProperty("endDate", Store.str(t, "tournament_date"));
            o.addProperty("registrationEndDate", Store.str(t, "tournament_registration_date"));
            o.addProperty("location", Store.str(t, "city"));
            o.addProperty("organizer", Store.str(t, "organizer_name"));
            o.addProperty("status", Store.str(t, "status"));
            o.addProperty("image", Store.str(t, "image"));
            o.addProperty("participantsCount", String.valueOf(guestTournamentParticipants(id).size()));
            o.addProperty("city", Store.str(t, "city"));
            o.addProperty("createdBy", Store.str(t, "organizer_id"));
            out.add(o);
        }
        return json(200, out);
    }

    /** "past", "current" or "future": a yyyy-MM-dd date before, on or after the server's today. */
    private static String dateStatus(String date) {
        int order = Objects.toString(date, "").compareTo(LocalDate.now().toString());
        return order < 0 ? "past" : order == 0 ? "current" : "future";
    }

    // ---- tournaments (TournamentsActivity, master tournaments, coach invite link) ----------

    /**
     * GET /mobile_api/delete_tournament/{id} (API-TOKEN): an administrator, or the organizer of the
     * tournament, removes it; 404 for an unknown id, 401 for anyone else.
     */
    private Reply deleteTournament(Request r) {
        JsonObject tournament = store.find("tournaments", "tournament_id", r.pathParam("id"));
        if (tournament == null) {
            return error(404, "Tournament not found");
        }
        JsonObject user = r.user();
        if (!"administrator".equals(Store.str(user, "role"))
                && !Objects.equals(Store.str(user, "id"), Store.str(tournament, "organizer_id"))) {
            return error(401, "Insufficient rights");
        }
        store.removeRow("tournaments", tournament);
        return ok("Tournament deleted");
    }

    /**
     * GET /mobile_api/get_simple_request_info/{request_token} (no token): the invite of seed
     * "simple_requests" as TournamentInfo, with its tournament's and coach's names; 404 when unknown.
     */
    private Reply simpleRequestInfo(Request r) {
        JsonObject request = store.findSimpleRequest(r.pathParam("request_token"));
        if (request == null) {
            return error(404, "Request not found");
        }
        JsonObject out = request.deepCopy();
        out.remove("request_token");
        JsonObject tournament = store.find("tournaments", "tournament_id", Store.str(request, "tournament_id"));
        if (tournament != null) {
            for (String key : new String[]{"tournament_name", "tournament_date", "tournament_registration_date",
                    "organizer_id", "organizer_name"}) {
                out.addProperty(key, Store.str(tournament, key));
            }
        }
        JsonObject coach = store.findUserById(Store.str(request, "coach_id"));
        if (coach != null) {
            out.addProperty("coach_name", (Objects.toString(Store.str(coach, "first_name"), "") + " "
                    + Objects.toString(Store.str(coach, "last_name"), "")).trim());
            out.addProperty("coach_photo", Store.str(coach, "photo"));
        }
        return json(200, out);
    }

    /**
     * GET /mobile_api/get_tatamis_categories/{tournament_id}: one TaltelorGroupDto, the tournament's
     * name with one entry per tatami of its categories (number, name, first category, category
     * count, tournament date, and the colour theme and live link of seed "taltelor_config").
     */
    private Reply guestTatamis(Request r) {
        String tournamentId = r.pathParam("tournament_id");
        JsonObject tournament = store.find("tournaments", "tournament_id", tournamentId);
        if (tournament == null) {
            return error(404, "Tournament not found");
        }
        Map<String, List<JsonObject>> byTatami = new LinkedHashMap<>();
        for (JsonObject c : guestTournamentCategories(tournamentId)) {
            byTatami.computeIfAbsent(Store.str(c, "category_taltelor_id"), k -> new ArrayList<>()).add(c);
        }
        com.google.gson.JsonArray infos = new com.google.gson.JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byTatami.entrySet()) {
            JsonObject first = e.getValue().get(0);
            JsonObject config = null;
            for (JsonObject c : store.findAll("taltelor_config", "tournament_id", tournamentId)) {
                if (Objects.equals(Store.str(c, "taltelor_id"), e.getKey())) {
                    config = c;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("participantId", e.getKey());
            o.addProperty("participantName", Store.str(first, "category_taltelor_name"));
            o.addProperty("coachName", Store.str(first, "category_name"));
            o.addProperty("city", String.valueOf(e.getValue().size()));
            o.addProperty("forDate", Store.str(tournament, "tournament_date"));
            o.addProperty("time", config == null ? "" : Store.str(config, "start_time"));
            o.addProperty("status", config == null ? "" : Store.str(config, "theme_id"));
            o.addProperty("secInTaltelorList", config == null ? "" : Store.str(config, "translation_link_1"));
            infos.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("firstCategory", Store.str(tournament, "tournament_name"));
        out.add("secondInfoList", infos);
        return json(200, out);
    }

    /** GET /mobile_api/get_categories?tournament_id (API-TOKEN): the tournament's categories. */
    private Reply guestCategories(Request r) {
        String tournamentId = r.query("tournament_id");
        return json(200, tournamentId == null ? store.rows("categories") : guestTournamentCategories(tournamentId));
    }

    /**
     * GET /mobile_api/get_category_types[?tournament_id] (API-TOKEN): the distinct types of the
     * (tournament's) categories as CategoryTypeDto rows.
     */
    private Reply guestCategoryTypes(Request r) {
        String tournamentId = r.query("tournament_id");
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject c : tournamentId == null ? store.rows("categories") : guestTournamentCategories(tournamentId)) {
            String code = Store.str(c, "category_type_id");
            if (!types.containsKey(code)) {
                JsonObject o = new JsonObject();
                o.addProperty("code", code);
                o.addProperty("name", Store.str(c, "category_type_name"));
                o.addProperty("description", "");
                o.addProperty("iconUrl", "");
                o.addProperty("color", "");
                o.addProperty("flag", "true");
                types.put(code, o);
            }
        }
        return json(200, new ArrayList<>(types.values()));
    }

    /** GET /mobile_api/get_participants_v2?tournament_id[&coach_id] (API-TOKEN): {"count", "data"}. */
    private Reply guestParticipants(Request r) {
        String coachId = r.query("coach_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : guestTournamentParticipants(r.query("tournament_id"))) {
            if (coachId == null || coachId.isEmpty() || coachId.equals(Store.str(p, "coach_id"))) {
                rows.add(p);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", rows.size());
        out.add("data", gson.toJsonTree(rows));
        return json(200, out);
    }

    /**
     * GET /mobile_api/get_guest_coaches/{tournament_id}: one CoachParticipantDto row per coach and
     * category of its participants in the tournament; the coach's contacts come from "users".
     */
    private Reply guestCoaches(Request r) {
        String tournamentId = r.pathParam("tournament_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : guestTournamentParticipants(tournamentId)) {
            JsonObject coach = store.findUserById(Store.str(p, "coach_id"));
            for (JsonObject c : guestTournamentCategories(tournamentId)) {
                if (!guestInCategory(p, Store.str(c, "category_id"))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(p, "coach_id"));
                o.addProperty("name", Store.str(p, "coach_first_name"));
                o.addProperty("surname", Store.str(p, "coach_last_name"));
                o.addProperty("email", coach == null ? null : Store.str(coach, "email"));
                o.addProperty("phone", coach == null ? null : Store.str(coach, "phone"));
                o.addProperty("address", Store.str(p, "participant_name"));
                o.addProperty("city", Store.str(p, "participant_city"));
                o.addProperty("age", Store.str(p, "age"));
                o.addProperty("photo", Store.str(p, "photo"));
                o.addProperty("categoryName", Store.str(c, "category_name"));
                out.add(o);
            }
        }
        return json(200, out);
    }

    /**
     * GET /mobile_api/get_tournament_skirmishes_v2/{tournament_id} (no token): one block per
     * category (title its name, subtitle its type id) holding one skirmish on the category's
     * tatami with the category's participants.
     */
    private Reply guestSkirmishes(Request r) {
        String tournamentId = r.pathParam("tournament_id");
        List<JsonObject> blocks = new ArrayList<>();
        for (JsonObject c : guestTournamentCategories(tournamentId)) {
            String categoryId = Store.str(c, "category_id");
            com.google.gson.JsonArray participants = new com.google.gson.JsonArray();
            for (JsonObject p : guestTournamentParticipants(tournamentId)) {
                if (guestInCategory(p, categoryId)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Store.str(p, "participant_id"));
                    o.addProperty("firstName", Store.str(p, "first_name"));
                    o.addProperty("lastName", Store.str(p, "last_name"));
                    o.addProperty("round", "1");
                    participants.add(o);
                }
            }
            JsonObject skirmish = new JsonObject();
            skirmish.addProperty("id", categoryId);
            skirmish.addProperty("name", Store.str(c, "category_name"));
            skirmish.addProperty("time", "0");
            skirmish.addProperty("capacity", String.valueOf(participants.size()));
            skirmish.addProperty("place", Store.str(c, "category_taltelor_name"));
            skirmish.add("participants", participants);
            com.google.gson.JsonArray skirmishes = new com.google.gson.JsonArray();
            skirmishes.add(skirmish);
            JsonObject block = new JsonObject();
            block.addProperty("title", Store.str(c, "category_name"));
            block.addProperty("subtitle", Store.str(c, "category_type_id"));
            block.add("skirmishes", skirmishes);
            blocks.add(block);
        }
        return json(200, blocks);
    }

    /**
     * GET /mobile_api/get_winners/{tournament_id} (no token): CategoryWinnerDto per category that has
     * results in seed "winners" (tournament_id, category_id, participant_id, place), in place order.
     */
    private Reply guestWinners(Request r) {
        String tournamentId = r.pathParam("tournament_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : guestTournamentCategories(tournamentId)) {
            List<JsonObject> results = new ArrayList<>(store.findAll("winners", "category_id", Store.str(c, "category_id")));
            if (results.isEmpty()) {
                continue;
            }
            results.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "place")), Integer.parseInt(Store.str(b, "place"))));
            com.google.gson.JsonArray winners = new com.google.gson.JsonArray();
            for (JsonObject w : results) {
                JsonObject p = store.find("participants", "participant_id", Store.str(w, "participant_id"));
                if (p == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("firstName", Store.str(p, "first_name"));
                o.addProperty("lastName", Store.str(p, "last_name"));
                o.addProperty("nickname", "");
                o.addProperty("photoUrl", Store.str(p, "photo"));
                o.addProperty("teamName", Store.str(p, "club"));
                winners.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", Store.str(c, "category_name"));
            o.add("winners", winners);
            out.add(o);
        }
        return json(200, out);
    }
}
