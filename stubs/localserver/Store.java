// Stand-in for the app backend's database: all state of the local backend server (BackendServer), in memory.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Everything the backend stand-in knows. Handlers run one at a time under the store's lock, so plain maps do.
 * Shared tables are fields; a part that needs its own keeps it in {@link #table}. What the operators set up and no
 * app path creates (gift catalogue, tasks, topics...) is the data file operator.json beside this class: each of its
 * keys names a table, which starts with the entries given there.
 */
public class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Map<Long, User> users = new LinkedHashMap<>();
    /** phone -> user id. */
    public final Map<String, Long> phones = new HashMap<>();
    /** phone -> the last SMS code "sent" to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** user id -> ids of the users it likes / follows. */
    public final Map<Long, Set<Long>> follows = new HashMap<>();
    /** user id -> ids of the users who viewed its profile. */
    public final Map<Long, Set<Long>> visitors = new HashMap<>();
    public final List<JsonObject> moments = new ArrayList<>();
    /** user id -> diamonds. */
    public final Map<Long, Long> balances = new HashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    /** What report-only endpoints (analytics, device logs) received: {endpoint, time, body}. */
    public final List<JsonObject> reports = new ArrayList<>();
    /** Endpoints asked for that have no handler. */
    public final List<String> misses = new ArrayList<>();
    /** Uploaded objects by COS key, and their content types. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> fileTypes = new HashMap<>();
    /** COS session tokens handed out by /#168 -> expiry (epoch seconds). */
    public final Map<String, Long> cosTokens = new HashMap<>();
    /** The splash ad answered by /#0 (appSplashScreen); null shows none. */
    public JsonObject splashScreen;
    /** Whether live rooms are open (liveOpenState). */
    public boolean liveOpen = true;

    private final Map<String, Object> tables = new HashMap<>();
    private final JsonObject operator = JsonParser.parseReader(new InputStreamReader(
            Store.class.getResourceAsStream("operator.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private long nextUserId = 100001;

    /** A part's own table, made on first use with the operator's entries of that name (a JSON table, list or map). */
    @SuppressWarnings("unchecked")
    /** The ids of the users who follow / like user [id]. */
    public List<Long> followers(long id) {
        List<Long> ids = new ArrayList<>();
        follows.forEach((follower, liked) -> {
            if (liked.contains(id)) ids.add(follower);
        });
        return ids;
    }

    public <T> T table(String name, Supplier<T> create) {
        return (T) tables.computeIfAbsent(name, k -> {
            T t = create.get();
            JsonElement e = operator.has(k) ? operator.get(k).deepCopy() : null;
            if (e == null) return t;
            if (t instanceof JsonArray) ((JsonArray) t).addAll(e.getAsJsonArray());
            if (t instanceof JsonObject) e.getAsJsonObject().entrySet().forEach(x -> ((JsonObject) t).add(x.getKey(), x.getValue()));
            if (t instanceof Collection) e.getAsJsonArray().forEach(((Collection<Object>) t)::add);
            if (t instanceof Map) e.getAsJsonObject().entrySet().forEach(x -> ((Map<String, Object>) t).put(x.getKey(), x.getValue()));
            return t;
        });
    }

    public User userByPhone(String phone) {
        Long id = phones.get(phone);
        return id == null ? null : users.get(id);
    }

    /** A new account, new until its profile is completed. */
    public User createUser(String phone) {
        User u = new User(nextUserId++);
        u.regDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        users.put(u.id, u);
        if (phone != null) {
            u.phone = phone;
            phones.put(phone, u.id);
        }
        return u;
    }

    /** Starts a new session for the user (the previous token stops working) with a new IM signature. */
    public void newSession(User u) {
        u.token = random(16);
        u.sig = random(24);
    }

    public String issueCosToken(long expiry) {
        String token = random(20);
        cosTokens.put(token, expiry);
        return token;
    }

    public boolean cosTokenValid(String token) {
        Long expiry = token == null ? null : cosTokens.get(token);
        return expiry != null && expiry > System.currentTimeMillis() / 1000;
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format("%02x", x));
        return hex.toString();
    }

    /** An account. Its profile fields are kept as the app sends them (nickName, gender, birthday, headImgUrl...). */
    public static class User {
        public final long id;
        public String phone;
        public String token;
        /** IM user signature (sinVal). */
        public String sig;
        public String regDate;
        public boolean newUser = true;
        public boolean vip;
        public boolean realName;
        public final JsonObject base = new JsonObject();

        User(long id) {
            this.id = id;
        }

        public String str(String field) {
            JsonElement e = base.get(field);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int gender() {
            JsonElement e = base.get("gender");
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        }

        /** The profile as the beans read it (birthday as the date sent). */
        public JsonObject baseInfo() {
            JsonObject o = base.deepCopy();
            o.addProperty("userId", id);
            o.addProperty("gender", gender());
            o.addProperty("phone", phone == null ? "" : phone);
            o.addProperty("vipChecked", vip);
            o.addProperty("headImgUrlStatus", 1);
            o.addProperty("nickNameStatus", 0);
            return o;
        }

        /** Whole years since the birthday "yyyy-MM-dd", or -1 when there is none. */
        public int age() {
            try {
                return Period.between(LocalDate.parse(str("birthday")), LocalDate.now()).getYears();
            } catch (RuntimeException e) {
                return -1;
            }
        }
    }
}
