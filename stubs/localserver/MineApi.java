// Stand-in for the app backend's "mine" endpoints: settings and privacy, account closing, verification,
// visitors, the medal and gift walls, invites, reports and suggestions, the web pages' helpers.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mine endpoints. State is kept per user in the store's "mine.*" tables; what operators publish (report types,
 * gifts of the gift wall, mini games, the medal wall's badges and their rules) is in the operator's data; more
 * badges may be added by whoever runs the server ({@link #badge}); updates offered are the operator's. The medal wall
 * (/#224-235 but 228, its share at /#243), reports (/#236-238) and invites (/#239-242) use this build's request ids
 * (the app lost the classes that held theirs); /#228 is the app's own request for the user waiting for a reply.
 */
public final class MineApi {
    private MineApi() {
    }

    static void register(BackendServer s) {
        // settings, privacy, account
        s.register("", 88, call -> privacy(call, call.requireUser()));
        s.register("", 62, MineApi::savePrivacy);
        s.register("", 112, call -> callSetting(call, call.requireUser()));
        s.register("", 80, MineApi::saveCallSetting);
        s.register("", 79, call -> update(call));
        s.register("", 48, MineApi::closingNotice);
        s.register("", 64, MineApi::closeAccount);
        // verification
        s.register("", 7, MineApi::certifyParams);
        s.register("", 24, MineApi::certifyResult);
        s.register("", 45, MineApi::authRecords);
        s.register("", 159, MineApi::customerService);
        s.register("/chat", 159, MineApi::customerService);
        // visitors
        s.register("", 212, MineApi::visitors);
        s.register("/live", 261, MineApi::recommended);
        s.register("/live", 263, MineApi::frequentVisitors);
        s.register("", 228, MineApi::waitingForReply);
        // medal wall
        s.register("", 223, MineApi::gallery);
        s.register("", 224, MineApi::badgeDetail);
        s.register("", 225, call -> claim(call, true));
        s.register("", 226, call -> wear(call, true));
        s.register("", 227, call -> wear(call, false));
        s.register("", 243, MineApi::shareData);
        s.register("", 229, MineApi::shareToFamily);
        s.register("", 230, MineApi::likeWall);
        s.register("", 231, call -> claim(call, false));
        s.register("", 232, MineApi::wallState);
        s.register("", 233, MineApi::giftBox);
        s.register("", 234, MineApi::starRecords);
        s.register("", 235, MineApi::myMedals);
        // gift wall
        s.register("/chat", 123, MineApi::giftWall);
        s.register("/chat", 124, MineApi::giftDetail);
        s.register("/chat", 127, MineApi::suitGifts);
        s.register("/chat", 4, MineApi::sendGift);
        // reports, suggestions, invites
        s.register("", 236, call -> HomeApi.list("configList", table(call, "reportTypes")));
        s.register("", 237, call -> keep(call, "reports", call.param("userReport")));
        s.register("", 238, call -> keep(call, "suggestions", call.param("userSuggestion")));
        s.register("", 239, MineApi::bindInviteCode);
        s.register("", 240, MineApi::inviteQuota);
        s.register("", 241, MineApi::applyInviteBind);
        s.register("", 242, MineApi::inviteBindRecords);
        // the H5 pages' requests (JS bridge)
        s.register("", 102, MineApi::lotteryInfo);
        s.register("", 103, MineApi::drawLottery);
        s.register("", 104, call -> HomeApi.list("list", userRows(call, "lotteryDraws")));
        s.register("/ac", 91, call -> keep(call, "shares", call.param("requestParam")));
        s.register("/live", 426, call -> HomeApi.list("gameList", table(call, "miniGames")));
        s.register("/live", 427, MineApi::playMiniGame);
    }

    // ---- helpers

    /** The IM account of the backend's admin notices (the system notice screen), set up as 系统消息. */
    static final String ADMIN = "-1";

    /** An admin notice to the user: a text, or custom data (a TipCustomMessage's JSON). */
    static void notice(long userId, String text, boolean custom) {
        com.tencent.imsdk.v2.V2TIMRestApi.setNickName(ADMIN, "系统消息");
        if (custom) com.tencent.imsdk.v2.V2TIMRestApi.sendC2CCustomMessage(ADMIN, String.valueOf(userId), text);
        else com.tencent.imsdk.v2.V2TIMRestApi.sendC2CTextMessage(ADMIN, String.valueOf(userId), text);
    }

    static JsonArray table(Call call, String name) {
        return call.store.table("mine." + name, JsonArray::new);
    }

    /** user id -> the user's own object in table name. */
    static JsonObject mine(Call call, String name, Store.User u) {
        Map<Long, JsonObject> map = call.store.table("mine." + name, HashMap::new);
        return map.computeIfAbsent(u.id, k -> new JsonObject());
    }

    static String str(JsonObject o, String key) {
        return StartApi.str(o, key);
    }

    static long num(JsonObject o, String key, long otherwise) {
        try {
            return Long.parseLong(str(o, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static Object keep(Call call, String name, JsonObject entry) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = entry.deepCopy();
        o.remove("deviceProperties");
        o.addProperty("userId", String.valueOf(me.id));
        o.addProperty("time", System.currentTimeMillis());
        table(call, name).add(o);
        return null;
    }

    // ---- settings, privacy, account

    static final String[] PRIVACY_FLAGS = {"hideLevel", "hideFans", "disableAutoSayHi", "synAutoSayHi", "hideLocation",
            "autoPlaySignature", "anonymousOnGiftTv", "fateTodayPush", "noDisturb", "coverVideo", "hideFamily",
            "hideGiftWall", "hideGuardian", "closeMatchVideo", "closeHighFace"};

    /** {privacyConf: {flags}}: what was last saved, flags never saved off. */
    static Object privacy(Call call, Store.User u) {
        JsonObject saved = mine(call, "privacy", u);
        JsonObject conf = new JsonObject();
        for (String f : PRIVACY_FLAGS) conf.addProperty(f, saved.has(f) && saved.get(f).getAsBoolean());
        JsonObject o = new JsonObject();
        o.add("privacyConf", conf);
        o.add("menuList", new JsonArray());
        return o;
    }

    static Object savePrivacy(Call call) throws ApiError {
        Store.User u = call.requireUser();
        JsonObject p = call.param("privacyConf");
        JsonObject saved = mine(call, "privacy", u);
        for (String f : PRIVACY_FLAGS) {
            if (p.has(f)) saved.addProperty(f, p.get(f).getAsBoolean());
        }
        return null;
    }

    /** The call settings saved (calls are not rejected until set so). */
    static Object callSetting(Call call, Store.User u) {
        JsonObject setting = mine(call, "callSetting", u).deepCopy();
        for (String k : new String[]{"autoRejectVideoCall", "autoRejectVoiceCall"}) if (!setting.has(k)) setting.addProperty(k, false);
        JsonObject o = new JsonObject();
        o.add("callSetting", setting);
        o.add("videoOfferCallSetting", table(call, "videoOffers").deepCopy());
        return o;
    }

    static Object saveCallSetting(Call call) throws ApiError {
        Store.User u = call.requireUser();
        JsonObject saved = mine(call, "callSetting", u);
        call.param("callSetting").entrySet().forEach(e -> {
            if (!e.getKey().equals("userId") && !e.getKey().equals("deviceProperties")) saved.add(e.getKey(), e.getValue());
        });
        return null;
    }

    /** The update offered (CheckUpdateResponse fields): the operator's newest version to an app of a lower versionCode. */
    static Object update(Call call) {
        JsonObject o = new JsonObject();
        StartApi.putUpdate(call, o, StartApi.newerThanSent(call));
        o.addProperty("isLimit", 0);
        return o;
    }

    /** What closing the account means for the caller, as the answer's resultInfo (the confirmation shows it). */
    static Object closingNotice(Call call) throws ApiError {
        long diamonds = call.store.balances.getOrDefault(call.requireUser().id, 0L);
        call.resultInfo = diamonds > 0 ? "账户内还有" + diamonds + "钻石未消耗，请联系客服注销"
                : "注销后账号的资料、动态和聊天记录将被清除且无法恢复，确定注销吗？";
        return null;
    }

    /** Closes the account: its session ends and it is kept in "mine.closed"; one with diamonds needs service (2). */
    static Object closeAccount(Call call) throws ApiError {
        Store.User u = call.requireUser();
        if (call.store.balances.getOrDefault(u.id, 0L) > 0) {
            throw new ApiError(2, "账户内还有未消耗的钻石，请联系客服注销");
        }
        Map<Long, Long> closed = call.store.table("mine.closed", HashMap::new);
        closed.put(u.id, System.currentTimeMillis());
        u.token = null;
        return null;
    }

    // ---- verification

    /**
     * {userAuthInfo: {cardNo, readName}}: starts a real-name check; the url is the verification page of the
     * face-verification service stand-in, which passes any well-formed identity.
     */
    static Object certifyParams(Call call) throws ApiError {
        Store.User u = call.requireUser();
        JsonObject p = call.param("userAuthInfo");
        String name = str(p, "readName").trim();
        String card = str(p, "cardNo").trim();
        if (name.isEmpty() || !card.matches("\\d{17}[\\dXx]|\\d{15}")) throw new ApiError(400, "身份信息有误");
        Map<String, JsonObject> certs = call.store.table("mine.certify", HashMap::new);
        for (JsonObject c : certs.values()) {
            if (c.get("cardNo").getAsString().equalsIgnoreCase(card) && c.get("userId").getAsLong() != u.id
                    && c.get("passed").getAsBoolean()) {
                throw new ApiError(1010, "该身份证已认证过其他账号");
            }
        }
        String id = Store.random(8);
        JsonObject c = new JsonObject();
        c.addProperty("userId", u.id);
        c.addProperty("name", name);
        c.addProperty("cardNo", card);
        c.addProperty("passed", false);
        certs.put(id, c);
        JsonObject o = new JsonObject();
        o.addProperty("certify_id", id);
        o.addProperty("url", call.baseUrl() + "/certify/" + id);
        return o;
    }

    /** {userAuthInfo: {certifyId}}: the face check of that certify id passes; the user is then verified. */
    static Object certifyResult(Call call) throws ApiError {
        Store.User u = call.requireUser();
        Map<String, JsonObject> certs = call.store.table("mine.certify", HashMap::new);
        JsonObject c = certs.get(str(call.param("userAuthInfo"), "certifyId"));
        if (c == null || c.get("userId").getAsLong() != u.id) throw new ApiError(400, "认证未完成");
        c.addProperty("passed", true);
        u.realName = true;
        notice(u.id, "恭喜您，实名认证已通过", false);
        return "true";
    }

    static Object authRecords(Call call) throws ApiError {
        Store.User u = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("headImgUrl", u.str("headImgUrl"));
        // the avatar is authenticated by the face check of the verification
        o.addProperty("headImgAuthing", !u.str("headImgUrl").isEmpty() && !u.realName);
        o.addProperty("realityAuthType", u.realName ? 1 : 0);
        o.add("authInfo", new JsonArray());
        return o;
    }

    /** The customer service page (served by this server). */
    static Object customerService(Call call) {
        JsonObject o = new JsonObject();
        o.addProperty("customSid", "1");
        o.addProperty("customerUrl", call.baseUrl() + "/service/chat?userId=");
        o.addProperty("customerFeedbackUrl", call.baseUrl() + "/service/feedback?userId=");
        return o;
    }

    // ---- visitors, VIP tasks

    /** {userLike: {listType 1, startRow: page}}: who viewed my profile, 20 a page. */
    static Object visitors(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long page = Math.max(1, num(call.param("userLike"), "startRow", 1));
        List<Long> ids = new ArrayList<>(call.store.visitors.getOrDefault(me.id, Set.of()));
        Map<String, Integer> visits = call.store.table("home.visits", HashMap::new);
        Map<String, Long> lastVisits = call.store.table("home.lastVisits", HashMap::new);
        JsonArray list = new JsonArray();
        for (int i = (int) (page - 1) * 20; i < Math.min(ids.size(), page * 20); i++) {
            Store.User v = call.store.users.get(ids.get(i));
            JsonObject o = v.baseInfo();
            o.addProperty("userId", v.id);
            o.addProperty("lastCity", v.str("city"));
            o.addProperty("updateDate", lastVisits.getOrDefault(me.id + ":" + v.id, System.currentTimeMillis()));
            o.addProperty("viewNum", visits.getOrDefault(me.id + ":" + v.id, 1));
            list.add(o);
        }
        return HomeApi.list("viewList", list);
    }

    /** {page}: users to meet (Visitors.userBases): the feed's users, 10 a page. */
    static Object recommended(Call call) throws ApiError {
        Store.User me = call.requireUser();
        List<Store.User> users = HomeApi.others(call, me);
        long page = Math.max(1, num(call.body, "page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (int) (page - 1) * 10; i < Math.min(users.size(), page * 10); i++) {
            rows.add(HomeApi.row(call, me, users.get(i)));
        }
        return HomeApi.list("userBases", rows);
    }

    /** {page, likeType 1 all / 5 frequent}: my visitors (Visitors.viewList), frequent ones came more than once. */
    static Object frequentVisitors(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long page = Math.max(1, num(call.body, "page", 1));
        Map<String, Integer> visits = call.store.table("home.visits", HashMap::new);
        Map<String, Long> lastVisits = call.store.table("home.lastVisits", HashMap::new);
        List<Long> ids = new ArrayList<>(call.store.visitors.getOrDefault(me.id, Set.of()));
        ids.removeIf(id -> num(call.body, "likeType", 1) == 5 && visits.getOrDefault(me.id + ":" + id, 0) < 2);
        JsonArray list = new JsonArray();
        for (int i = (int) (page - 1) * 10; i < Math.min(ids.size(), page * 10); i++) {
            Store.User v = call.store.users.get(ids.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("userId", v.id);
            o.addProperty("nickName", v.str("nickName"));
            o.addProperty("headImgUrl", v.str("headImgUrl"));
            o.addProperty("bottomTip", v.str("nickName")); // the card's name line
            o.addProperty("topTip", v.token != null ? "在线" : ""); // the online badge's words, shown when there are some
            o.addProperty("viewNum", visits.getOrDefault(me.id + ":" + v.id, 1));
            o.addProperty("updateDate", lastVisits.getOrDefault(me.id + ":" + v.id, System.currentTimeMillis()));
            list.add(o);
        }
        return HomeApi.list("viewList", list);
    }

    /** The newest user who greeted the caller and got no greeting back (CupidNoReplyUserResponse); none when there is none. */
    static Object waitingForReply(Call call) throws ApiError {
        Store.User me = call.requireUser();
        for (Store.User u : HomeApi.others(call, me)) {
            if (HomeApi.relation(call, "sayHi", u.id).contains(me.id) && !HomeApi.relation(call, "sayHi", me.id).contains(u.id)) {
                JsonObject w = new JsonObject();
                w.addProperty("userId", String.valueOf(u.id));
                w.addProperty("headImgUrl", u.str("headImgUrl"));
                w.addProperty("online", u.token != null ? 1 : 0);
                JsonObject o = new JsonObject();
                o.add("cupidNoReplyUser", w);
                return o;
            }
        }
        return null;
    }

    // ---- medal wall

    /** An operator badge (the badge list the halls show). */
    public static JsonObject badge(Store store, long badgeId, String hallCode, String name) {
        JsonObject b = new JsonObject();
        b.addProperty("badgeId", badgeId);
        b.addProperty("badgeCode", "badge_" + badgeId);
        b.addProperty("badgeName", name);
        b.addProperty("badgeDesc", name);
        b.addProperty("hallCode", hallCode);
        b.addProperty("iconUrl", "");
        store.table("mine.badges", JsonArray::new).add(b);
        return b;
    }

    /**
     * user id -> badge id -> {level, isWorn, hasPending (got, not yet taken), obtainTime}; first the user earns the
     * operator's badges whose rule is met: giftsReceived, the gifts the user received.
     */
    static Map<Long, JsonObject> owned(Call call, long userId) {
        int gifts = received(call, userId).values().stream().mapToInt(Integer::intValue).sum();
        for (JsonElement e : table(call, "badges")) {
            JsonObject b = e.getAsJsonObject();
            long id = b.get("badgeId").getAsLong();
            if (b.has("giftsReceived") && gifts >= b.get("giftsReceived").getAsInt() && !owned(call.store, userId).containsKey(id)) {
                award(call.store, userId, id);
            }
        }
        return owned(call.store, userId);
    }

    static Map<Long, JsonObject> owned(Store store, long userId) {
        Map<Long, Map<Long, JsonObject>> all = store.table("mine.ownedBadges", HashMap::new);
        return all.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /**
     * The user earns the badge (what the server's activity rules do): it waits on the wall to be taken. It is the
     * badge's seq-th copy given and the server's globalSeq-th badge (the share card's 第N枚 and 编号).
     */
    public static void award(Store store, long userId, long badgeId) {
        Map<Long, Map<Long, JsonObject>> all = store.table("mine.ownedBadges", HashMap::new);
        JsonObject b = new JsonObject();
        b.addProperty("seq", 1 + all.values().stream().filter(m -> m.containsKey(badgeId)).count());
        b.addProperty("globalSeq", String.format("%08d", 1 + all.values().stream().mapToInt(Map::size).sum()));
        b.addProperty("level", 1);
        b.addProperty("isWorn", false);
        b.addProperty("hasPending", true);
        b.addProperty("obtainTime", System.currentTimeMillis());
        owned(store, userId).put(badgeId, b);
    }

    /** The badges the user has: badge id -> {level, isWorn, hasPending, obtainTime}. */
    public static Map<Long, JsonObject> badgesOf(Store store, long userId) {
        return owned(store, userId);
    }

    static Store.User targetOrMe(Call call, JsonObject p, Store.User me) throws ApiError {
        long id = num(p, "targetUserId", me.id);
        return HomeApi.target(call, id);
    }

    /** {hallCode, targetUserId}: the hall's badges as the user has them, with the wall's likes. */
    static Object gallery(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("badgeWall");
        Store.User u = targetOrMe(call, p, me);
        String hall = str(p, "hallCode").replace('-', '_');
        boolean mineTab = !p.has("hallCode"); // the Mine tab's popup: only the badges newly lit
        Map<Long, JsonObject> owned = owned(call, u.id);
        JsonArray badges = new JsonArray();
        int lit = 0;
        boolean popup = false;
        for (JsonElement e : table(call, "badges")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (!hall.isEmpty() && !hall.equals("galaxy_heart") && !hall.equals(str(b, "hallCode"))) continue;
            JsonObject mineOf = owned.get(b.get("badgeId").getAsLong());
            if (mineTab && (mineOf == null || !mineOf.get("hasPending").getAsBoolean())) continue;
            b.addProperty("level", mineOf == null ? 1 : mineOf.get("level").getAsInt());
            b.addProperty("status", mineOf == null ? 0 : 1);
            b.addProperty("isWorn", mineOf != null && mineOf.get("isWorn").getAsBoolean() ? 1 : 0);
            b.addProperty("hasPending", mineOf != null && mineOf.get("hasPending").getAsBoolean());
            if (mineOf != null) lit++;
            popup |= mineOf != null && mineOf.get("hasPending").getAsBoolean() && u == me;
            badges.add(b);
        }
        List<JsonObject> likes = likes(call, u.id);
        JsonObject o = new JsonObject();
        o.add("badges", badges);
        o.addProperty("badgeCount", lit);
        o.addProperty("starDust", starDust(call, u.id));
        o.addProperty("level", 1);
        o.addProperty("todayLikeCount", likes.stream().filter(l -> str(l, "day").equals(java.time.LocalDate.now().toString())).count());
        o.addProperty("totalLikeCount", likes.size());
        o.addProperty("isLiked", likes.stream().anyMatch(l -> l.get("fromUserId").getAsLong() == me.id
                && str(l, "day").equals(java.time.LocalDate.now().toString())));
        o.addProperty("hasPopup", popup);
        o.add("hallList", new JsonArray());
        return o;
    }

    static JsonObject badgeOf(Call call, long badgeId) throws ApiError {
        for (JsonElement e : table(call, "badges")) {
            if (e.getAsJsonObject().get("badgeId").getAsLong() == badgeId) return e.getAsJsonObject();
        }
        throw new ApiError(400, "勋章不存在");
    }

    /** {badgeId, targetUserId}: the badge's levels as the user has them. */
    static Object badgeDetail(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("badgeWall");
        Store.User u = targetOrMe(call, p, me);
        long id = num(p, "badgeId", 0);
        JsonObject b = badgeOf(call, id);
        JsonObject mineOf = owned(call, u.id).get(id);
        JsonObject level = new JsonObject();
        level.addProperty("badgeId", id);
        level.addProperty("hallCode", str(b, "hallCode"));
        level.addProperty("iconUrl", str(b, "iconUrl"));
        level.addProperty("effectUrl", "");
        level.addProperty("level", 1);
        if (mineOf != null) level.addProperty("status", mineOf.get("hasPending").getAsBoolean() ? 0 : 1); // 0 to take (领取), 1 taken; none when not got
        level.addProperty("starDust", num(b, "starDust", 0)); // what taking it gives (the operator's)
        level.addProperty("isWorn", mineOf != null && mineOf.get("isWorn").getAsBoolean() ? 1 : 0);
        level.addProperty("levelName", str(b, "badgeName"));
        level.addProperty("badgeDesc", str(b, "badgeDesc"));
        if (mineOf != null) level.addProperty("obtainTime", mineOf.get("obtainTime").getAsLong());
        JsonArray levels = new JsonArray();
        levels.add(level);
        JsonObject config = new JsonObject();
        config.addProperty("id", id);
        config.addProperty("badgeDesc", str(b, "badgeDesc"));
        JsonObject o = new JsonObject();
        o.add("badgeDetailList", levels);
        o.add("badgeConfig", config);
        return o;
    }

    /** Takes the pending badges (one, or all): they are lit and no longer pending. */
    static Object claim(Call call, boolean one) throws ApiError {
        Store.User me = call.requireUser();
        long id = num(call.param("badgeWall"), "badgeId", 0);
        int taken = 0;
        long dust = 0;
        for (Map.Entry<Long, JsonObject> e : owned(call, me.id).entrySet()) {
            if ((!one || e.getKey() == id) && e.getValue().get("hasPending").getAsBoolean()) {
                e.getValue().addProperty("hasPending", false);
                e.getValue().addProperty("starDust", num(badgeOf(call, e.getKey()), "starDust", 0)); // kept as taken
                dust += e.getValue().get("starDust").getAsLong();
                taken++;
            }
        }
        if (taken == 0) throw new ApiError(400, "没有可领取的勋章");
        JsonObject o = (JsonObject) wallState(call);
        o.addProperty("totalStarDust", dust); // what was taken now (一键领取's toast)
        return one ? null : o;
    }

    /** Wears (only one badge at a time) or takes off a badge the user has. */
    static Object wear(Call call, boolean on) throws ApiError {
        Store.User me = call.requireUser();
        long id = num(call.param("badgeWall"), "badgeId", 0);
        Map<Long, JsonObject> owned = owned(call, me.id);
        JsonObject target = owned.get(id);
        if (target == null) throw new ApiError(400, "还未获得该勋章");
        if (on) owned.values().forEach(b -> b.addProperty("isWorn", false));
        target.addProperty("isWorn", on);
        return null;
    }

    static Object shareData(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long id = num(call.param("badgeWall"), "badgeId", 0);
        JsonObject b = badgeOf(call, id);
        JsonObject mineOf = owned(call, me.id).get(id);
        if (mineOf == null) throw new ApiError(400, "还未获得该勋章");
        JsonObject o = new JsonObject();
        o.addProperty("nickname", me.str("nickName"));
        o.addProperty("headImgUrl", me.str("headImgUrl"));
        o.addProperty("iconUrl", str(b, "iconUrl"));
        o.addProperty("hallCode", str(b, "hallCode"));
        o.addProperty("rankName", str(b, "badgeName"));
        o.addProperty("hallName", hallName(str(b, "hallCode")));
        o.addProperty("level", mineOf.get("level").getAsInt());
        o.addProperty("badgeSeq", mineOf.get("seq").getAsInt());
        o.addProperty("globalSeq", mineOf.get("globalSeq").getAsString());
        o.addProperty("starDust", num(b, "starDust", 0));
        o.addProperty("obtainTime", mineOf.get("obtainTime").getAsLong());
        o.addProperty("shareText", "我获得了「" + str(b, "badgeName") + "」勋章");
        return o;
    }

    static Object shareToFamily(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject entry = JsonParser.parseString(str(call.body, "shareData")).getAsJsonObject();
        entry.addProperty("userId", String.valueOf(me.id));
        table(call, "familyShares").add(entry);
        return null;
    }

    /** target user id -> the likes its wall got: {fromUserId, day}. */
    static List<JsonObject> likes(Call call, long userId) {
        Map<Long, List<JsonObject>> all = call.store.table("mine.wallLikes", HashMap::new);
        return all.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** {targetUserId}: a like on someone's medal wall, once a day each. */
    static Object likeWall(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Store.User u = targetOrMe(call, call.param("badgeWall"), me);
        if (u == me) throw new ApiError(400, "不能给自己点赞");
        String today = java.time.LocalDate.now().toString();
        List<JsonObject> likes = likes(call, u.id);
        if (likes.stream().anyMatch(l -> l.get("fromUserId").getAsLong() == me.id && str(l, "day").equals(today))) {
            throw new ApiError(400, "今天已经点过赞了");
        }
        JsonObject l = new JsonObject();
        l.addProperty("fromUserId", me.id);
        l.addProperty("day", today);
        likes.add(l);
        return null;
    }

    static final String[][] HALLS = {{"galaxy_heart", "银河之心·总馆"}, {"star_cluster", "星群馆"}, {"meteor_hall", "幻变流星馆"},
            {"eternal_temple", "永恒圣殿馆"}};

    static String hallName(String hallCode) {
        for (String[] h : HALLS) if (h[0].equals(hallCode)) return h[1];
        return "";
    }

    /** The user's star dust: the wall's likes and what the taken badges gave. */
    static long starDust(Call call, long userId) {
        return likes(call, userId).size() + owned(call, userId).values().stream()
                .mapToLong(b -> b.has("starDust") ? b.get("starDust").getAsLong() : 0).sum();
    }

    /** The wall's halls with the user's lit counts, and the rank the lit badges give. */
    static Object wallState(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Map<Long, JsonObject> owned = owned(call, me.id);
        JsonArray items = new JsonArray();
        for (int i = 0; i < HALLS.length; i++) {
            int total = 0;
            int lit = 0;
            for (JsonElement e : table(call, "badges")) {
                JsonObject b = e.getAsJsonObject();
                if (i == 0 || HALLS[i][0].equals(str(b, "hallCode"))) {
                    total++;
                    if (owned.containsKey(b.get("badgeId").getAsLong())) lit++;
                }
            }
            JsonObject h = new JsonObject();
            h.addProperty("id", 25 + i);
            h.addProperty("type", "badge_hall");
            h.addProperty("typeSub", HALLS[i][0]);
            h.addProperty("title", HALLS[i][1]);
            for (String k : new String[]{"staticUrl", "effectUrl", "bgUrl", "md5Key", "remark"}) h.addProperty(k, "");
            h.addProperty("sort", i);
            h.addProperty("badgeCount", total);
            h.addProperty("lightCount", lit);
            h.addProperty("level", 1);
            h.addProperty("hasRedDot", false);
            items.add(h);
        }
        int lit = owned.size();
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("currentLevelLabel", lit >= 10 ? "黄金" : lit >= 3 ? "白银" : "青铜");
        o.addProperty("currentLevel", rank(lit));
        o.addProperty("currentExp", lit);
        o.addProperty("nextLevelExp", lit >= 3 ? 10 : 3);
        o.addProperty("totalStarDust", starDust(call, me.id));
        for (JsonElement e : table(call, "rankGiftBoxes")) {
            if (e.getAsJsonObject().get("rankLevel").getAsInt() == rank(lit)) o.add("giftList", e.getAsJsonObject().get("gifts"));
        }
        return o;
    }

    /** The wall's rank of a user with lit badges: 1 bronze, 2 silver (3 badges), 3 gold (10). */
    static int rank(int lit) {
        return lit >= 10 ? 3 : lit >= 3 ? 2 : 1;
    }

    /** {rankLevel}: the gift box of a rank the caller reached, taken once. */
    static Object giftBox(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long level = num(call.param("badgeWall"), "rankLevel", 0);
        if (level < 1 || level > rank(owned(call, me.id).size())) throw new ApiError(400, "未达到该等级");
        JsonObject taken = mine(call, "giftBoxes", me);
        if (taken.has(String.valueOf(level))) throw new ApiError(400, "礼盒已领取");
        taken.addProperty(String.valueOf(level), System.currentTimeMillis());
        return null;
    }

    /** {page}: who liked my wall, 20 a page, with whether I liked them back today. */
    static Object starRecords(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long page = Math.max(1, num(call.param("badgeWall"), "page", 1));
        String today = java.time.LocalDate.now().toString();
        List<JsonObject> likes = likes(call, me.id);
        Map<Long, Integer> byUser = new LinkedHashMap<>();
        for (JsonObject l : likes) byUser.merge(l.get("fromUserId").getAsLong(), 1, Integer::sum);
        List<Long> ids = new ArrayList<>(byUser.keySet());
        JsonArray records = new JsonArray();
        for (int i = (int) (page - 1) * 20; i < Math.min(ids.size(), page * 20); i++) {
            Store.User u = call.store.users.get(ids.get(i));
            JsonObject r = new JsonObject();
            r.addProperty("fromUserId", u.id);
            r.addProperty("nickName", u.str("nickName"));
            r.addProperty("headImgUrl", u.str("headImgUrl"));
            r.addProperty("age", u.age());
            r.addProperty("gender", u.gender());
            r.addProperty("likeCount", byUser.get(u.id));
            r.addProperty("todayLikedBack", likes(call, u.id).stream()
                    .anyMatch(l -> l.get("fromUserId").getAsLong() == me.id && str(l, "day").equals(today)));
            records.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("todayLikeCount", likes.stream().filter(l -> str(l, "day").equals(today)).count());
        o.addProperty("totalLikeUserCount", byUser.size());
        o.addProperty("totalLikeCount", likes.size());
        o.add("records", records);
        return o;
    }

    /** {targetUserId, cursorYear}: the user's badges of that year, by month, newest first. */
    static Object myMedals(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("badgeWall");
        Store.User u = targetOrMe(call, p, me);
        int year = (int) num(p, "cursorYear", java.time.LocalDate.now().getYear());
        Map<String, JsonArray> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (Map.Entry<Long, JsonObject> e : owned(call, u.id).entrySet()) {
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(e.getValue().get("obtainTime").getAsLong())
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            if (day.getYear() != year) continue;
            JsonObject b = badgeOf(call, e.getKey());
            JsonObject r = new JsonObject();
            r.addProperty("badgeId", e.getKey());
            r.addProperty("hallCode", str(b, "hallCode"));
            r.addProperty("level", e.getValue().get("level").getAsInt());
            r.addProperty("badgeName", str(b, "badgeName"));
            r.addProperty("levelName", "Lv" + e.getValue().get("level").getAsInt());
            r.addProperty("icon", str(b, "iconUrl"));
            r.addProperty("iconUrl", str(b, "iconUrl"));
            r.addProperty("obtainDate", day.toString());
            months.computeIfAbsent(String.format("%02d月", day.getMonthValue()), k -> new JsonArray()).add(r);
        }
        JsonArray monthList = new JsonArray();
        months.forEach((m, records) -> {
            JsonObject o = new JsonObject();
            o.addProperty("month", m);
            o.add("records", records);
            monthList.add(o);
        });
        JsonArray years = new JsonArray();
        if (monthList.size() > 0) {
            JsonObject y = new JsonObject();
            y.addProperty("year", year + "年");
            y.add("months", monthList);
            years.add(y);
        }
        JsonObject o = new JsonObject();
        o.add("years", years);
        o.addProperty("totalBadgeCount", owned(call, u.id).size());
        o.addProperty("totalBadgeText", "共获得" + owned(call, u.id).size() + "枚勋章");
        o.addProperty("nextCursorYear", year - 1);
        o.addProperty("hasMore", false);
        return o;
    }

    // ---- gift wall

    /** user id -> gift id -> how many of it the user received. */
    static Map<Integer, Integer> received(Call call, long userId) {
        Map<Long, Map<Integer, Integer>> all = call.store.table("mine.giftsReceived", HashMap::new);
        return all.computeIfAbsent(userId, k -> new HashMap<>());
    }

    /** "from:to" -> how many gifts the user sent the other (the couple's gift task reads it). */
    static Map<String, Integer> giftsSent(Call call) {
        return call.store.table("mine.giftsSent", HashMap::new);
    }

    /**
     * {sendIM: {toUserId (the chat's "" field), giftId, giftNumber, momentId?}}: a gift sent to a user from a chat's gift
     * panel, the gift wall or a moment (kept with the moment then), paid from the sender's diamonds (9 when they are not enough), or, sent
     * from the panel's 背包 (/chat#74), taken from the gifts the sender holds there. As with a live gift the receiver
     * gets its diamonds as crystals and the wall lights it; the pair's closeness rises by the diamonds times the rate and the gift message is posted
     * to the pair's chat in the sender's name (SendGiftResponse).
     */
    static Object sendGift(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("sendIM");
        Store.User to = ChatApi.other(call, p, "toUserId");
        int giftId = (int) num(p, "giftId", 0);
        int count = (int) Math.max(1, num(p, "giftNumber", 1));
        JsonObject gift = null;
        for (JsonElement e : table(call, "gifts")) {
            if (e.getAsJsonObject().get("giftId").getAsInt() == giftId) gift = e.getAsJsonObject();
        }
        if (gift == null) throw new ApiError(400, "礼物不存在");
        JsonObject moment = str(p, "momentId").isEmpty() ? null : MomentApi.moment(call, str(p, "momentId"));
        long price = gift.get("diamond").getAsLong() * count;
        long balance = call.store.balances.getOrDefault(me.id, 0L);
        if (call.endpoint.equals("/chat#74")) { // from the 背包: the gifts sent leave it, no diamonds
            LiveApi.takeFromBackpack(call, me, giftId, count);
        } else {
            if (balance < price) throw new ApiError(9, "钻石余额不足");
            call.store.balances.put(me.id, balance -= price);
        }
        received(call, to.id).merge(giftId, count, Integer::sum);
        if (moment != null) MomentApi.gift(call, me, to.id, moment, gift, count);
        giftsSent(call).merge(me.id + ":" + to.id, count, Integer::sum);
        PayApi.creditCrystals(call.store, to.id, price, "收到" + str(gift, "title"), me.id);
        JsonObject msg = new JsonObject(); // the chat's gift row (GiftBean)
        msg.addProperty("msgType", 144);
        msg.addProperty("giftId", giftId);
        msg.addProperty("name", str(gift, "title"));
        msg.addProperty("desc", str(gift, "title"));
        msg.addProperty("giftNumber", count);
        msg.addProperty("giftIconPath", str(gift, "staticImgUrl"));
        msg.addProperty("giftGifPath", str(gift, "effectImgUrl"));
        msg.addProperty("md5Key", str(gift, "md5Key"));
        msg.addProperty("content", "[礼物]");
        JsonObject sent = new JsonObject(); // the message's cloud data names the gift (CloudCustomDataBean.gift); IM adds the closeness
        sent.addProperty("id", giftId);
        sent.addProperty("title", str(gift, "title"));
        sent.addProperty("staticImgUrl", str(gift, "staticImgUrl"));
        sent.addProperty("diamond", gift.get("diamond").getAsLong());
        int closeNum = ChatApi.raiseClosenessByGift(call, me.id, to.id, price);
        JsonObject cloud = new JsonObject();
        cloud.add("gift", sent);
        com.tencent.imsdk.v2.V2TIMRestApi.sendC2CCustomMessage(String.valueOf(me.id), String.valueOf(to.id), msg.toString(), cloud.toString());
        JsonObject o = new JsonObject();
        o.addProperty("diamond", balance);
        o.addProperty("allCloseNum", String.valueOf(closeNum));
        o.addProperty("staticImgUrl", str(gift, "staticImgUrl"));
        o.addProperty("effectImgUrl", str(gift, "effectImgUrl"));
        return o;
    }

    /** {requestParam: {userId, type, typeSub, pageIndex, pageSize}}: the wall's gifts, lit when received. */
    static Object giftWall(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("requestParam");
        Store.User u = HomeApi.target(call, num(p, "userId", 0));
        long page = Math.max(1, num(p, "pageIndex", 1));
        long size = Math.max(1, num(p, "pageSize", 27));
        Map<Integer, Integer> got = received(call, u.id);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : table(call, "gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "type").equals(str(p, "type"))) continue;
            int n = got.getOrDefault(g.get("giftId").getAsInt(), 0);
            if (!str(p, "typeSub").isEmpty() && !str(g, "typeSub").equals(str(p, "typeSub"))) continue;
            JsonObject row = g.deepCopy();
            row.addProperty("lightNum", n);
            row.addProperty("lightState", n > 0 ? 1 : 0);
            all.add(row);
        }
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * size); i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        JsonObject base = new JsonObject();
        base.addProperty("nickName", u.str("nickName"));
        base.addProperty("headImgUrl", u.str("headImgUrl"));
        o.add("userBase", base);
        wallCounts(call, u.id, str(p, "type"), o);
        o.add("giftWallList", list);
        return o;
    }

    /** Adds the user's wall of gifts of the type (the 礼物墙 page's: star) to o: giftWallAllNum its gifts, giftWallLightNum those received. */
    static void wallCounts(Call call, long userId, String type, JsonObject o) {
        Map<Integer, Integer> received = received(call, userId);
        int all = 0;
        int lit = 0;
        for (JsonElement e : table(call, "gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "type").equals(type)) continue;
            all++;
            if (received.getOrDefault(g.get("giftId").getAsInt(), 0) > 0) lit++;
        }
        o.addProperty("giftWallAllNum", all);
        o.addProperty("giftWallLightNum", lit);
    }

    static Object giftDetail(Call call) throws ApiError {
        call.requireUser();
        long id = num(call.param("requestParam"), "giftId", 0);
        for (JsonElement e : table(call, "gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("giftId").getAsLong() == id) {
                JsonObject d = g.deepCopy();
                d.addProperty("source", "礼物墙");
                JsonObject o = new JsonObject();
                o.add("giftWallDetail", d);
                return o;
            }
        }
        throw new ApiError(400, "礼物不存在");
    }

    /** The suits (the picture gifts by typeSub), lit once every gift of the suit was received; the wall's owner (userBase). */
    static Object suitGifts(Call call) throws ApiError {
        call.requireUser();
        Store.User u = HomeApi.target(call, num(call.param("requestParam"), "userId", 0));
        Map<Integer, Integer> got = received(call, u.id);
        Map<String, int[]> suits = new LinkedHashMap<>();
        Map<String, String> pictures = new HashMap<>(); // a suit's picture: its first gift's
        for (JsonElement e : table(call, "gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (!str(g, "type").equals("picture")) continue;
            pictures.putIfAbsent(str(g, "typeSub"), str(g, "staticImgUrl"));
            int[] c = suits.computeIfAbsent(str(g, "typeSub"), k -> new int[2]);
            c[1]++;
            if (got.getOrDefault(g.get("giftId").getAsInt(), 0) > 0) c[0]++;
        }
        JsonArray list = new JsonArray();
        int lit = 0;
        for (Map.Entry<String, int[]> s : suits.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("title", s.getKey());
            t.addProperty("typeSub", s.getKey());
            t.addProperty("staticUrl", pictures.get(s.getKey()));
            t.addProperty("bgUrl", pictures.get(s.getKey()));
            t.addProperty("lightNum", s.getValue()[0]);
            t.addProperty("num", s.getValue()[1]);
            t.addProperty("lightState", s.getValue()[0] == s.getValue()[1]);
            if (s.getValue()[0] == s.getValue()[1]) lit++;
            list.add(t);
        }
        JsonObject o = new JsonObject();
        JsonObject base = new JsonObject();
        base.addProperty("nickName", u.str("nickName"));
        base.addProperty("headImgUrl", u.str("headImgUrl"));
        o.add("userBase", base);
        o.addProperty("giftWallAllNum", suits.size());
        o.addProperty("giftWallLightNum", lit);
        o.add("giftWallTemplateList", list);
        return o;
    }

    // ---- reports, invites

    /** {userInvite: {inviteCode}}: binds the user to its inviter (an existing user's id), once. */
    static Object bindInviteCode(Call call) throws ApiError {
        Store.User me = call.requireUser();
        String code = str(call.param("userInvite"), "inviteCode");
        Map<Long, Long> inviters = call.store.table("mine.inviters", HashMap::new);
        if (inviters.containsKey(me.id)) throw new ApiError(400, "已绑定过邀请码");
        if (!code.matches("\\d{1,18}") || Long.parseLong(code) == me.id
                || !call.store.users.containsKey(Long.parseLong(code))) {
            throw new ApiError(19, "邀请码不存在");
        }
        inviters.put(me.id, Long.parseLong(code));
        return null;
    }

    static final int DAILY_BIND_APPLICATIONS = 5;

    static JsonObject quota(Call call, Store.User me) {
        long today = inviteApplications(call).stream().filter(a -> a.get("parentUserId").getAsLong() == me.id
                && str(a, "day").equals(java.time.LocalDate.now().toString())).count();
        JsonObject o = new JsonObject();
        o.addProperty("cnt", String.valueOf(Math.max(0, DAILY_BIND_APPLICATIONS - today)));
        o.addProperty("url", call.baseUrl() + "/social-front/index.html#/banner/invite");
        return o;
    }

    static List<JsonObject> inviteApplications(Call call) {
        return call.store.table("mine.inviteApplications", ArrayList::new);
    }

    static Object inviteQuota(Call call) throws ApiError {
        return quota(call, call.requireUser());
    }

    /**
     * {inviteBind: {userId, userNickName, userGender, userRegDate, imgUrls, remark}}: applies to be bound as the
     * inviter of that user; refused (data: the quota) for unknown users, users already bound or applied for.
     */
    static Object applyInviteBind(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("inviteBind");
        JsonObject left = quota(call, me);
        if (left.get("cnt").getAsString().equals("0")) throw new ApiError(400, "绑定次数过多", left);
        long id = num(p, "userId", -1);
        Map<Long, Long> inviters = call.store.table("mine.inviters", HashMap::new);
        boolean applied = inviteApplications(call).stream().anyMatch(a -> a.get("parentUserId").getAsLong() == me.id
                && a.get("userId").getAsLong() == id);
        JsonObject entry = p.deepCopy();
        entry.remove("deviceProperties");
        entry.addProperty("parentUserId", me.id);
        entry.addProperty("userId", id);
        entry.addProperty("day", java.time.LocalDate.now().toString());
        entry.addProperty("createDate", System.currentTimeMillis()); // milliseconds, as the records list reads it
        if (!call.store.users.containsKey(id) || id == me.id || inviters.containsKey(id) || applied) {
            entry.addProperty("state", 2);
            inviteApplications(call).add(entry);
            throw new ApiError(1001, "该ID不支持绑定", quota(call, me));
        }
        entry.addProperty("state", 0);
        inviteApplications(call).add(entry);
        return null;
    }

    /** {inviteBind: {parentUserId, pageNum}}: my applications, newest first, 20 a page (state 0 waiting, 2 refused). */
    static Object inviteBindRecords(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long page = Math.max(1, num(call.param("inviteBind"), "pageNum", 1));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : inviteApplications(call)) {
            if (a.get("parentUserId").getAsLong() == me.id) mine.add(0, a);
        }
        JsonArray list = new JsonArray();
        for (int i = (int) (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
            JsonObject a = mine.get(i);
            JsonObject r = new JsonObject();
            r.addProperty("userId", a.get("userId").getAsString());
            r.addProperty("state", a.get("state").getAsInt());
            r.addProperty("createDate", str(a, "createDate"));
            list.add(r);
        }
        return HomeApi.list("list", list);
    }

    // ---- H5 pages

    /** The user's own rows of table name. */
    static JsonArray userRows(Call call, String name) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray rows = new JsonArray();
        for (JsonElement e : table(call, name)) {
            if (str(e.getAsJsonObject(), "userId").equals(String.valueOf(me.id))) rows.add(e);
        }
        return rows;
    }

    /** The prizes of the lucky draw (operator table "mine.prizes") and the draws the user has left. */
    static Object lotteryInfo(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.add("prizeConfigList", table(call, "prizes").deepCopy());
        o.addProperty("leftCnt", mine(call, "lottery", me).has("left") ? mine(call, "lottery", me).get("left").getAsInt() : 0);
        return o;
    }

    /** {userPrize: {usedCnt}}: draws that many times from the user's draws; each draw wins the prizes in turn. */
    static Object drawLottery(Call call) throws ApiError {
        Store.User me = call.requireUser();
        int count = (int) Math.max(1, num(call.param("userPrize"), "usedCnt", 1));
        JsonObject state = mine(call, "lottery", me);
        int left = state.has("left") ? state.get("left").getAsInt() : 0;
        JsonArray prizes = table(call, "prizes");
        if (left < count || prizes.size() == 0) throw new ApiError(400, "抽奖次数不足");
        state.addProperty("left", left - count);
        int next = state.has("next") ? state.get("next").getAsInt() : 0;
        JsonArray won = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject prize = prizes.get((next + i) % prizes.size()).getAsJsonObject().deepCopy();
            prize.addProperty("userId", String.valueOf(me.id));
            prize.addProperty("time", System.currentTimeMillis());
            table(call, "lotteryDraws").add(prize);
            won.add(prize);
        }
        state.addProperty("next", next + count);
        return won;
    }

    /** {requestParam: {act 1 open / 2 play / 3 end, confCode}}: a mini game's session; it lasts 30 minutes. */
    static Object playMiniGame(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("requestParam");
        String code = str(p, "confCode");
        JsonObject session = mine(call, "miniGame", me);
        long act = num(p, "act", 2);
        if (act == 3) {
            // ends the game named, or with no name every game the caller plays (as on leaving a room or chat)
            if (code.isEmpty()) session.keySet().clear();
            session.remove(code);
            return null;
        }
        boolean known = false;
        for (JsonElement e : table(call, "miniGames")) known |= str(e.getAsJsonObject(), "code").equals(code);
        if (!known) throw new ApiError(400, "游戏不存在");
        if (act == 1 || !session.has(code)) session.addProperty(code, System.currentTimeMillis() + 30 * 60 * 1000L);
        JsonObject player = new JsonObject();
        player.addProperty("endTime", session.get(code).getAsLong());
        JsonObject o = new JsonObject();
        o.add("player", player);
        return o;
    }
}
