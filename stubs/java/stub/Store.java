// Stand-in for the app's server (md.netinfo.adminapp): not the real server. Written for tests and
// local runs on this machine only. Holds the in-memory data, loaded from stubs/seed.json.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * In-memory data of the stand-in server. Seed tables are kept as Gson JSON objects whose keys are
 * the app's JSON keys, so handlers can return them as they are. Issued tokens, sent notifications
 * and uploaded files live here too. Handlers run one at a time (see StandInServer); the token,
 * notification and file collections are also safe to read from a test thread.
 */
public class Store {

    /** A notification the server "sent" (e.g. a password-reset mail). */
    public record Notification(String kind, String email, String userId, String resetToken, long timeMillis) {
    }

    /** An uploaded file, bytes kept in memory. meta holds the text fields sent with it. */
    public record StoredFile(String id, String fileName, String contentType, byte[] bytes,
                             Map<String, String> meta) {
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject data;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();      // token -> user id
    private final List<Notification> notifications = new CopyOnWriteArrayList<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final AtomicInteger nextFileId = new AtomicInteger(1);

    /** Uses a deep copy of the given seed, so the caller's object is never changed. */
    public Store(JsonObject seed) {
        this.data = seed.deepCopy();
        datesFromStartDay(LocalDate.now());
    }

    /**
     * The seed's dates are day offsets (a number under a key ending in "date", or a birthday, so that a
     * participant's age stays the one the seed gives): each becomes yyyy-MM-dd from the start day.
     */
    private void datesFromStartDay(LocalDate startDay) {
        for (Map.Entry<String, JsonElement> table : data.entrySet()) {
            if (!table.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                if (!row.isJsonObject()) {
                    continue;
                }
                for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
                    if ((field.getKey().endsWith("date") || field.getKey().equals("birthday")) && field.getValue().isJsonPrimitive()
                            && field.getValue().getAsJsonPrimitive().isNumber()) {
                        field.setValue(new JsonPrimitive(startDay.plusDays(field.getValue().getAsLong()).toString()));
                    }
                }
            }
        }
    }

    public static Store load(Path seedFile) {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed " + seedFile, e);
        }
    }

    /**
     * Finds seed.json: system property stub.seed, else stubs/seed.json or seed.json under the
     * working directory (the Maven basedir in tests), else a classpath resource /seed.json.
     */
    public static Store loadDefault() {
        String prop = System.getProperty("stub.seed");
        if (prop != null && !prop.isBlank()) {
            return load(Paths.get(prop));
        }
        for (String p : new String[]{"stubs/seed.json", "seed.json", "../stubs/seed.json"}) {
            Path path = Paths.get(p);
            if (Files.isRegularFile(path)) {
                return load(path);
            }
        }
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in != null) {
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(r).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        throw new IllegalStateException("seed.json not found; set -Dstub.seed=/path/to/seed.json");
    }

    // ---- generic table access ------------------------------------------------------------

    /** The live array for a top-level seed key ("users", "tournaments", ...); created if absent. */
    public synchronized JsonArray table(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** A snapshot list of the (live) row objects of a table. */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        table(table).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** All rows of a table whose key equals value (string comparison; null matches JSON null). */
    public synchronized List<JsonObject> findAll(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (java.util.Objects.equals(str(o, key), value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** First row of a table whose key equals value, or null. */
    public synchronized JsonObject find(String table, String key, String value) {
        List<JsonObject> all = findAll(table, key, value);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Removes the given row object (the same instance) from a table; false when it is not there. */
    public synchronized boolean removeRow(String table, JsonObject row) {
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A field as a string; null when missing or JSON null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- users ---------------------------------------------------------------------------

    public List<JsonObject> users() {
        return rows("users");
    }

    public JsonObject findUserById(String id) {
        return find("users", "id", id);
    }

    /** Matches the seeded login exactly, or the e-mail ignoring case. */
    public synchronized JsonObject findUserByLogin(String login) {
        if (login == null || login.isEmpty()) {
            return null;
        }
        JsonObject byLogin = find("users", "login", login);
        return byLogin != null ? byLogin : findUserByEmail(login);
    }

    /** E-mail match, trimmed and ignoring case. */
    public synchronized JsonObject findUserByEmail(String email) {
        if (email == null || email.isBlank()) {
            return null;
        }
        String wanted = email.trim().toLowerCase(Locale.ROOT);
        for (JsonObject u : rows("users")) {
            String e = str(u, "email");
            if (e != null && e.toLowerCase(Locale.ROOT).equals(wanted)) {
                return u;
            }
        }
        return null;
    }

    // ---- tokens --------------------------------------------------------------------------

    /** Creates a new random API token bound to the user and returns it. */
    public String issueToken(JsonObject user) {
        String token = randomHex(16);
        tokens.put(token, str(user, "id"));
        return token;
    }

    /** The user a token was issued to, or null for an unknown/absent token. */
    public JsonObject userForToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : findUserById(id);
    }

    // ---- simple requests (request_token -> tournament) --------------------------------------

    public JsonObject findSimpleRequest(String requestToken) {
        if (requestToken == null || requestToken.isEmpty()) {
            return null;
        }
        return find("simple_requests", "request_token", requestToken);
    }

    // ---- notifications -------------------------------------------------------------------

    public Notification recordNotification(String kind, JsonObject user) {
        Notification n = new Notification(kind, str(user, "email"), str(user, "id"), randomHex(12),
                System.currentTimeMillis());
        notifications.add(n);
        return n;
    }

    /** Read-only live view of all notifications sent so far, oldest first. */
    public List<Notification> sentNotifications() {
        return Collections.unmodifiableList(notifications);
    }

    // ---- uploaded files ------------------------------------------------------------------

    public StoredFile saveFile(String fileName, String contentType, byte[] bytes, Map<String, String> meta) {
        String id = String.valueOf(nextFileId.getAndIncrement());
        StoredFile f = new StoredFile(id, fileName, contentType, bytes.clone(),
                Collections.unmodifiableMap(new LinkedHashMap<>(meta == null ? Map.of() : meta)));
        files.put(id, f);
        return f;
    }

    public StoredFile file(String id) {
        return id == null ? null : files.get(id);
    }

    public StoredFile removeFile(String id) {
        return id == null ? null : files.remove(id);
    }

    public List<StoredFile> files() {
        List<StoredFile> out = new ArrayList<>(files.values());
        out.sort((a, b) -> Integer.compare(Integer.parseInt(a.id()), Integer.parseInt(b.id())));
        return out;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
