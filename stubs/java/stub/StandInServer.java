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
import java.time.Period;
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

    /**
     * Paths whose Retrofit methods send @Header("API-TOKEN"); checked whether implemented or not.
     * The guest reads (get_tournaments, get_categories, get_category_types, get_participants_v2)
     * send it too, but a guest has none, so they are served without one.
     */
    public static final List<String> TOKEN_PATHS = List.of(
            "/mobile_api/update_category", "/mobile_api/update_user",
            "/mobile_api/get_participants_by_tournament", "/mobile_api/add_taltelor_to_tournament",
            "/mobile_api/uploaded_files",
            "/mobile_api/toggle_participation_status", "/mobile_api/get_users",
            "/mobile_api/remove_participant", "/mobile_api/get_coaches_list",
            "/mobile_api/delete_from_table", "/mobile_api/get_participants",
            "/mobile_api/get_participation_candidates",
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
        route("GET", "/mobile_api/get_guest_coaches/{tournament_id}", this::guestCoaches);
        route("GET", "/mobile_api/get_tournament_skirmishes_v2/{tournament_id}", this::guestSkirmishes);
        route("GET", "/mobile_api/get_winners/{tournament_id}", this::guestWinners);
        // tournaments (TournamentsActivity, master tournaments, coach invite link)
        route("GET", "/mobile_api/delete_tournament/{id}", this::deleteTournament);
        route("GET", "/mobile_api/get_simple_request_info/{request_token}", this::simpleRequestInfo);
        // master's tools (categories, tatamis, coach candidates, attachments, brackets)
        route("GET", "/mobile_api/get_categories", this::getCategories);
        route("GET", "/mobile_api/get_category_types", this::getCategoryTypes);
        route("POST", "/mobile_api/new_category", this::newCategory);
        route("POST", "/mobile_api/update_category", this::updateCategory);
        route("POST", "/mobile_api/remove_category", this::removeCategory);
        route("GET", "/mobile_api/get_all_tatamis", this::getAllTatamis);
        route("GET", "/mobile_api/get_categories_pre_tournament", this::getCategoriesPreTournament);
        route("POST", "/mobile_api/add_taltelor_to_tournament", this::addTaltelorToTournament);
        route("POST", "/mobile_api/add_categories_to_tournament", this::addCategoriesToTournament);
        route("POST", "/mobile_api/set_taltelor_config", this::setTaltelorConfig);
        route("GET", "/mobile_api/get_participation_candidates", this::getParticipationCandidates);
        route("POST", "/mobile_api/toggle_participation_status", this::toggleParticipationStatus);
        route("GET", "/mobile_api/uploaded_files", this::uploadedFiles);
        route("GET", "/mobile_api/download_file", this::downloadFile);
        route("POST", "/mobile_api/delete_file", this::deleteFile);
        route("POST", "/mobile_api/upload_file", this::uploadFile);
        route("GET", "/mobile_api/get_bracket", this::getBracket);
        // registration desk
        route("POST", "/recorder/get_participants", this::recorderParticipants);
        route("POST", "/recorder/update_participant", this::recorderUpdateParticipant);
        route("POST", "/mobile_api/get_participants_by_tournament_v2", this::participantsByTournamentV2);
        // participants, users and profile
        route("GET", "/mobile_api/get_participants", this::participantsList);
        route("POST", "/mobile_api/remove_participant", this::removeParticipant);
        route("POST", "/mobile_api/update_participant", this::updateParticipant);
        route("GET", "/mobile_api/get_coaches_list", this::coachesList);
        route("GET", "/mobile_api/get_participants_by_tournament", this::participantsByTournament);
        route("GET", "/mobile_api/get_users", this::usersList);
        route("GET", "/mobile_api/delete_from_table", this::deleteFromTable);
        route("POST", "/mobile_api/update_user", this::updateUser);
        route("POST", "/mobile_api/change_password", this::changePassword);
        // coach and event screens (coach registration, compose/athlete(s), compose/coach, compose/event)
        route("POST", "/mobile_api/register_new_user", this::registerNewUser);
        route("GET", "/mobile_api/get_participants_v2", this::getParticipantsV2);
        route("GET", "/mobile_api/get_athletes", this::getAthletes);
        route("POST", "/mobile_api/new_athlete", r -> saveAthlete(r, null));
        route("POST", "/mobile_api/update_athlete", r -> saveAthlete(r, r.field("athlete_id")));
        route("POST", "/mobile_api/delete_athlete", r -> setAthleteActive(r, "0"));
        route("POST", "/mobile_api/restore_athlete", r -> setAthleteActive(r, "1"));
        route("GET", "/mobile_api/get_regions", this::getRegions);
        route("GET", "/mobile_api/get_reference/sport_rank", r -> json(200, store.table("sport_ranks")));
        route("POST", "/mobile_api/new_tournament", r -> saveTournament(r, false));
        route("POST", "/mobile_api/update_tournament", r -> saveTournament(r, true));
    }

    public synchronized StandInServer start() {
        if (!started) {
            http.start();
            started = true;
        }
        return this;
    }

    /** Stops outside the lock, since stopping waits for a request that may be taking it. */
    public void stop() {
        synchronized (this) {
            if (!started) {
                return;
            }
            started = false;
        }
        http.stop(0);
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

    // ---- master's tools (categories, tatamis, coach candidates, attachments, brackets) ----

    /**
     * GET /mobile_api/get_category_types: every category type with its kind, group and weight
     * flags; with tournament_id the guest handler answers.
     */
    private Reply getCategoryTypes(Request r) {
        if (r.query("tournament_id") != null) {
            return guestCategoryTypes(r);
        }
        return json(200, store.rows("category_types"));
    }

    /**
     * GET /mobile_api/get_categories: every category as the master's list reads it (dto.CategoryDto
     * keys), filtered by category_type_list (a JSON array of type codes) and search (part of the
     * name); with tournament_id the guest handler answers.
     */
    private Reply getCategories(Request r) {
        if (r.query("tournament_id") != null) {
            return guestCategories(r);
        }
        List<String> types = jsonStrings(r.query("category_type_list"));
        String search = r.query("search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.rows("categories")) {
            if (!types.isEmpty() && !types.contains(Store.str(c, "category_type_id"))) {
                continue;
            }
            if (search != null && !search.isBlank() && !Objects.toString(Store.str(c, "category_name"), "")
                    .toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.str(c, "category_id"));
            item.addProperty("name", Store.str(c, "category_name"));
            item.addProperty("namePlus", Store.str(c, "category_name_plus"));
            item.addProperty("categoryTypeId", Store.str(c, "category_type_id"));
            item.addProperty("categoryTypeName", Store.str(c, "category_type_name"));
            item.addProperty("gender", Store.str(c, "gender"));
            item.addProperty("ageFrom", Store.str(c, "age_from"));
            item.addProperty("ageTo", Store.str(c, "age_to"));
            item.addProperty("weightFrom", Store.str(c, "weight_from"));
            item.addProperty("weightTo", Store.str(c, "weight_to"));
            item.addProperty("isOwner", Store.str(c, "is_owner"));
            out.add(item);
        }
        return json(200, out);
    }

    /** POST /mobile_api/new_category: adds an own category; the reply is {"id": "<new id>"}. */
    private Reply newCategory(Request r) {
        String name = r.field("category_name");
        String type = r.field("category_type");
        if (name == null || name.isBlank() || type == null || type.isBlank()) {
            return error(400, "category_name and category_type are required");
        }
        int next = 0;
        for (JsonObject c : store.rows("categories")) {
            try {
                next = Math.max(next, Integer.parseInt(Store.str(c, "category_id")));
            } catch (NumberFormatException ignored) {
                // not a numeric id
            }
        }
        JsonObject category = new JsonObject();
        category.addProperty("category_id", String.valueOf(next + 1));
        category.addProperty("is_owner", "1");
        writeCategoryFields(r, category);
        synchronized (store) {
            store.table("categories").add(category);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", Store.str(category, "category_id"));
        return json(200, out);
    }

    /** POST /mobile_api/update_category: the reply's msg is "OK". */
    private Reply updateCategory(Request r) {
        JsonObject category = store.find("categories", "category_id", r.field("category_id"));
        if (category == null) {
            return error(404, "CATEGORY_NOT_FOUND");
        }
        synchronized (store) {
            writeCategoryFields(r, category);
        }
        return json(200, baseResponse("OK", "success"));
    }

    private void writeCategoryFields(Request r, JsonObject category) {
        category.addProperty("category_name", r.field("category_name"));
        category.addProperty("category_name_plus", Objects.toString(r.field("category_name_plus"), ""));
        category.addProperty("weight_from", r.field("category_weight_from"));
        category.addProperty("weight_to", r.field("category_weight_to"));
        category.addProperty("gender", r.field("category_gender"));
        category.addProperty("age_from", r.field("category_age_from"));
        category.addProperty("age_to", r.field("category_age_to"));
        category.addProperty("category_type_id", r.field("category_type"));
        JsonObject type = store.find("category_types", "code", r.field("category_type"));
        category.addProperty("category_type_name", type == null ? null : Store.str(type, "name"));
    }

    /** POST /mobile_api/remove_category: 404 for an unknown id, 401 for a category the user does not own. */
    private Reply removeCategory(Request r) {
        JsonObject category = store.find("categories", "category_id", r.field("category_id"));
        if (category == null) {
            return error(404, "CATEGORY_NOT_FOUND");
        }
        if (!"1".equals(Store.str(category, "is_owner"))) {
            return error(401, "INSUFFICIENT_RIGHTS");
        }
        synchronized (store) {
            store.table("categories").remove(category);
        }
        return ok("Category removed");
    }

    /**
     * GET /mobile_api/get_all_tatamis: every tatami; availableFlag "1", colour and link for those
     * given to the tournament (its taltelor_config rows).
     */
    private Reply getAllTatamis(Request r) {
        String tournamentId = r.query("tournament_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.rows("tatamis")) {
            JsonObject item = t.deepCopy();
            JsonObject link = tournamentTatami(tournamentId, Store.str(t, "id"));
            item.addProperty("availableFlag", link == null ? "0" : "1");
            item.addProperty("colorCode", link == null ? "" : Store.str(link, "theme_id"));
            item.addProperty("translationLink", link == null ? "" : Store.str(link, "translation_link_1"));
            out.add(item);
        }
        return json(200, out);
    }

    private JsonObject tournamentTatami(String tournamentId, String tatamiId) {
        for (JsonObject link : store.findAll("taltelor_config", "tournament_id", tournamentId)) {
            if (Objects.equals(Store.str(link, "taltelor_id"), tatamiId)) {
                return link;
            }
        }
        return null;
    }

    /**
     * GET /mobile_api/get_categories_pre_tournament: the offered categories, each weight (a
     * category id) flagged "1" when the tournament has it.
     */
    private Reply getCategoriesPreTournament(Request r) {
        String tournamentId = r.query("tournament_id");
        if (store.find("tournaments", "tournament_id", tournamentId) == null) {
            return error(404, "TOURNAMENT_NOT_FOUND");
        }
        List<String> enabled = tournamentCategoryIds(tournamentId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.rows("pre_categories")) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "code", "name"}) {
                item.addProperty(key, Store.str(c, key));
            }
            for (String key : new String[]{"nameEn", "nameZh", "description", "remarks"}) {
                item.addProperty(key, "");
            }
            item.add("weights", flagged(c.get("weights"), enabled));
            item.add("otherWeights", flagged(c.get("otherWeights"), enabled));
            JsonElement kata = c.get("defaultWeight");
            item.add("defaultWeight", kata == null || kata.isJsonNull() ? com.google.gson.JsonNull.INSTANCE
                    : flaggedWeight(kata.getAsJsonObject(), enabled));
            out.add(item);
        }
        return json(200, out);
    }

    private static com.google.gson.JsonArray flagged(JsonElement weights, List<String> enabled) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        if (weights != null && weights.isJsonArray()) {
            weights.getAsJsonArray().forEach(w -> out.add(flaggedWeight(w.getAsJsonObject(), enabled)));
        }
        return out;
    }

    private static JsonObject flaggedWeight(JsonObject weight, List<String> enabled) {
        JsonObject out = weight.deepCopy();
        out.addProperty("flag", enabled.contains(Store.str(weight, "value")) ? "1" : "0");
        return out;
    }

    private List<String> tournamentCategoryIds(String tournamentId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject link : store.findAll("tournament_categories", "tournament_id", tournamentId)) {
            ids.add(Store.str(link, "category_id"));
        }
        return ids;
    }

    /**
     * POST /mobile_api/add_taltelor_to_tournament, JSON {firstCategory: tournament id,
     * secondCategory: tatami ids}: the tournament gets exactly these tatamis.
     */
    private Reply addTaltelorToTournament(Request r) {
        JsonObject body = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String tournamentId = Store.str(body, "firstCategory");
        if (store.find("tournaments", "tournament_id", tournamentId) == null) {
            return error(404, "TOURNAMENT_NOT_FOUND");
        }
        List<String> ids = jsonStrings(body.has("secondCategory") ? body.get("secondCategory").toString() : null);
        List<String> names = new ArrayList<>();
        synchronized (store) {
            com.google.gson.JsonArray links = store.table("taltelor_config");
            for (JsonObject link : store.findAll("taltelor_config", "tournament_id", tournamentId)) {
                if (!ids.contains(Store.str(link, "taltelor_id"))) {
                    links.remove(link);
                }
            }
            for (String id : ids) {
                JsonObject tatami = store.find("tatamis", "id", id);
                if (tatami == null) {
                    continue;
                }
                names.add(Store.str(tatami, "name"));
                if (tournamentTatami(tournamentId, id) == null) {
                    JsonObject link = new JsonObject();
                    link.addProperty("tournament_id", tournamentId);
                    link.addProperty("taltelor_id", id);
                    link.addProperty("theme_id", "");
                    link.addProperty("translation_link_1", "");
                    link.addProperty("start_time", "");
                    links.add(link);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("firstCategory", tournamentId);
        out.addProperty("secondName", String.join(",", names));
        return json(200, out);
    }

    /**
     * POST /mobile_api/add_categories_to_tournament, JSON {tournamentId, categoryIds}: the tournament
     * gets exactly these categories, unless a category taken away still has participants; then
     * nothing changes and categories lists those ids.
     */
    private Reply addCategoriesToTournament(Request r) {
        JsonObject body = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String tournamentId = Store.str(body, "tournamentId");
        if (store.find("tournaments", "tournament_id", tournamentId) == null) {
            return error(404, "TOURNAMENT_NOT_FOUND");
        }
        List<String> wanted = jsonStrings(body.has("categoryIds") ? body.get("categoryIds").toString() : null);
        List<String> current = tournamentCategoryIds(tournamentId);
        List<String> removed = new ArrayList<>(current);
        removed.removeAll(wanted);
        List<String> blocked = new ArrayList<>();
        for (String id : removed) {
            if (!participantsInCategory(id).isEmpty()) {
                blocked.add(id);
            }
        }
        JsonObject out = new JsonObject();
        out.add("out", new com.google.gson.JsonArray());
        out.add("awards", new com.google.gson.JsonArray());
        out.add("djs", new com.google.gson.JsonArray());
        if (!blocked.isEmpty()) {
            out.addProperty("message", "PARTICIPANTS_REMAINING");
            out.add("categories", gson.toJsonTree(blocked));
            return json(200, out);
        }
        synchronized (store) {
            com.google.gson.JsonArray links = store.table("tournament_categories");
            for (JsonObject link : store.findAll("tournament_categories", "tournament_id", tournamentId)) {
                links.remove(link);
            }
            for (String id : wanted) {
                JsonObject link = new JsonObject();
                link.addProperty("tournament_id", tournamentId);
                link.addProperty("category_id", id);
                links.add(link);
            }
        }
        out.addProperty("message", "OK");
        out.add("categories", new com.google.gson.JsonArray());
        return json(200, out);
    }

    /** The participants whose categories list holds this category id. */
    private List<JsonObject> participantsInCategory(String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.rows("participants")) {
            if (jsonStrings(p.has("categories") ? p.get("categories").toString() : null).contains(categoryId)) {
                out.add(p);
            }
        }
        return out;
    }

    /** POST /mobile_api/set_taltelor_config: colour (theme_id) and live link (link_1) of a tournament's tatami. */
    private Reply setTaltelorConfig(Request r) {
        JsonObject link = tournamentTatami(r.field("tournament_id"), r.field("taltelor_id"));
        if (link == null) {
            return error(404, "TALTELOR_NOT_FOUND");
        }
        synchronized (store) {
            link.addProperty("theme_id", Objects.toString(r.field("theme_id"), ""));
            link.addProperty("translation_link_1", Objects.toString(r.field("link_1"), ""));
        }
        return ok("OK");
    }

    /**
     * GET /mobile_api/get_participation_candidates: the coaches who asked to take part; activeFlag "1" = approved,
     * participantsCount = the coach's participants in the tournament.
     */
    private Reply getParticipationCandidates(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.findAll("participation_candidates", "tournament_id", r.query("tournament_id"))) {
            JsonObject user = store.findUserById(Store.str(c, "coach_id"));
            if (user == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.str(user, "id"));
            item.addProperty("firstName", Store.str(user, "first_name"));
            item.addProperty("lastName", Store.str(user, "last_name"));
            item.addProperty("phone", Store.str(user, "phone"));
            item.addProperty("email", Store.str(user, "email"));
            item.addProperty("address", Store.str(user, "city"));
            item.addProperty("birthDate", Store.str(user, "birthday"));
            item.addProperty("activeFlag", Store.str(c, "approved"));
            item.addProperty("status", Store.str(user, "status"));
            item.addProperty("participantsCount", String.valueOf(guestTournamentParticipants(Store.str(c, "tournament_id"))
                    .stream().filter(p -> Objects.equals(Store.str(p, "coach_id"), Store.str(user, "id"))).count()));
            out.add(item);
        }
        return json(200, out);
    }

    /** POST /mobile_api/toggle_participation_status: flips a candidate's approval; msg tells the new state. */
    private Reply toggleParticipationStatus(Request r) {
        JsonObject candidate = null;
        for (JsonObject c : store.findAll("participation_candidates", "tournament_id", r.field("tournament_id"))) {
            if (Objects.equals(Store.str(c, "coach_id"), r.field("coach_id"))) {
                candidate = c;
            }
        }
        if (candidate == null) {
            return error(404, "CANDIDATE_NOT_FOUND");
        }
        boolean approved;
        synchronized (store) {
            approved = !"1".equals(Store.str(candidate, "approved"));
            candidate.addProperty("approved", approved ? "1" : "0");
        }
        return ok(approved ? "Participation approved" : "Participation disapproved");
    }

    private boolean attachmentsImported;

    /** The seeded attachments become stored files on first use, so they list, download and delete like uploads. */
    private synchronized void importAttachments() {
        if (attachmentsImported) {
            return;
        }
        attachmentsImported = true;
        for (JsonObject a : store.rows("attachments")) {
            Map<String, String> meta = new LinkedHashMap<>();
            for (String key : new String[]{"tournament_id", "name", "type", "date", "version", "allow_all", "allow_coach_in"}) {
                meta.put(key, Store.str(a, key));
            }
            store.saveFile(Store.str(a, "file_name"), Store.str(a, "type"),
                    Objects.toString(Store.str(a, "content"), "").getBytes(StandardCharsets.UTF_8), meta);
        }
    }

    /** GET /mobile_api/uploaded_files: the files of a tournament. */
    private Reply uploadedFiles(Request r) {
        importAttachments();
        List<JsonObject> out = new ArrayList<>();
        for (Store.StoredFile f : store.files()) {
            if (!Objects.equals(f.meta().get("tournament_id"), r.query("tournament_id"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", f.id());
            item.addProperty("name", Objects.toString(f.meta().get("name"), f.fileName()));
            item.addProperty("url", "/mobile_api/download_file?id=" + f.id());
            item.addProperty("type", f.meta().get("type"));
            item.addProperty("size", String.valueOf(f.bytes().length));
            item.addProperty("fileName", f.fileName());
            item.addProperty("date", f.meta().get("date"));
            item.addProperty("version", f.meta().get("version"));
            out.add(item);
        }
        return json(200, out);
    }

    /** GET /mobile_api/download_file: the file's bytes. */
    private Reply downloadFile(Request r) {
        importAttachments();
        Store.StoredFile f = store.file(r.query("id"));
        if (f == null) {
            return error(404, "FILE_NOT_FOUND");
        }
        return bytes(200, Objects.toString(f.contentType(), "application/octet-stream"), f.bytes());
    }

    /** POST /mobile_api/delete_file. */
    private Reply deleteFile(Request r) {
        importAttachments();
        return store.removeFile(r.field("id")) == null ? error(404, "FILE_NOT_FOUND") : ok("File deleted");
    }

    /** POST /mobile_api/upload_file, multipart: tournament_id, name, type, allow_all, allow_coach_in and the file. */
    private Reply uploadFile(Request r) {
        importAttachments();
        FilePart file = r.files().isEmpty() ? null : r.files().get(0);
        if (file == null || store.find("tournaments", "tournament_id", r.field("tournament_id")) == null) {
            return error(400, "tournament_id and a file are required");
        }
        Map<String, String> meta = new LinkedHashMap<>();
        for (String key : new String[]{"tournament_id", "name", "type", "allow_all", "allow_coach_in"}) {
            meta.put(key, r.field(key));
        }
        meta.put("date", java.time.LocalDate.now().toString());
        meta.put("version", "1");
        store.saveFile(file.fileName(), file.contentType(), file.bytes(), meta);
        return ok("File uploaded");
    }

    /** GET /mobile_api/get_bracket: the stored bracket of a tournament's category (kumite or kata JSON). */
    private Reply getBracket(Request r) {
        for (JsonObject b : store.findAll("brackets", "tournament_id", r.query("tournament_id"))) {
            if (Objects.equals(Store.str(b, "category_id"), r.query("category_id"))) {
                return json(200, b.get("bracket"));
            }
        }
        return error(404, "BRACKET_NOT_FOUND");
    }

    // ---- registration desk ------------------------------------------------------------------

    /** POST /recorder/get_participants, form tournament_id, pin, search: the tournament's participants as the desk sees them. */
    private Reply recorderParticipants(Request r) {
        String pin = r.field("pin");
        String search = r.field("search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject desk : store.findAll("recorder_participants", "tournament_id", r.field("tournament_id"))) {
            JsonObject p = store.find("participants", "participant_id", Store.str(desk, "participant_id"));
            if (p == null || (pin != null && !pin.isEmpty() && !pin.equals(Store.str(desk, "pin")))) {
                continue;
            }
            String name = Store.str(p, "first_name") + " " + Store.str(p, "last_name");
            if (search != null && !search.isBlank() && !name.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("participant_id", Store.str(p, "participant_id"));
            item.addProperty("tournament_id", Store.str(desk, "tournament_id"));
            item.addProperty("participant_number", Store.str(p, "participant_number"));
            for (String key : new String[]{"pin", "nickname", "phone", "email", "address"}) {
                item.addProperty(key, Store.str(desk, key));
            }
            for (String key : new String[]{"first_name", "last_name", "country_name", "weight", "height", "birthday", "photo", "registered"}) {
                item.addProperty(key, Store.str(p, key));
            }
            out.add(item);
        }
        return json(200, out);
    }

    /**
     * POST /recorder/update_participant, multipart: weight, height, address, registered ("1"/"0")
     * and a photo; a part that is not sent keeps its value.
     */
    private Reply recorderUpdateParticipant(Request r) {
        JsonObject desk = null;
        for (JsonObject d : store.findAll("recorder_participants", "tournament_id", r.field("tournament_id"))) {
            if (Objects.equals(Store.str(d, "participant_id"), r.field("participant_id"))) {
                desk = d;
            }
        }
        JsonObject p = store.find("participants", "participant_id", r.field("participant_id"));
        if (desk == null || p == null) {
            return error(404, "PARTICIPANT_NOT_FOUND");
        }
        synchronized (store) {
            for (String key : new String[]{"weight", "height", "birthday", "registered"}) {
                if (r.field(key) != null) {
                    p.addProperty(key, r.field(key));
                }
            }
            if (r.field("address") != null) {
                desk.addProperty("address", r.field("address"));
            }
            FilePart photo = r.file("photo");
            if (photo != null) {
                Store.StoredFile f = store.saveFile(photo.fileName(), photo.contentType(), photo.bytes(),
                        Map.of("participant_id", Store.str(p, "participant_id")));
                p.addProperty("photo", "/mobile_api/download_file?id=" + f.id());
            }
        }
        return ok("Participant updated");
    }

    /**
     * POST /mobile_api/get_participants_by_tournament_v2 (API-TOKEN): the participants entered in the
     * tournament's categories, each with categories_info; a coach gets only their own.
     */
    private Reply participantsByTournamentV2(Request r) {
        List<JsonObject> categories = guestTournamentCategories(r.field("tournament_id"));
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject p : store.rows("participants")) {
            if (!visibleTo(r.user(), p)) {
                continue;
            }
            List<String> ids = jsonStrings(p.has("categories") ? p.get("categories").toString() : null);
            com.google.gson.JsonArray info = new com.google.gson.JsonArray();
            for (JsonObject c : categories) {
                if (ids.contains(Store.str(c, "category_id"))) {
                    info.add(c.deepCopy());
                }
            }
            if (info.size() > 0) {
                JsonObject item = p.deepCopy();
                item.add("categories_info", info);
                data.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", data.size());
        out.add("data", gson.toJsonTree(data));
        return json(200, out);
    }

    /** The strings of a JSON array text such as ["1","2"] or [201]; empty for null or other text. */
    private static List<String> jsonStrings(String text) {
        List<String> out = new ArrayList<>();
        if (text == null || text.isBlank()) {
            return out;
        }
        try {
            JsonElement parsed = JsonParser.parseString(text);
            if (parsed.isJsonArray()) {
                parsed.getAsJsonArray().forEach(e -> out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString()));
            }
        } catch (RuntimeException ignored) {
            // not JSON: no values
        }
        return out;
    }

    /**
     * POST /mobile_api/register_new_user, form: first_name, last_name, email, country_id, region, city,
     * phone, coach_first_name, coach_last_name, club, branch_chief, password, confirm_password. The app
     * reads the reply text: "user created successfully" or "email/username is already used" (both 200).
     * The new coach waits for approval (status pending).
     */
    private Reply registerNewUser(Request r) {
        for (String f : List.of("first_name", "last_name", "email", "country_id", "password", "confirm_password")) {
            if (r.field(f) == null || r.field(f).isBlank()) {
                return error(400, f + " is required");
            }
        }
        if (!r.field("password").equals(r.field("confirm_password"))) {
            return error(400, "passwords do not match");
        }
        String email = r.field("email").trim();
        if (store.findUserByLogin(email) != null) {
            return json(200, baseResponse("email/username is already used", "error"));
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(1000 + store.users().size()));
        user.addProperty("login", email);
        user.addProperty("email", email);
        user.addProperty("username", email);
        user.addProperty("password", r.field("password"));
        user.addProperty("first_name", r.field("first_name"));
        user.addProperty("last_name", r.field("last_name"));
        user.addProperty("role", "coach");
        user.addProperty("status", "pending");
        user.addProperty("country_id", r.field("country_id"));
        for (String f : List.of("region", "city", "phone", "coach_first_name", "coach_last_name", "club", "branch_chief")) {
            user.addProperty(f, r.field(f));
        }
        store.table("users").add(user);
        return ok("user created successfully");
    }

    /**
     * GET /mobile_api/get_participants_v2?tournament_id&coach_id (token or none): the tournament's
     * participants (of that coach), each with categories_info (its categories in that tournament,
     * which ParticipantPage's mapping reads) and the first of them as category_id/category_name.
     */
    private Reply getParticipantsV2(Request r) {
        String tournamentId = r.query("tournament_id");
        String coachId = r.query("coach_id");
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (JsonObject p : guestTournamentParticipants(tournamentId)) {
            if (coachId != null && !coachId.isEmpty() && !coachId.equals(Store.str(p, "coach_id"))) {
                continue;
            }
            com.google.gson.JsonArray info = new com.google.gson.JsonArray();
            for (JsonObject c : guestTournamentCategories(tournamentId)) {
                if (guestInCategory(p, Store.str(c, "category_id"))) {
                    info.add(c.deepCopy());
                }
            }
            JsonObject row = p.deepCopy();
            row.add("categories_info", info);
            if (!info.isEmpty()) {
                row.addProperty("category_id", Store.str(info.get(0).getAsJsonObject(), "category_id"));
                row.addProperty("category_name", Store.str(info.get(0).getAsJsonObject(), "category_name"));
            }
            data.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", data.size());
        out.add("data", data);
        return json(200, out);
    }

    /** The user of the API-TOKEN (these athlete and event paths check the token themselves), or null. */
    private JsonObject coachOfToken(Request r) {
        return store.userForToken(r.header("API-TOKEN"));
    }

    /** GET /mobile_api/get_athletes (token): {"athletes": [...]} of the token's coach, archived ones too. */
    private Reply getAthletes(Request r) {
        JsonObject user = coachOfToken(r);
        if (user == null) {
            return error(401, "Unauthorized");
        }
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        store.findAll("athletes", "coach_id", Store.str(user, "id")).forEach(out::add);
        JsonObject reply = new JsonObject();
        reply.add("athletes", out);
        return json(200, reply);
    }

    /**
     * POST /mobile_api/new_athlete and update_athlete (token, multipart: last_name, first_name,
     * patronymic, phone, email, birth_date, country, city, height, nationality, passport, club, belt,
     * weight, notes, coach_id, weight_category, medical_notes, an optional picture; athlete_id on
     * update). The app reads only the reply code: 200, 404 for an unknown athlete, 400 without names.
     */
    private Reply saveAthlete(Request r, String athleteId) {
        JsonObject user = coachOfToken(r);
        if (user == null) {
            return error(401, "Unauthorized");
        }
        JsonObject row;
        if (athleteId == null) {
            if (r.field("first_name") == null || r.field("first_name").isBlank()
                    || r.field("last_name") == null || r.field("last_name").isBlank()) {
                return error(400, "first_name and last_name are required");
            }
            row = new JsonObject();
            row.addProperty("id", 500 + store.rows("athletes").size() + 1);
            row.addProperty("coach_id", Store.str(user, "id"));
            row.addProperty("activeText", "1");
            store.table("athletes").add(row);
        } else {
            row = store.find("athletes", "id", athleteId);
            if (row == null || !Objects.equals(Store.str(row, "coach_id"), Store.str(user, "id"))) {
                return error(404, "Athlete not found");
            }
        }
        String[][] fields = {{"first_name", "firstName"}, {"last_name", "lastName"}, {"patronymic", "middleName"},
                {"phone", "phone"}, {"email", "email"}, {"birth_date", "birthDateText"}, {"country", "country"},
                {"city", "city"}, {"height", "heightText"}, {"weight", "weightText"}, {"club", "club"}, {"notes", "notes"}};
        for (String[] f : fields) {
            if (r.field(f[0]) != null) {
                row.addProperty(f[1], r.field(f[0]));
            }
        }
        for (String f : List.of("nationality", "passport", "belt", "weight_category", "medical_notes")) {
            if (r.field(f) != null) {
                row.addProperty(f, r.field(f));
            }
        }
        FilePart picture = r.files().isEmpty() ? null : r.files().get(0);
        if (picture != null) {
            Store.StoredFile f = store.saveFile(picture.fileName(), picture.contentType(), picture.bytes(),
                    Map.of("athlete_id", Store.str(row, "id")));
            row.addProperty("photo", "/uploads/athletes/" + f.id() + ".jpg");
        }
        return ok(athleteId == null ? "Athlete created" : "Athlete updated");
    }

    /** POST /mobile_api/delete_athlete and restore_athlete (token), body {"id":N}: archives or restores. */
    private Reply setAthleteActive(Request r, String active) {
        JsonObject user = coachOfToken(r);
        if (user == null) {
            return error(401, "Unauthorized");
        }
        String id;
        try {
            id = r.json().getAsJsonObject().get("id").getAsString();
        } catch (RuntimeException e) {
            return error(400, "id is required");
        }
        JsonObject row = store.find("athletes", "id", id);
        if (row == null || !Objects.equals(Store.str(row, "coach_id"), Store.str(user, "id"))) {
            return error(404, "Athlete not found");
        }
        row.addProperty("activeText", active);
        return ok("0".equals(active) ? "Athlete archived" : "Athlete restored");
    }

    /** GET /mobile_api/get_regions?country_id: the regions of the country (name, code, shortName). */
    private Reply getRegions(Request r) {
        String countryId = r.query("country_id");
        if (countryId == null || countryId.isBlank()) {
            return error(400, "country_id is required");
        }
        return json(200, store.findAll("regions", "country_id", countryId));
    }

    /**
     * POST /mobile_api/new_tournament and update_tournament (token, multipart: name, type, location,
     * start_date, start_time, end_date, ..., city, address, description and an optional image; "id"
     * names the tournament to update). Only organizers, masters and administrators may save: 401
     * otherwise, 400 without a name (or, on update, without an id), 404 for an unknown tournament.
     */
    private Reply saveTournament(Request r, boolean update) {
        JsonObject user = coachOfToken(r);
        String role = user == null ? null : Store.str(user, "role");
        if (role == null || !List.of("organizer", "master", "administrator").contains(role)) {
            return error(401, "Unauthorized");
        }
        JsonObject row;
        if (update) {
            String id = r.field("id");
            if (id == null || id.isBlank()) {
                return error(400, "id is required");
            }
            row = store.find("tournaments", "tournament_id", id);
            if (row == null) {
                return error(404, "Tournament not found");
            }
        } else {
            if (r.field("name") == null || r.field("name").isBlank()) {
                return error(400, "name is required");
            }
            row = new JsonObject();
            row.addProperty("tournament_id", String.valueOf(100 + store.rows("tournaments").size() + 1));
            row.addProperty("organizer_id", Store.str(user, "id"));
            row.addProperty("organizer_name", (Objects.toString(Store.str(user, "first_name"), "") + " "
                    + Objects.toString(Store.str(user, "last_name"), "")).trim());
            row.addProperty("status", "open");
            store.table("tournaments").add(row);
        }
        String[][] fields = {{"name", "tournament_name"}, {"start_date", "tournament_date"},
                {"registration_end_date", "tournament_registration_date"}, {"city", "city"}, {"type", "type"},
                {"address", "address"}, {"start_time", "start_time"}, {"description", "description"}};
        for (String[] f : fields) {
            if (r.field(f[0]) != null) {
                row.addProperty(f[1], r.field(f[0]));
            }
        }
        return ok(update ? "Tournament updated" : "Tournament created");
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
            Request req = new Request(ex);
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
        private final byte[] body;
        private final Map<String, String> pathParams = new LinkedHashMap<>();
        private final Map<String, List<String>> query;
        private final Map<String, List<String>> form = new LinkedHashMap<>();
        private final List<FilePart> files = new ArrayList<>();
        private JsonObject user;

        Request(HttpExchange ex) throws IOException {
            this.exchange = ex;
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

        /** First value of a form field (urlencoded field or multipart text part). */
        public String field(String name) {
            List<String> v = form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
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

    /** The categories of a tournament: those its tournament_categories links name. */
    private List<JsonObject> guestTournamentCategories(String tournamentId) {
        List<String> ids = tournamentCategoryIds(tournamentId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.rows("categories")) {
            if (ids.contains(Store.str(c, "category_id"))) {
                out.add(c);
            }
        }
        return out;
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
     * GET /mobile_api/get_tournaments (API-TOKEN, or none for a guest): the tournaments as TournamentItem rows (the
     * TournamentDto of get_tournaments?tournament_id reads the same keys). tournament_id keeps that
     * one; future=1, current=1, past=1 keep those dated after, on or before the server's today, and
     * with none of the three every date is kept. hasRegistration is "1" for an open tournament, and
     * isOwner for the one the token's user organizes.
     */
    private Reply guestTournaments(Request r) {
        String wantedId = r.query("tournament_id");
        List<String> dateStatuses = new ArrayList<>();
        for (String status : new String[]{"future", "current", "past"}) {
            if ("1".equals(r.query(status))) {
                dateStatuses.add(status);
            }
        }
        String userId = Store.str(tokenUser(r), "id");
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
            o.addProperty("hasRegistration", "open".equals(Store.str(t, "status")) ? "1" : "0");
            o.addProperty("isOwner", Objects.equals(userId, Store.str(t, "organizer_id")) ? "1" : "0");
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
     * name with one entry per tatami its taltelor_config links give it (number, name, first of its
     * categories there, their count, tournament date, start time, colour theme and live link).
     */
    private Reply guestTatamis(Request r) {
        String tournamentId = r.pathParam("tournament_id");
        JsonObject tournament = store.find("tournaments", "tournament_id", tournamentId);
        if (tournament == null) {
            return error(404, "Tournament not found");
        }
        com.google.gson.JsonArray infos = new com.google.gson.JsonArray();
        for (JsonObject config : store.findAll("taltelor_config", "tournament_id", tournamentId)) {
            String tatamiId = Store.str(config, "taltelor_id");
            JsonObject tatami = store.find("tatamis", "id", tatamiId);
            List<JsonObject> categories = new ArrayList<>();
            for (JsonObject c : guestTournamentCategories(tournamentId)) {
                if (Objects.equals(Store.str(c, "category_taltelor_id"), tatamiId)) {
                    categories.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("participantId", tatamiId);
            o.addProperty("participantName", tatami == null ? "" : Store.str(tatami, "name"));
            o.addProperty("coachName", categories.isEmpty() ? "" : Store.str(categories.get(0), "category_name"));
            o.addProperty("city", String.valueOf(categories.size()));
            o.addProperty("forDate", Store.str(tournament, "tournament_date"));
            o.addProperty("time", Store.str(config, "start_time"));
            o.addProperty("status", Store.str(config, "theme_id"));
            o.addProperty("secInTaltelorList", Store.str(config, "translation_link_1"));
            infos.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("firstCategory", Store.str(tournament, "tournament_name"));
        out.add("secondInfoList", infos);
        return json(200, out);
    }

    /** get_categories?tournament_id (API-TOKEN or none): the tournament's categories. */
    private Reply guestCategories(Request r) {
        return json(200, guestTournamentCategories(r.query("tournament_id")));
    }

    /**
     * get_category_types?tournament_id (API-TOKEN or none): the distinct types of the tournament's
     * categories as CategoryTypeDto rows.
     */
    private Reply guestCategoryTypes(Request r) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject c : guestTournamentCategories(r.query("tournament_id"))) {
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

    /**
     * GET /mobile_api/get_guest_coaches/{tournament_id}: one CoachParticipantDto row per coach and
     * category of its participants in the tournament. CoachParticipantMapper.toCoachDetail reads the
     * keys into the participant's card by position, so each key carries the value of the card field
     * it lands in (email the club, phone the participant's id, city the gender, ...); surname, which
     * also lands in the card's country, carries the coach's surname.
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
                o.addProperty("email", Store.str(p, "club"));
                o.addProperty("phone", Store.str(p, "participant_id"));
                o.addProperty("address", Store.str(p, "participant_name"));
                o.addProperty("city", Store.str(p, "gender"));
                o.addProperty("age", Store.str(p, "age"));
                o.addProperty("subject", Store.str(p, "qdan_id"));
                o.addProperty("sport", Store.str(p, "iko"));
                o.addProperty("level", Store.str(p, "photo"));
                o.addProperty("additionalInfo", Store.str(p, "history"));
                o.addProperty("photo", Store.str(p, "participant_city"));
                o.addProperty("notes", coach == null ? null : Store.str(coach, "region"));
                o.addProperty("categoryName", Store.str(c, "category_name"));
                out.add(o);
            }
        }
        return json(200, out);
    }

    /**
     * GET /mobile_api/get_tournament_skirmishes_v2/{tournament_id} (no token): one block per category
     * of the tournament with a stored bracket (title its name, subtitle its type id). A kumite
     * bracket gives its fights round by round, then the bronze fight; a kata bracket one entry per
     * round with its performers. time is the fight's number, place the bracket's tatami, and each
     * participant carries its round, place, win and (kata) sum.
     */
    private Reply guestSkirmishes(Request r) {
        String tournamentId = r.pathParam("tournament_id");
        List<JsonObject> blocks = new ArrayList<>();
        for (JsonObject c : guestTournamentCategories(tournamentId)) {
            JsonObject bracket = null;
            for (JsonObject b : store.findAll("brackets", "tournament_id", tournamentId)) {
                if (Objects.equals(Store.str(b, "category_id"), Store.str(c, "category_id"))) {
                    bracket = b.getAsJsonObject("bracket");
                }
            }
            if (bracket == null) {
                continue;
            }
            List<JsonObject> rounds = new ArrayList<>();
            bracket.getAsJsonArray("Rounds").forEach(round -> rounds.add(round.getAsJsonObject()));
            rounds.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "Number")), Integer.parseInt(Store.str(b, "Number"))));
            com.google.gson.JsonArray skirmishes = new com.google.gson.JsonArray();
            String last = rounds.isEmpty() ? "1" : Store.str(rounds.get(rounds.size() - 1), "Number");
            for (JsonObject round : rounds) {
                String number = Store.str(round, "Number");
                if (round.has("Katas")) {
                    skirmishes.add(skirmish(c, bracket, Store.str(c, "category_id") + "-" + number, number,
                            round.getAsJsonArray("Katas"), number));
                }
                if (round.has("Skirmishes")) {
                    for (JsonElement e : round.getAsJsonArray("Skirmishes")) {
                        JsonObject fight = e.getAsJsonObject();
                        skirmishes.add(skirmish(c, bracket, Store.str(fight, "Id"), Store.str(fight, "Number"),
                                fight.getAsJsonArray("Fighters"), number));
                    }
                }
            }
            if (bracket.has("BronzeSkirmish") && bracket.get("BronzeSkirmish").isJsonObject()) {
                JsonObject fight = bracket.getAsJsonObject("BronzeSkirmish");
                skirmishes.add(skirmish(c, bracket, Store.str(fight, "Id"), Store.str(fight, "Number"),
                        fight.getAsJsonArray("Fighters"), last));
            }
            JsonObject block = new JsonObject();
            block.addProperty("title", Store.str(c, "category_name"));
            block.addProperty("subtitle", Store.str(c, "category_type_id"));
            block.add("skirmishes", skirmishes);
            blocks.add(block);
        }
        return json(200, blocks);
    }

    /** A stored fight (or kata round) as a ResponseOneSkirmishDto of the category's block. */
    private static JsonObject skirmish(JsonObject category, JsonObject bracket, String id, String number,
                                       com.google.gson.JsonArray fighters, String round) {
        com.google.gson.JsonArray participants = new com.google.gson.JsonArray();
        for (JsonElement e : fighters) {
            JsonObject f = e.getAsJsonObject();
            String name = Objects.toString(Store.str(f, "Name"), "");
            int space = name.indexOf(' ');
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(f, "Id"));
            o.addProperty("firstName", space < 0 ? name : name.substring(0, space));
            o.addProperty("lastName", space < 0 ? "" : name.substring(space + 1));
            o.addProperty("place", Store.str(f, "Place"));
            o.addProperty("rating", Store.str(f, "Sum"));
            o.addProperty("winner", Store.str(f, "WonThisFight"));
            o.addProperty("round", round);
            participants.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", Store.str(category, "category_name"));
        o.addProperty("time", number);
        o.addProperty("capacity", String.valueOf(participants.size()));
        o.addProperty("place", Store.str(bracket, "TaltelorName"));
        o.add("participants", participants);
        return o;
    }

    /**
     * GET /mobile_api/get_winners/{tournament_id} (no token): CategoryWinnerDto per category that has
     * results in seed "winners" (tournament_id, category_id, participant_id, place, date), in place order.
     */
    private Reply guestWinners(Request r) {
        String tournamentId = r.pathParam("tournament_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : guestTournamentCategories(tournamentId)) {
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject w : store.findAll("winners", "tournament_id", tournamentId)) {
                if (Objects.equals(Store.str(w, "category_id"), Store.str(c, "category_id"))) {
                    results.add(w);
                }
            }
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
                o.addProperty("date", Store.str(w, "date"));
                winners.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", Store.str(c, "category_name"));
            o.add("winners", winners);
            out.add(o);
        }
        return json(200, out);
    }

    // ---- participants, users and profile ----------------------------------------------------

    private static boolean isRole(JsonObject user, String role) {
        return user != null && role.equals(Store.str(user, "role"));
    }

    /** The user of the request's API-TOKEN, for paths outside TOKEN_PATHS; null when unknown. */
    private JsonObject tokenUser(Request r) {
        return r.user() != null ? r.user() : store.userForToken(r.header("API-TOKEN"));
    }

    private Reply unauthorized() {
        return error(401, "Unauthorized");
    }

    /** Coaches see their own participants, every other role sees them all. */
    private static boolean visibleTo(JsonObject user, JsonObject participant) {
        return !isRole(user, "coach") || Objects.equals(Store.str(user, "id"), Store.str(participant, "coach_id"));
    }

    /**
     * GET /mobile_api/get_participants (API-TOKEN): the participants the user may see; with
     * tournament_id (and category_id) only those entered in that tournament (category).
     */
    private Reply participantsList(Request r) {
        String tournamentId = r.query("tournament_id");
        String categoryId = r.query("category_id");
        List<JsonObject> source = tournamentId == null ? store.rows("participants") : guestTournamentParticipants(tournamentId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : source) {
            if (visibleTo(r.user(), p) && (categoryId == null || guestInCategory(p, categoryId))) {
                out.add(p);
            }
        }
        return json(200, out);
    }

    /**
     * POST /mobile_api/remove_participant (API-TOKEN), form: participant_id. Admins and the
     * participant's coach may remove one that is not registered at a tournament.
     */
    private Reply removeParticipant(Request r) {
        JsonObject participant = store.find("participants", "id", r.field("participant_id"));
        if (participant == null) {
            return error(404, "Participant not found");
        }
        boolean owner = Objects.equals(Store.str(r.user(), "id"), Store.str(participant, "coach_id"));
        if (!isRole(r.user(), "administrator") && !(isRole(r.user(), "coach") && owner)) {
            return error(403, "Insufficient rights");
        }
        if ("1".equals(Store.str(participant, "registered"))) {
            return error(409, "Removal failed, participant is in use on a tournament");
        }
        synchronized (store) {
            store.table("participants").remove(participant);
        }
        return ok("Participant was removed");
    }

    /**
     * POST /mobile_api/update_participant (API-TOKEN), multipart text parts tournament_id,
     * participant_id, club, coach_id, first_name, last_name, birthday, country_id, weight, gender,
     * age, region, city, qdan_id, iko, history and a photo file; with age empty, the age is the full years
     * from the birthday to the day of the save. Without participant_id a new
     * participant of that coach is added, entered in the tournament's categories that fit its gender,
     * age and weight (a weight_to of 0 sets no weight bound); the reply is plain text.
     */
    private Reply updateParticipant(Request r) {
        if (tokenUser(r) == null) {
            return unauthorized();
        }
        String id = r.field("participant_id");
        JsonObject participant;
        boolean created = id == null || id.isEmpty();
        if (created) {
            participant = new JsonObject();
            int next = 1;
            for (JsonObject p : store.rows("participants")) {
                next = Math.max(next, Integer.parseInt(Store.str(p, "id")) + 1);
            }
            participant.addProperty("id", String.valueOf(next));
            participant.addProperty("participant_id", String.valueOf(next));
            participant.addProperty("registered", "0");
            participant.add("categories", new com.google.gson.JsonArray());
            synchronized (store) {
                store.table("participants").add(participant);
            }
        } else {
            participant = store.find("participants", "id", id);
            if (participant == null) {
                return error(404, "Participant not found");
            }
        }
        String[][] fields = {{"club", "club"}, {"coach_id", "coach_id"}, {"first_name", "first_name"},
                {"first_name", "participant_first_name"}, {"last_name", "last_name"},
                {"last_name", "participant_last_name"}, {"birthday", "birthday"}, {"country_id", "country_id"},
                {"weight", "weight"}, {"gender", "gender"}, {"age", "age"}, {"region", "region"},
                {"region", "participant_region"}, {"city", "city"}, {"city", "participant_city"},
                {"qdan_id", "qdan_id"}, {"iko", "iko"}, {"history", "history"}};
        synchronized (store) {
            for (String[] f : fields) {
                String value = r.field(f[0]);
                if (value != null) {
                    participant.addProperty(f[1], value);
                }
            }
            String birthday = Store.str(participant, "birthday");
            if (Objects.toString(r.field("age"), "").isEmpty() && birthday != null && !birthday.isEmpty()) {
                participant.addProperty("age", String.valueOf(
                        Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears()));
            }
            participant.addProperty("participant_name", (Objects.toString(Store.str(participant, "first_name"), "")
                    + " " + Objects.toString(Store.str(participant, "last_name"), "")).trim());
            FilePart photo = r.file("photo");
            if (photo != null) {
                Store.StoredFile file = store.saveFile(photo.fileName(), photo.contentType(), photo.bytes(),
                        Map.of("participant_id", Store.str(participant, "id")));
                participant.addProperty("photo", "/uploads/files/" + file.id() + ".jpg");
            }
            JsonObject coach = store.findUserById(Store.str(participant, "coach_id"));
            if (created && coach != null) {
                participant.addProperty("coach_first_name", Store.str(coach, "first_name"));
                participant.addProperty("coach_last_name", Store.str(coach, "last_name"));
                participant.addProperty("coach_name", (Objects.toString(Store.str(coach, "first_name"), "") + " "
                        + Objects.toString(Store.str(coach, "last_name"), "")).trim());
            }
            if (created && r.field("tournament_id") != null) {
                com.google.gson.JsonArray categories = participant.getAsJsonArray("categories");
                for (JsonObject c : guestTournamentCategories(r.field("tournament_id"))) {
                    if (fits(participant, c)) {
                        categories.add(Integer.parseInt(Store.str(c, "category_id")));
                    }
                }
                participant.addProperty("categories_count", categories.size());
            }
        }
        return bytes(200, "text/plain; charset=utf-8",
                (created ? "Participant created" : "Participant updated").getBytes(StandardCharsets.UTF_8));
    }

    /** A participant's gender, age and weight within a category's bounds (0 as weight_to: no weight bound). */
    private static boolean fits(JsonObject participant, JsonObject category) {
        double age = number(Store.str(participant, "age"));
        double weight = number(Store.str(participant, "weight"));
        double weightTo = number(Store.str(category, "weight_to"));
        return Objects.equals(Store.str(participant, "gender"), Store.str(category, "gender"))
                && age >= number(Store.str(category, "age_from")) && age <= number(Store.str(category, "age_to"))
                && (weightTo == 0 || (weight > number(Store.str(category, "weight_from")) && weight <= weightTo));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(Objects.toString(text, "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** GET /mobile_api/get_coaches_list (API-TOKEN): the coach users as picker rows. */
    private Reply coachesList(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.findAll("users", "role", "coach")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(u, "id"));
            o.addProperty("c_name", (Objects.toString(Store.str(u, "first_name"), "") + " "
                    + Objects.toString(Store.str(u, "last_name"), "")).trim());
            o.addProperty("photo", Store.str(u, "photo"));
            o.addProperty("country_id", Store.str(u, "country_id"));
            o.addProperty("country_name", Store.str(u, "country"));
            o.addProperty("city", Store.str(u, "city"));
            o.addProperty("club", Store.str(u, "club"));
            o.addProperty("coach_first_name", Store.str(u, "first_name"));
            o.addProperty("coach_last_name", Store.str(u, "last_name"));
            out.add(o);
        }
        return json(200, out);
    }

    /**
     * GET /mobile_api/get_participants_by_tournament (API-TOKEN), query tournament_id, sort_type:
     * one row per participant and category of the tournament, with the coach as registrar.
     */
    private Reply participantsByTournament(Request r) {
        String tournamentId = r.query("tournament_id");
        JsonObject tournament = store.find("tournaments", "tournament_id", tournamentId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : guestTournamentParticipants(tournamentId)) {
            if (!visibleTo(r.user(), p)) {
                continue;
            }
            JsonObject coach = store.findUserById(Store.str(p, "coach_id"));
            for (JsonObject c : guestTournamentCategories(tournamentId)) {
                if (!guestInCategory(p, Store.str(c, "category_id"))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                for (String key : new String[]{"coach_id", "coach_name", "coach_first_name", "coach_last_name",
                        "club", "coach_country", "coach_country_iso2", "participant_id", "participant_name",
                        "participant_first_name", "participant_last_name", "gender", "height", "iko", "history",
                        "participant_country_iso2", "participant_country_full", "participant_city", "weight",
                        "qdan_name", "qdan_id", "photo", "age", "birthday", "issue"}) {
                    o.addProperty(key, Store.str(p, key));
                }
                o.addProperty("participant_country", Store.str(p, "country_name"));
                o.addProperty("participant_region", Store.str(p, "region"));
                o.addProperty("tournament_id", tournamentId);
                o.addProperty("tournament_name", tournament == null ? null : Store.str(tournament, "tournament_name"));
                for (String key : new String[]{"category_id", "category_type_id", "category_type_name", "category_name"}) {
                    o.addProperty(key, Store.str(c, key));
                }
                o.addProperty("registrar_first_name", coach == null ? null : Store.str(coach, "first_name"));
                o.addProperty("registrar_last_name", coach == null ? null : Store.str(coach, "last_name"));
                o.addProperty("registrar_name", Store.str(p, "coach_name"));
                out.add(o);
            }
        }
        return json(200, out);
    }

    /** A user as get_users lists it: the stored fields without login and password. */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        o.remove("login");
        return o;
    }

    /**
     * GET /mobile_api/get_users (API-TOKEN), optional user_id: all users for an admin, or the one
     * user asked for by an admin or by that user.
     */
    private Reply usersList(Request r) {
        String userId = r.query("user_id");
        boolean admin = isRole(r.user(), "administrator");
        List<JsonObject> out = new ArrayList<>();
        if (userId == null) {
            if (!admin) {
                return error(403, "Insufficient rights");
            }
            for (JsonObject u : store.users()) {
                out.add(publicUser(u));
            }
        } else {
            if (!admin && !userId.equals(Store.str(r.user(), "id"))) {
                return error(403, "Insufficient rights");
            }
            JsonObject user = store.findUserById(userId);
            if (user != null) {
                out.add(publicUser(user));
            }
        }
        return json(200, out);
    }

    /** GET /mobile_api/delete_from_table (API-TOKEN), query id, table_name (only "users", by an admin). */
    private Reply deleteFromTable(Request r) {
        if (!"users".equals(r.query("table_name"))) {
            return error(400, "Unknown table");
        }
        if (!isRole(r.user(), "administrator")) {
            return error(403, "Insufficient rights");
        }
        JsonObject user = store.findUserById(r.query("id"));
        if (user == null) {
            return error(404, "User not found");
        }
        synchronized (store) {
            store.table("users").remove(user);
        }
        return ok("User deleted");
    }

    /**
     * POST /mobile_api/update_user (API-TOKEN), multipart: the text parts named as the user's
     * fields (first_name, last_name, birthday, gender, country_id, region, club, city, email, phone,
     * patronymic) are stored; the photo comes as a "photo" file or as a Base64 "picture" part.
     * Updates user_id (an admin's or one's own) or else the token's user.
     */
    private Reply updateUser(Request r) {
        String userId = r.field("user_id");
        JsonObject user = userId == null || userId.isEmpty() ? r.user() : store.findUserById(userId);
        if (user == null) {
            return error(404, "User not found");
        }
        if (!isRole(r.user(), "administrator") && !Objects.equals(Store.str(user, "id"), Store.str(r.user(), "id"))) {
            return error(401, "Insufficient rights");
        }
        synchronized (store) {
            for (String key : new String[]{"first_name", "last_name", "birthday", "gender", "country_id", "region",
                    "club", "city", "email", "phone", "patronymic"}) {
                String value = r.field(key);
                if (value != null) {
                    user.addProperty(key, value);
                }
            }
            byte[] photo = null;
            if (r.file("photo") != null) {
                photo = r.file("photo").bytes();
            } else if (r.field("picture") != null && !r.field("picture").isEmpty()
                    && !r.field("picture").startsWith("/uploads/") && !r.field("picture").startsWith("http")) {
                // A picture part that is not the stored address is the new photo in Base64.
                try {
                    photo = java.util.Base64.getDecoder().decode(r.field("picture"));
                } catch (IllegalArgumentException notBase64) {
                    photo = null;
                }
            }
            if (photo != null) {
                Store.StoredFile file = store.saveFile("photo.jpg", "image/jpeg", photo,
                        Map.of("user_id", Store.str(user, "id")));
                user.addProperty("photo", "/uploads/files/" + file.id() + ".jpg");
            }
        }
        return ok("User updated");
    }

    /**
     * POST /mobile_api/change_password, form: id, old_password, new_password, verify_new_password;
     * by that user or an admin. The messages are the ones the app matches.
     */
    private Reply changePassword(Request r) {
        JsonObject caller = tokenUser(r);
        if (caller == null) {
            return unauthorized();
        }
        String id = r.field("id");
        if (id == null || id.isEmpty()) {
            return error(400, "id hasn`t been supplied");
        }
        JsonObject user = store.findUserById(id);
        if (user == null || (!isRole(caller, "administrator") && !id.equals(Store.str(caller, "id")))) {
            return error(404, "id hasn`t been supplied");
        }
        if (!Objects.equals(Store.str(user, "password"), r.field("old_password"))) {
            return error(400, "old password is incorrect");
        }
        if (!Objects.equals(r.field("new_password"), r.field("verify_new_password"))) {
            return error(400, "new passwords aren't similar");
        }
        synchronized (store) {
            user.addProperty("password", r.field("new_password"));
        }
        return ok("password updated");
    }
}
