// Stand-in for the app backend's guard endpoints (module /im, requestIds 75, 76, 79-84; key "guardLovers"):
// a man guards a woman for one of the offered terms (days bought with diamonds) or renews it, a woman invites a
// man to guard her; the guards are listed, a couple clocks in daily, reads its memorial days and takes the rewards
// of the couple tasks it has done.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Guard endpoints. State: the guards by id, each {id, userId (the man), toUserId (the woman), startDay, expire
 * (epoch millis), anniversaries [{value, date}], clocks {userId: epochDay of the last clock-in}, clockDays {epochDay:
 * [userIds who clocked in]}, claimed {userId: [taskIds whose reward was taken]}}; the terms on offer by type {days, diamond, quartz, tips}
 * (the operator's "guard.terms"); the invitations women sent {userId, toUserId, type}. Opening a guard records the
 * day the two got together as their first memorial day. A couple's closeness is the pair's in ChatApi.
 */
public final class GuardApi {
    static final long DAY_MILLIS = 24L * 3600 * 1000;

    private GuardApi() {
    }

    static final class State {
        final Map<Long, JsonObject> guards = new LinkedHashMap<>();
        final List<JsonObject> invitations = new ArrayList<>();
        long next = 1;
    }

    static void register(BackendServer s) {
        s.register("/im", 75, GuardApi::open);
        s.register("/im", 76, GuardApi::memorialDays);
        s.register("/im", 79, GuardApi::taskInfo);
        s.register("/im", 80, GuardApi::loverInfo);
        s.register("/im", 81, GuardApi::clockIn);
        s.register("/im", 82, GuardApi::guardsOf);
        s.register("/im", 83, GuardApi::claimTask);
        s.register("/im", 84, GuardApi::invite);
    }

    static State state(Store store) {
        return store.table("guard", State::new);
    }

    /** The guard terms on offer by type. */
    static Map<String, JsonObject> terms(Store store) {
        return store.table("guard.terms", LinkedHashMap::new);
    }

    /** Records that the man has guarded the woman since the given day, until expire (for tests). */
    public static void guard(Store store, long man, long woman, LocalDate since, long expire) {
        create(state(store), man, woman, since, expire);
    }

    static JsonObject create(State state, long man, long woman, LocalDate since, long expire) {
        JsonObject g = new JsonObject();
        g.addProperty("id", state.next++);
        g.addProperty("userId", man);
        g.addProperty("toUserId", woman);
        g.addProperty("startDay", since.toEpochDay());
        g.addProperty("expire", expire);
        JsonArray days = new JsonArray();
        JsonObject together = new JsonObject();
        together.addProperty("value", "在一起");
        together.addProperty("date", since.toString());
        days.add(together);
        g.add("anniversaries", days);
        g.add("clocks", new JsonObject());
        state.guards.put(g.get("id").getAsLong(), g);
        return g;
    }

    /**
     * The couple tasks on offer (the operator's "guard.tasks"): clockTask, the days both clock in (taskClockNum), and
     * loversTaskList, each as LoverTask with the call minutes it asks for (callMinutes) and the closeness it rewards (closeNum).
     */
    static JsonObject tasks(Store store) {
        return store.table("guard.tasks", JsonObject::new);
    }

    /** The guards the man holds over the woman, as stored (for tests). */
    public static List<JsonObject> between(Store store, long man, long woman) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : state(store).guards.values()) {
            if (man(g) == man && woman(g) == woman) list.add(g.deepCopy());
        }
        return list;
    }

    static JsonObject p(Call call) {
        return call.param("guardLovers");
    }

    static long man(JsonObject g) {
        return g.get("userId").getAsLong();
    }

    static long woman(JsonObject g) {
        return g.get("toUserId").getAsLong();
    }

    static boolean expired(JsonObject g) {
        return g.get("expire").getAsLong() < System.currentTimeMillis();
    }

    static long id(JsonObject p, String key) throws ApiError {
        try {
            return Long.parseLong(StartApi.str(p, key));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误：" + key);
        }
    }

    static JsonObject guard(Call call, long man, long woman) {
        for (JsonObject g : state(call.store).guards.values()) {
            if (man(g) == man && woman(g) == woman) return g;
        }
        return null;
    }

    /** Days together, the first day counting as 1. */
    static long loversDay(JsonObject g) {
        return ChronoUnit.DAYS.between(LocalDate.ofEpochDay(g.get("startDay").getAsLong()), LocalDate.now()) + 1;
    }

    static String head(Call call, long userId) {
        Store.User u = call.store.users.get(userId);
        return u == null ? "" : u.str("headImgUrl");
    }

    /** {guardLovers: {userId, toUserId}}: the couple's heads, days together, the terms on offer (LoverResponse). */
    static Object loverInfo(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = p(call);
        long man = id(p, "userId"), woman = id(p, "toUserId");
        JsonObject g = guard(call, man, woman);
        JsonObject o = new JsonObject();
        o.addProperty("userHeadImg", head(call, man));
        o.addProperty("toUserHeadImg", head(call, woman));
        o.addProperty("loversDay", g == null ? 0 : loversDay(g));
        o.addProperty("closeNum", String.valueOf(ChatApi.closeness(call, man, woman)));
        o.addProperty("loversExpire", g != null && expired(g));
        JsonObject config = new JsonObject();
        terms(call.store).forEach((type, t) -> config.add(type, t.deepCopy()));
        o.add("loversConfig", config);
        return o;
    }

    /**
     * {guardLovers: {type, userId, toUserId, state}}: the caller (userId) pays the term of type and guards the
     * woman, or renews his guard by its days; code 9 when the diamonds don't do. Answers {guardLoversId}.
     */
    static Object open(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = p(call);
        long man = id(p, "userId"), woman = id(p, "toUserId");
        if (man != me.id) throw new ApiError(403, "只能由本人开通守护");
        if (woman == me.id) throw new ApiError(120210, "不能守护自己");
        if (!call.store.users.containsKey(woman)) throw new ApiError(2101, "用户不存在");
        JsonObject term = terms(call.store).get(StartApi.str(p, "type"));
        if (term == null) throw new ApiError(120211, "请选择守护档位");
        long price = term.get("diamond").getAsLong(), have = call.store.balances.getOrDefault(me.id, 0L);
        if (have < price) throw new ApiError(9, "钻石不足");
        call.store.balances.put(me.id, have - price);
        long now = System.currentTimeMillis(), span = term.get("days").getAsLong() * DAY_MILLIS;
        JsonObject g = guard(call, man, woman);
        if (g == null) {
            g = create(state(call.store), man, woman, LocalDate.now(), now + span);
        } else {
            g.addProperty("expire", Math.max(now, g.get("expire").getAsLong()) + span);
        }
        state(call.store).invitations.removeIf(i -> man(i) == man && woman(i) == woman);
        JsonObject o = new JsonObject();
        o.addProperty("guardLoversId", g.get("id").getAsString());
        return o;
    }

    /** {guardLovers: {type, userId, toUserId}}: the caller (toUserId) invites the man to guard her. */
    static Object invite(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = p(call);
        long man = id(p, "userId"), woman = id(p, "toUserId");
        if (woman != me.id) throw new ApiError(403, "只能由本人邀请");
        if (man == me.id || !call.store.users.containsKey(man)) throw new ApiError(2101, "用户不存在");
        JsonObject i = new JsonObject();
        i.addProperty("userId", man);
        i.addProperty("toUserId", woman);
        i.addProperty("type", StartApi.str(p, "type"));
        state(call.store).invitations.add(i);
        return null;
    }

    /** {guardLovers: {seeNoExpire}}: the caller's guards (either side, with their ids), only those not expired when seeNoExpire is 1 (GuardResponse). */
    static Object guardsOf(Call call) throws ApiError {
        Store.User me = call.requireUser();
        boolean noExpired = FamilyApi.num(p(call), "seeNoExpire", 0) == 1;
        JsonArray list = new JsonArray();
        for (JsonObject g : state(call.store).guards.values()) {
            if (man(g) != me.id && woman(g) != me.id) continue;
            if (noExpired && expired(g)) continue;
            Store.User other = call.store.users.get(man(g) == me.id ? woman(g) : man(g));
            if (other == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", String.valueOf(other.id));
            o.addProperty("nickName", other.str("nickName"));
            o.addProperty("headImgUrl", other.str("headImgUrl"));
            o.addProperty("closeNumName", ChatApi.closeness(call, man(g), woman(g)) + "亲密度");
            o.addProperty("loversDayDesc", "相恋" + loversDay(g) + "天");
            o.addProperty("loversId", g.get("id").getAsString());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("loversList", list);
        return o;
    }

    /**
     * {guardLovers: {userId (the caller), toUserId}}: the couple's memorial days (MemorialResponse): days together,
     * the day they got together and each memorial day with its distance in days (0 today, -1 passed).
     */
    static Object memorialDays(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long other = id(p(call), "toUserId");
        JsonObject g = guard(call, me.id, other);
        if (g == null) g = guard(call, other, me.id);
        if (g == null) throw new ApiError(2107, "你们还没有守护关系");
        JsonObject o = new JsonObject();
        o.addProperty("userHeadImg", head(call, me.id));
        o.addProperty("toUserHeadImg", head(call, other));
        o.addProperty("loversDay", loversDay(g));
        o.addProperty("loversDate", LocalDate.ofEpochDay(g.get("startDay").getAsLong()).toString());
        o.add("guardLoversAnniversary", memorials(g));
        return o;
    }

    /** The guard's memorial days with their distance in days (0 today, -1 passed). */
    static JsonArray memorials(JsonObject g) {
        JsonArray days = new JsonArray();
        for (int i = 0; i < g.getAsJsonArray("anniversaries").size(); i++) {
            JsonObject a = g.getAsJsonArray("anniversaries").get(i).getAsJsonObject();
            long distance = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(a.get("date").getAsString()));
            JsonObject d = new JsonObject();
            d.addProperty("value", a.get("value").getAsString());
            d.addProperty("date", a.get("date").getAsString());
            d.addProperty("distance", distance < 0 ? -1 : distance);
            d.addProperty("anniversary", distance == 0);
            days.add(d);
        }
        return days;
    }

    /** The guard of {guardLovers: {userId (the man), toUserId}}, which the caller must be one of; else 2107. */
    static JsonObject couple(Call call, Store.User me) throws ApiError {
        JsonObject p = p(call);
        JsonObject g = guard(call, id(p, "userId"), id(p, "toUserId"));
        if (g == null || (man(g) != me.id && woman(g) != me.id)) throw new ApiError(2107, "你们还没有守护关系");
        return g;
    }

    /**
     * {guardLovers: {userId, toUserId, id}}: the couple's guard as the task popup shows it (LoverTaskResponse): days
     * together, time left, whether the caller clocked in today (clockState 1, else 0), the nearest memorial day to come.
     */
    static Object taskInfo(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject g = couple(call, me);
        JsonObject o = new JsonObject();
        o.addProperty("userHeadImg", head(call, man(g)));
        o.addProperty("toUserHeadImg", head(call, woman(g)));
        o.addProperty("loversDay", loversDay(g));
        o.addProperty("closeNum", String.valueOf(ChatApi.closeness(call, man(g), woman(g))));
        JsonObject clocks = g.getAsJsonObject("clocks");
        String mine = String.valueOf(me.id);
        o.addProperty("clockState", clocks.has(mine) && clocks.get(mine).getAsLong() == LocalDate.now().toEpochDay() ? 1 : 0);
        o.addProperty("leftSeconds", Math.max(0, (g.get("expire").getAsLong() - System.currentTimeMillis()) / 1000));
        String recent = "";
        long nearest = Long.MAX_VALUE;
        JsonArray days = memorials(g);
        for (int i = 0; i < days.size(); i++) {
            JsonObject d = days.get(i).getAsJsonObject();
            long distance = d.get("distance").getAsLong();
            if (distance >= 0 && distance < nearest) {
                nearest = distance;
                recent = d.get("value").getAsString() + (distance == 0 ? "今天" : "距离" + distance + "天");
            }
        }
        o.addProperty("recentAnniversary", recent);
        JsonObject clock = tasks(call.store).getAsJsonObject("clockTask");
        if (clock != null) o.add("clockTask", task(call, g, clock, me.id));
        JsonArray list = new JsonArray();
        JsonArray offered = tasks(call.store).getAsJsonArray("loversTaskList");
        for (int i = 0; offered != null && i < offered.size(); i++) list.add(task(call, g, offered.get(i).getAsJsonObject(), me.id));
        o.add("loversTaskList", list);
        return o;
    }

    /** The days both of the couple clocked in. */
    static int clockDays(JsonObject g) {
        int n = 0;
        JsonObject days = g.has("clockDays") ? g.getAsJsonObject("clockDays") : new JsonObject();
        for (String day : days.keySet()) if (days.getAsJsonArray(day).size() >= 2) n++;
        return n;
    }

    /** The seconds of the couple's answered calls. */
    static long callSeconds(Call call, JsonObject g) {
        long seconds = 0;
        for (JsonObject room : ChatApi.rooms(call)) {
            long a = room.get("caller").getAsLong(), b = room.get("callee").getAsLong();
            if ((a == man(g) && b == woman(g) || a == woman(g) && b == man(g)) && room.has("answerTime")) {
                seconds += room.get("duration").getAsLong();
            }
        }
        return seconds;
    }

    /** Whether the user has done the task: the clock-in days, the call minutes, or (the others) a gift to the partner. */
    static boolean done(Call call, JsonObject g, JsonObject t, long userId) {
        if (t.has("taskClockNum")) return clockDays(g) >= t.get("taskClockNum").getAsInt();
        if (t.has("callMinutes")) return callSeconds(call, g) >= t.get("callMinutes").getAsLong() * 60;
        long partner = userId == man(g) ? woman(g) : man(g);
        return MineApi.giftsSent(call).getOrDefault(userId + ":" + partner, 0) > 0;
    }

    /** The user's state of the task: 3 reward taken, 2 done, 0 not yet. */
    static int taskState(Call call, JsonObject g, JsonObject t, long userId) {
        JsonObject claimed = g.has("claimed") ? g.getAsJsonObject("claimed") : new JsonObject();
        String mine = String.valueOf(userId);
        if (claimed.has(mine) && claimed.getAsJsonArray(mine).contains(t.get("taskId"))) return 3;
        return done(call, g, t, userId) ? 2 : 0;
    }

    /** The task as the couple's popup shows it to the caller (LoverTask): the man's state, the woman's, the caller's, the clock-in days. */
    static JsonObject task(Call call, JsonObject g, JsonObject t, long me) {
        JsonObject o = t.deepCopy();
        o.addProperty("userState", taskState(call, g, t, man(g)));
        o.addProperty("toUserState", taskState(call, g, t, woman(g)));
        o.addProperty("state", taskState(call, g, t, me));
        if (t.has("taskClockNum")) o.addProperty("currentClockNum", clockDays(g));
        return o;
    }

    /** {loversTaskRecord: {loversId, taskId}}: the caller takes the reward of a task done, the couple's closeness; 2109 when not done. */
    static Object claimTask(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("loversTaskRecord");
        JsonObject g = state(call.store).guards.get(id(p, "loversId"));
        if (g == null || (man(g) != me.id && woman(g) != me.id)) throw new ApiError(2107, "你们还没有守护关系");
        if (expired(g)) throw new ApiError(1015, "守护已过期，请续费");
        JsonObject t = null;
        JsonObject clock = tasks(call.store).getAsJsonObject("clockTask");
        if (clock != null && StartApi.str(clock, "taskId").equals(StartApi.str(p, "taskId"))) t = clock;
        JsonArray offered = tasks(call.store).getAsJsonArray("loversTaskList");
        for (int i = 0; t == null && offered != null && i < offered.size(); i++) {
            if (StartApi.str(offered.get(i).getAsJsonObject(), "taskId").equals(StartApi.str(p, "taskId"))) t = offered.get(i).getAsJsonObject();
        }
        if (t == null) throw new ApiError(400, "任务不存在");
        if (taskState(call, g, t, me.id) != 2) throw new ApiError(2109, "任务还未完成，无法领取");
        if (!g.has("claimed")) g.add("claimed", new JsonObject());
        JsonObject claimed = g.getAsJsonObject("claimed");
        String mine = String.valueOf(me.id);
        if (!claimed.has(mine)) claimed.add(mine, new JsonArray());
        claimed.getAsJsonArray(mine).add(t.get("taskId"));
        int reward = t.has("closeNum") ? t.get("closeNum").getAsInt() : 0;
        ChatApi.<Map<String, Integer>>table(call, "closeness", LinkedHashMap::new).merge(ChatApi.pair(man(g), woman(g)), reward, Integer::sum);
        return null;
    }

    /** {guardLovers: {userId, toUserId, id}}: the caller clocks in for today; 1015 when the guard has expired. */
    static Object clockIn(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject g = couple(call, me);
        if (expired(g)) throw new ApiError(1015, "守护已过期，请续费");
        String mine = String.valueOf(me.id);
        long today = LocalDate.now().toEpochDay();
        JsonObject clocks = g.getAsJsonObject("clocks");
        if (clocks.has(mine) && clocks.get(mine).getAsLong() == today) throw new ApiError(2108, "今天已打卡，明天继续吧");
        clocks.addProperty(mine, today);
        if (!g.has("clockDays")) g.add("clockDays", new JsonObject());
        JsonObject days = g.getAsJsonObject("clockDays");
        if (!days.has(String.valueOf(today))) days.add(String.valueOf(today), new JsonArray());
        days.getAsJsonArray(String.valueOf(today)).add(me.id);
        return null;
    }
}
