// Stand-in for the app backend's home endpoints: the home shell's session work, the home feed, search,
// another user's detail and likes, and the editing of one's own profile (album, interview, voice, cover).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Home endpoints. The feed lists the store's other finished accounts of the other gender, newest first
 * (the "newcomer" tab by registration time); a distance is given once both users reported a location.
 * Content the operators publish (banners, notices, TV loop, home top, greeting words, interview questions) is in the
 * operator's data; voice samples, dress-up files, soul tags and the task ball come from tables that start empty.
 */
final class HomeApi {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private HomeApi() {
    }

    static void register(BackendServer s) {
        // home shell
        s.register("/live", 22, HomeApi::liveStatus);
        s.register("/live", 23, HomeApi::liveRooms);
        s.register("/chat", 86, call -> call.body.has("sendIM") ? ChatApi.chatInput(call) // the chat's send shares it
                : list("systemNotices", table(call, "systemNotices")));
        s.register("", 179, call -> list("urls", table(call, "dressUrls")));
        s.register("", 182, HomeApi::decorates);
        s.register("/im", 91, HomeApi::videoUsers);
        s.register("/chat", 134, HomeApi::unreadMoments);
        s.register("/chat", 158, HomeApi::hiddenUsers);
        s.register("/ac", 1, HomeApi::signIn);
        s.register("/im", 115, HomeApi::guide);
        s.register("/chat", 52, HomeApi::todayFates);
        s.register("/chat", 53, HomeApi::sendTodayFate);
        s.register("/im", 22, HomeApi::reportLocation);
        s.register("", 170, HomeApi::reportLocation);
        s.registerReport("", 154);
        s.register("/im", 58, call -> endMatch(call));
        s.register("/live", 256, HomeApi::taskBall);
        // home feed
        s.register("/im", 137, HomeApi::feed);
        s.register("/im", 135, HomeApi::videoOffers);
        s.register("", 93, HomeApi::banners);
        s.register("/ac", 93, HomeApi::banners);
        s.register("", 195, call -> list("list", table(call, "homeTop")));
        s.register("/im", 89, call -> list("homeTabs", table(call, "homeTabs")));
        s.register("/im", 85, call -> list("giftTvList", table(call, "giftTv")));
        s.register("/im", 57, HomeApi::fateMatch);
        s.register("/chat", 3, HomeApi::sayHi);
        // search
        s.register("", 60, HomeApi::search);
        // another user's detail
        s.register("", 137, HomeApi::userDetail);
        s.register("", 13, HomeApi::moments);
        s.register("", 18, call -> relation(call, true));
        s.register("", 19, call -> relation(call, false));
        s.register("", 63, HomeApi::remark);
        s.register("", 132, HomeApi::interaction);
        s.register("", 138, HomeApi::listType);
        s.register("/im", 129, HomeApi::giftDiamond);
        // my profile
        s.register("/chat", 69, HomeApi::profile);
        s.register("/chat", 185, HomeApi::dailyTasks);
        s.registerReport("", 87);
        s.register("", 189, HomeApi::saveUserInfo);
        s.register("", 75, HomeApi::interview);
        // shared with a chat's gift sent from the 背包 (GiftAndBackpackDialog.sendGiftDirect, sendIM)
        s.register("/chat", 74, call -> call.body.has("sendIM") ? MineApi.sendGift(call) : interviewQuestions(call));
        s.register("", 65, HomeApi::publishVoiceSign);
        s.register("/chat", 66, call -> list("samples", table(call, "voiceSamples")));
        s.register("/chat", 70, HomeApi::album);
        s.register("", 71, HomeApi::addAlbum);
        s.register("", 72, HomeApi::deleteAlbumPhoto);
        s.register("", 77, HomeApi::coverVideo);
        s.register("", 76, HomeApi::saveCoverVideo);
    }

    // ---- shared helpers

    static JsonObject list(String key, JsonArray items) {
        JsonObject o = new JsonObject();
        o.add(key, items);
        return o;
    }

    /** A content table of the store, empty until filled. */
    static JsonArray table(Call call, String name) {
        return call.store.table("home." + name, JsonArray::new);
    }

    static <T> T table(Call call, String name, Supplier<T> create) {
        return call.store.table("home." + name, create);
    }

    static String str(JsonObject o, String key) {
        return StartApi.str(o, key);
    }

    static long id(JsonObject o, String key) throws ApiError {
        try {
            return Long.parseLong(str(o, key));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误：" + key);
        }
    }

    static Store.User target(Call call, long id) throws ApiError {
        Store.User u = call.store.users.get(id);
        if (u == null) throw new ApiError(1006, "该用户不存在");
        return u;
    }

    /** user id -> set of ids, per relation name (follows is the store's own). */
    static Set<Long> relation(Call call, String name, long userId) {
        Map<Long, Set<Long>> map = "follows".equals(name) ? call.store.follows
                : table(call, name, HashMap::new);
        return map.computeIfAbsent(userId, k -> new HashSet<>());
    }

    /** [latitude, longitude] a user last reported. */
    static Map<Long, double[]> locations(Call call) {
        return table(call, "locations", HashMap::new);
    }

    /** A feed / search row (UserBasesBean) for u as the caller me sees it. */
    static JsonObject row(Call call, Store.User me, Store.User u) {
        JsonObject o = u.baseInfo();
        o.addProperty("height", u.str("highly"));
        o.addProperty("online", u.token != null ? 1 : 0);
        o.addProperty("realityAuth", u.realName ? 1 : 0);
        o.addProperty("firstSendMsg", me != null && relation(call, "sayHi", me.id).contains(u.id) ? 1 : 0);
        o.addProperty("age", u.age() < 0 ? "" : String.valueOf(u.age()));
        o.addProperty("living", false);
        o.addProperty("parting", false);
        double[] a = me == null ? null : locations(call).get(me.id);
        double[] b = locations(call).get(u.id);
        if (a != null && b != null) o.addProperty("distance", String.format("%.1fkm", km(a, b)));
        return o;
    }

    /** Great-circle distance in km. */
    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** Accounts with a finished profile, other than me and of the other gender when mine is known; newest first. */
    static List<Store.User> others(Call call, Store.User me) {
        List<Store.User> list = new ArrayList<>();
        List<Store.User> all = new ArrayList<>(call.store.users.values());
        Collections.reverse(all);
        for (Store.User u : all) {
            if (u == me || u.newUser || u.gender() == 0) continue;
            if (me != null && me.gender() != 0 && u.gender() == me.gender()) continue;
            if (me != null && relation(call, "blacklist", me.id).contains(u.id)) continue;
            list.add(u);
        }
        return list;
    }

    // ---- home shell

    static Object liveStatus(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("liveOpenState", call.store.liveOpen);
        o.addProperty("liveEnterState", LiveApi.anchor(call.store, me));
        // the name and cover a live of the user starts with (those its room goes on air with)
        o.addProperty("liveName", me.str("nickName"));
        o.addProperty("liveCoverUrl", me.str("headImgUrl"));
        return o;
    }

    static JsonArray rooms(Call call) {
        return call.store.table("live.rooms", JsonArray::new);
    }

    /** The lives on air, and the anchors the caller follows among them (Home's live strip). */
    static Object liveRooms(Call call) throws ApiError {
        JsonObject o = list("liveRecordList", rooms(call));
        o.add("userLikeList", ((JsonObject) LiveApi.likeLivers(call)).get("userLikeList"));
        return o;
    }

    /**
     * {requestParam: {scene, decorateTypes}}: the dress-ups the caller wears in that scene, of those types
     * (DressUpResponse), from "home.decorates": user id -> rows {decorateId, type, name, scene, fontColor, staticResource}.
     */
    static Object decorates(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("requestParam");
        Set<Integer> types = new HashSet<>();
        if (p.has("decorateTypes") && p.get("decorateTypes").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("decorateTypes")) types.add(e.getAsInt());
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : table(call, "decorates", HashMap<Long, JsonArray>::new).getOrDefault(me.id, new JsonArray())) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "scene").equals(str(p, "scene")) && (types.isEmpty() || types.contains(d.get("type").getAsInt()))) rows.add(d);
        }
        return list("decorateResources", rows);
    }

    /** The users hidden in the conversation rows: those whose noble card hides them (hideMyself). */
    static Object hiddenUsers(Call call) throws ApiError {
        call.requireUser();
        JsonArray ids = new JsonArray();
        call.store.<Map<Long, JsonObject>>table("pay.nobleSettings", HashMap::new).forEach((id, set) -> {
            String hide = str(set, "hideMyself");
            if (PayApi.nobleCard(call.store, id) != null && (hide.equals("true") || hide.equals("1"))) ids.add(String.valueOf(id));
        });
        return list("userIdList", ids);
    }

    /**
     * What a new user is shown once (UserGuideRecommendResponse): the newest live on air (scene LIVE, with its anchor's
     * age, job and declaration), else the
     * newest family the user is not in (FAMILY); no guide when there is neither or the user was shown one.
     */
    static Object guide(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray rooms = rooms(call);
        List<FamilyApi.Family> families = new ArrayList<>();
        for (FamilyApi.Family f : call.store.table("family", FamilyApi.State::new).families.values()) {
            if (!f.members.containsKey(me.id)) families.add(f);
        }
        boolean none = rooms.size() == 0 && families.isEmpty();
        if (none || !table(call, "guided", HashSet<Long>::new).add(me.id)) return new JsonObject();
        JsonObject guide = new JsonObject();
        if (rooms.size() > 0) {
            JsonObject room = rooms.get(rooms.size() - 1).getAsJsonObject();
            JsonObject live = new JsonObject();
            for (String k : new String[]{"userId", "liveCoverUrl", "nickName", "headImgUrl"}) live.add(k, room.get(k));
            Store.User anchor = call.store.users.get(room.get("userId").getAsLong());
            live.addProperty("age", anchor.age() < 0 ? "" : String.valueOf(anchor.age()));
            live.addProperty("job", anchor.str("job"));
            live.addProperty("declaration", anchor.str("declaration"));
            guide.addProperty("scene", "LIVE");
            guide.add("live", live);
        } else {
            FamilyApi.Family f = families.get(families.size() - 1);
            JsonObject family = new JsonObject();
            family.addProperty("familyId", f.id);
            family.addProperty("familyName", f.name);
            family.addProperty("coverImage", f.cover);
            family.addProperty("declaration", f.declaration);
            family.addProperty("memberNum", f.members.size());
            guide.addProperty("scene", "FAMILY");
            guide.add("family", family);
        }
        JsonObject o = new JsonObject();
        o.add("userGuide", guide);
        return o;
    }

    /**
     * The users offered for a quick video call (PushCallResponse): the online users of the feed who turned their
     * special offer on in their call settings, at the price they set.
     */
    static Object videoOffers(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray rows = new JsonArray();
        int cost = 0;
        for (Store.User u : others(call, me)) {
            JsonObject set = call.store.<Map<Long, JsonObject>>table("mine.callSetting", HashMap::new).get(u.id);
            if (u.token == null || set == null || !str(set, "enableSpecialOffer").equals("true")) continue;
            if (rows.size() == 0) cost = set.has("videoOfferCost") ? set.get("videoOfferCost").getAsInt() : 0;
            rows.add(u.baseInfo());
        }
        JsonObject o = list("userBaseList", rows);
        o.addProperty("videoCost", cost);
        return o;
    }

    /** {appBanner: {type}}: the banners of that place. */
    static Object banners(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : table(call, "banners")) {
            if (str(e.getAsJsonObject(), "type").equals(str(call.param("appBanner"), "type"))) rows.add(e);
        }
        return list("appBannerList", rows);
    }

    static Object unreadMoments(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("unReadMsgNum", table(call, "momentNotices", HashMap<Long, Integer>::new).getOrDefault(me.id, 0));
        return o;
    }

    /** {activityReq: {userId, activityType}}: the sign-in week; today is status 4 until signed (5). */
    static Object signIn(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Map<Long, Set<String>> signed = table(call, "signedDays", HashMap::new);
        Set<String> days = signed.computeIfAbsent(me.id, k -> new HashSet<>());
        JsonArray tasks = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            JsonObject t = new JsonObject();
            t.addProperty("seq", i + 1);
            t.addProperty("taskName", "第" + (i + 1) + "天");
            t.addProperty("status", i == 0 ? (days.contains(day.toString()) ? 5 : 4) : 0);
            tasks.add(t);
        }
        JsonObject answer = list("daySignTasks", tasks);
        PayApi.addSignState(call.store, me.id, answer);
        return answer;
    }

    /** For men: up to 6 women not yet greeted. */
    static Object todayFates(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray fates = new JsonArray();
        for (Store.User u : others(call, me)) {
            if (fates.size() == 6) break;
            if (relation(call, "sayHi", me.id).contains(u.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("nickName", u.str("nickName"));
            o.addProperty("headImgUrl", u.str("headImgUrl"));
            o.addProperty("age", Math.max(u.age(), 0));
            o.addProperty("city", u.str("city"));
            fates.add(o);
        }
        return list("userFates", fates);
    }

    /** {toUserIds: [...]}: greets each (one-tap greeting of today's fate). */
    static Object sendTodayFate(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonElement ids = call.body.get("toUserIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new ApiError(400, "请选择搭讪对象~");
        for (JsonElement e : ids.getAsJsonArray()) {
            greet(call, me, target(call, e.getAsLong()), List.of());
        }
        return null;
    }

    /** {userInfo | requestParam: {latitude, longitude}}: the caller's last location (0,0 is none). */
    static Object reportLocation(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.body.has("userInfo") ? call.param("userInfo") : call.param("requestParam");
        double lat = p.has("latitude") ? p.get("latitude").getAsDouble() : 0;
        double lng = p.has("longitude") ? p.get("longitude").getAsDouble() : 0;
        if (lat != 0 || lng != 0) locations(call).put(me.id, new double[]{lat, lng});
        return null;
    }

    /** The floating task ball of the home and message tabs (TaskBollData): operator content, none until set. */
    static Object taskBall(Call call) throws ApiError {
        call.requireUser();
        JsonObject ball = table(call, "taskBall", JsonObject::new);
        if (ball.size() == 0) return null;
        JsonObject o = new JsonObject();
        o.add("taskBall", ball.deepCopy());
        return o;
    }

    static Object endMatch(Call call) throws ApiError {
        Store.User me = call.requireUser();
        table(call, "fateMatch", HashMap<Long, JsonObject>::new).remove(me.id);
        ChatApi.waitingForMatch(call).remove(me.id);
        JsonObject o = new JsonObject();
        o.addProperty("endMatchTips", "已结束匹配");
        return o;
    }

    // ---- home feed

    /** {userInfo: {page, pageSize, homeTabCode, ...filters}} -> {userBases, videoCouponNum}. */
    static Object feed(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userInfo");
        int page = Math.max(1, p.has("page") ? p.get("page").getAsInt() : 1);
        int size = Math.max(1, p.has("pageSize") ? p.get("pageSize").getAsInt() : 20);
        List<Store.User> users = others(call, me);
        String job = str(p, "job");
        String home = str(p, "homeAddress");
        users.removeIf(u -> !job.isEmpty() && !job.equals(u.str("job")) || !home.isEmpty() && !home.equals(u.str("homeAddress")));
        JsonObject ages = call.body.has("ageRange") ? call.param("ageRange") : null; // {minAge, maxAge}, beside userInfo
        String low = str(p, "startHighly"), high = str(p, "endHighly"); // "170cm", "" for an open end
        users.removeIf(u -> ages != null && (u.age() < ages.get("minAge").getAsInt() || u.age() > ages.get("maxAge").getAsInt())
                || !(low + high).isEmpty() && (cm(u.str("highly")) < 0 || !low.isEmpty() && cm(u.str("highly")) < cm(low)
                || !high.isEmpty() && cm(u.str("highly")) > cm(high)));
        if ("newcomer".equals(str(p, "homeTabCode"))) {
            users.sort((a, b) -> b.regDate.compareTo(a.regDate));
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(users.size(), page * size); i++) {
            rows.add(row(call, me, users.get(i)));
        }
        JsonObject o = list("userBases", rows);
        o.addProperty("videoCouponNum", 0);
        return o;
    }

    /** The centimetres of a height as the profile and the filter word it ("170cm"), or -1 when there is none. */
    static int cm(String height) {
        String digits = height.replaceAll("\\D", "");
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    /**
     * {userInfo: {page}}: the video list (UserVideoListBean): the feed's users whose cover video passed review
     * (status 1), each with it, 20 a page, and the caller as mine.
     */
    static Object videoUsers(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userInfo");
        int page = Math.max(1, p.has("page") ? p.get("page").getAsInt() : 1);
        Map<Long, JsonObject> videos = table(call, "coverVideos", HashMap<Long, JsonObject>::new);
        List<Store.User> users = others(call, me);
        users.removeIf(u -> videos.get(u.id) == null || reviewed(call, videos.get(u.id)).get("status").getAsInt() != 1);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(users.size(), page * 20); i++) {
            JsonObject r = row(call, me, users.get(i));
            r.add("userCoverVideo", videos.get(users.get(i).id).deepCopy());
            rows.add(r);
        }
        JsonObject o = list("userBases", rows);
        o.add("mine", me.baseInfo());
        o.addProperty("videoCouponNum", 0);
        return o;
    }

    /**
     * The caller's random video match (FateMatchResponse): whether its popup shows, and until when. A match asked
     * for (/im#60) is kept until it is ended (/im#58); one whose time ran out pops its end with the offer to match again.
     */
    static Object fateMatch(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject state = table(call, "fateMatch", HashMap<Long, JsonObject>::new).get(me.id);
        if (state != null && state.get("expireTime").getAsLong() > System.currentTimeMillis()) return state.deepCopy();
        JsonObject o = new JsonObject();
        o.addProperty("showPopup", state != null);
        o.addProperty("expireTime", state == null ? 0 : state.get("expireTime").getAsLong());
        if (state != null) o.addProperty("endMatchTips", "上次匹配已结束，还没遇到有缘人，要再匹配一次吗？");
        return o;
    }

    /**
     * Records the greeting and sends it to her as an IM message in my own words where the greeting setup has some (the
     * first not refused, of the greetings picked where some are), else in the operator's; then each voice picked as a
     * sound message and each photo picked as an image message.
     */
    static void greet(Call call, Store.User me, Store.User to, java.util.Collection<String> picked) throws ApiError {
        if (to == me) throw new ApiError(400, "不能和自己打招呼");
        if (relation(call, "blacklist", to.id).contains(me.id)) throw new ApiError(1001, "对方已将你拉黑");
        relation(call, "sayHi", me.id).add(to.id);
        JsonArray words = table(call, "greetingWords");
        String text = words.get(java.util.concurrent.ThreadLocalRandom.current().nextInt(words.size())).getAsString();
        for (JsonObject g : ChatApi.offered(call, me)) {
            if (g.get("messageType").getAsInt() == 2 && g.get("status").getAsInt() != 2 && (picked.isEmpty() || picked.contains(str(g, "id")))) {
                text = str(g, "messageContent");
                break;
            }
        }
        com.tencent.imsdk.v2.V2TIMRestApi.sendC2CTextMessage(String.valueOf(me.id), String.valueOf(to.id), text);
        for (JsonObject g : ChatApi.offered(call, me)) {
            if (g.get("status").getAsInt() == 2 || !picked.contains(str(g, "id"))) continue;
            if (g.get("messageType").getAsInt() == 1) {
                com.tencent.imsdk.v2.V2TIMRestApi.sendC2CSoundMessage(String.valueOf(me.id), String.valueOf(to.id), str(g, "messageContent"), g.get("voiceDuration").getAsInt());
            } else if (g.get("messageType").getAsInt() == 3) {
                com.tencent.imsdk.v2.V2TIMRestApi.sendC2CImageMessage(String.valueOf(me.id), String.valueOf(to.id), str(g, "messageContent"));
            }
        }
    }

    /** {sendIM: {formUserId, toUserId, isSayHello}}: says hi once (DeductionResponse), the greeting going to her. */
    static Object sayHi(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Store.User to = target(call, id(call.param("sendIM"), "toUserId"));
        if (relation(call, "sayHi", me.id).contains(to.id)) throw new ApiError(400, "已经打过招呼了");
        greet(call, me, to, List.of());
        ChatApi.raiseCloseness(call, me.id, to.id); // as the chat's greeting (/chat#56) raises it
        JsonObject o = new JsonObject();
        o.addProperty("diamond", call.store.balances.getOrDefault(me.id, 0L));
        return o;
    }

    // ---- search

    /** {userBase: {searchKey}}: users whose id is the key or whose nickname holds it. */
    static Object search(Call call) throws ApiError {
        Store.User me = call.requireUser();
        String key = str(call.param("userBase"), "searchKey").trim();
        if (key.isEmpty()) throw new ApiError(400, "请输入搜索内容");
        JsonArray rows = new JsonArray();
        for (Store.User u : call.store.users.values()) {
            if (u == me || u.newUser) continue;
            if (key.equals(String.valueOf(u.id)) || u.str("nickName").contains(key)) rows.add(row(call, me, u));
        }
        return list("userBases", rows);
    }

    // ---- another user's detail

    /** {userLike: {targetUserId}}: the profile page of a user (UserDetailResponse: the pair's closeness and guard, the user's gift wall and medal counts); the view is counted. */
    static Object userDetail(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Store.User u = target(call, id(call.param("userLike"), "targetUserId"));
        if (u != me) {
            call.store.visitors.computeIfAbsent(u.id, k -> new HashSet<>()).add(me.id);
            table(call, "visits", HashMap<String, Integer>::new).merge(u.id + ":" + me.id, 1, Integer::sum);
            table(call, "lastVisits", HashMap<String, Long>::new).put(u.id + ":" + me.id, System.currentTimeMillis());
        }
        JsonObject base = u.baseInfo();
        base.addProperty("realityAuth", u.realName ? 1 : 0);
        String note = HomeApi.<Map<String, String>>table(call, "noteNames", HashMap::new).getOrDefault(me.id + ":" + u.id, "");
        if (!note.isEmpty()) base.addProperty("nickName", note); // my note name is the name I see (cleared: the user's own)
        JsonObject info = new JsonObject();
        info.addProperty("userId", u.id);
        boolean like = relation(call, "follows", me.id).contains(u.id);
        JsonObject o = new JsonObject();
        o.add("userBaseInfo", base);
        o.add("userInfo", info);
        o.addProperty("isMyLike", like);
        o.addProperty("myLike", like);
        o.addProperty("blackList", relation(call, "blacklist", me.id).contains(u.id));
        o.addProperty("sayHello", relation(call, "sayHi", me.id).contains(u.id));
        o.addProperty("online", u.token != null);
        JsonObject callSet = call.store.<Map<Long, JsonObject>>table("mine.callSetting", HashMap::new).get(u.id);
        o.addProperty("offerVideoCost", callSet != null && callSet.has("videoOfferCost") ? str(callSet, "videoOfferCost") : "0");
        JsonArray resources = new JsonArray();
        for (JsonElement e : albumOf(call, u.id)) {
            JsonObject r = new JsonObject();
            r.addProperty("resourceUrl", str(e.getAsJsonObject(), "imageUrl"));
            resources.add(r);
        }
        o.add("albumList", resources);
        o.addProperty("myAlbumCnt", albumOf(call, me.id).size());
        o.addProperty("closeNum", ChatApi.closeness(call, me.id, u.id));
        JsonObject level = ChatApi.intimacyLevel(call, ChatApi.closeness(call, me.id, u.id));
        if (level != null) {
            o.addProperty("closeNumLevel", level.get("level").getAsInt());
            o.addProperty("closeNumLevelName", level.get("title").getAsString());
        }
        JsonObject g = GuardApi.guard(call, me.id, u.id);
        if (g == null) g = GuardApi.guard(call, u.id, me.id);
        o.addProperty("lovers", g != null && !GuardApi.expired(g));
        if (g != null) o.addProperty("loversId", g.get("id").getAsString());
        o.addProperty("beckoningNum", 0);
        o.addProperty("fansNum", call.store.followers(u.id).size());
        MineApi.wallCounts(call, u.id, "star", o);
        o.addProperty("badgeCount", MineApi.owned(call, u.id).size());
        return o;
    }

    /** {userMoment: {targetUserId, currentPage, pageSize}}: the target's moments, newest first. */
    static Object moments(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userMoment");
        String target = str(p, "targetUserId");
        int page = Math.max(1, p.has("currentPage") ? p.get("currentPage").getAsInt() : 1);
        int size = Math.max(1, p.has("pageSize") ? p.get("pageSize").getAsInt() : 20);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : call.store.moments) {
            if (target.isEmpty() || target.equals(str(m, "userId"))) list.add(m);
        }
        Collections.reverse(list);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) rows.add(MomentApi.view(call, list.get(i), me));
        return list("momentList", rows);
    }

    /**
     * {userLike: {targetUserId, likeType}}: likeType 1 follows, 4 blacklists (and puts the user out of my room on air),
     * 6 hides me from the user while online; add or remove.
     */
    static Object relation(Call call, boolean add) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userLike");
        Store.User u = target(call, id(p, "targetUserId"));
        if (u == me) throw new ApiError(400, "不能对自己操作");
        int type = p.has("likeType") ? p.get("likeType").getAsInt() : 1;
        String name = type == 4 ? "blacklist" : type == 6 ? "stealth" : "follows";
        if (add && type == 1 && relation(call, "blacklist", u.id).contains(me.id)) throw new ApiError(1001, "对方已将你拉黑");
        Set<Long> set = relation(call, name, me.id);
        if (add) set.add(u.id);
        else set.remove(u.id);
        if (add && type == 4) LiveApi.putOut(call.store, me.id, u.id);
        if (type == 1) call.resultInfo = add ? "关注成功" : "取消关注";
        return null;
    }

    /** {userNoteName: {targetUserId, noteName}}: my note name for the user. */
    static Object remark(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userNoteName");
        Store.User u = target(call, id(p, "targetUserId"));
        Map<String, String> notes = table(call, "noteNames", HashMap::new);
        notes.put(me.id + ":" + u.id, str(p, "noteName"));
        JsonObject o = new JsonObject();
        o.addProperty("nickName", str(p, "noteName").isEmpty() ? u.str("nickName") : str(p, "noteName")); // the name now shown
        return o;
    }

    /** {userLike: {targetUserId, likeType}}: a like (1) or super like (2) on the profile page. */
    static Object interaction(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userLike");
        Store.User u = target(call, id(p, "targetUserId"));
        Set<Long> set = relation(call, p.has("likeType") && p.get("likeType").getAsInt() == 2 ? "superLikes" : "likes", me.id);
        if (!set.add(u.id)) throw new ApiError(400, "今天已经喜欢过了");
        return null;
    }

    /**
     * {userLike: {targetUserId, listType}}: the user after the target in the list the profile was opened from
     * (listType: the home feed tab; the feed's order), as {nextUserId}; 0 when the target is the last.
     */
    static Object listType(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Store.User u = target(call, id(call.param("userLike"), "targetUserId"));
        List<Store.User> users = others(call, me);
        int at = users.indexOf(u);
        JsonObject o = new JsonObject();
        o.addProperty("nextUserId", at >= 0 && at + 1 < users.size() ? users.get(at + 1).id : 0);
        return o;
    }

    /** {requestParam: {toUserId, diamond}}: moves diamonds to the user; answers the user's detail. */
    static Object giftDiamond(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("requestParam");
        Store.User u = target(call, id(p, "toUserId"));
        long diamond = p.has("diamond") ? p.get("diamond").getAsLong() : 0;
        long have = call.store.balances.getOrDefault(me.id, 0L);
        if (diamond <= 0) throw new ApiError(400, "参数错误：diamond");
        if (have < diamond) throw new ApiError(9, "钻石不足");
        call.store.balances.put(me.id, have - diamond);
        call.store.balances.merge(u.id, diamond, Long::sum);
        JsonObject o = new JsonObject();
        o.add("userBaseInfo", u.baseInfo());
        return o;
    }

    // ---- my profile

    static JsonArray albumOf(Call call, long userId) {
        Map<Long, JsonArray> albums = table(call, "albums", HashMap::new);
        return albums.computeIfAbsent(userId, k -> new JsonArray());
    }

    static Map<Integer, String> interviewsOf(Call call, long userId) {
        Map<Long, Map<Integer, String>> map = table(call, "interviews", HashMap::new);
        return map.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** The question bank joined with my answers (InterviewBean.Interview: questionId, questions, content). */
    static JsonArray interviewRows(Call call, long userId, boolean answeredOnly) {
        Map<Integer, String> answers = interviewsOf(call, userId);
        JsonArray rows = new JsonArray();
        for (JsonElement e : table(call, "interviewQuestions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            String answer = answers.get(q.get("questionId").getAsInt());
            if (answeredOnly && answer == null) continue;
            q.addProperty("content", answer == null ? "" : answer);
            rows.add(q);
        }
        return rows;
    }

    /** My profile for editing (UserProfileInfoResponse). */
    static Object profile(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject base = me.baseInfo();
        base.addProperty("dataDegree", StartApi.degree(me));
        if (!base.has("introduceState")) base.addProperty("introduceState", -1); // none sent
        JsonObject video = table(call, "coverVideos", HashMap<Long, JsonObject>::new).get(me.id);
        if (video != null) base.add("userCoverVideo", reviewed(call, video).deepCopy());
        JsonObject o = new JsonObject();
        o.add("userBase", base);
        o.add("userAlbum", albumOf(call, me.id).deepCopy());
        o.add("userInterviews", interviewRows(call, me.id, true));
        o.add("soulTags", table(call, "soulTags").deepCopy());
        o.addProperty("headImgAuthStatus", 1);
        o.addProperty("realityAuthStatus", me.realName ? 1 : 0);
        return o;
    }

    /** The profile tasks (DailyWholeData: groupList, groupTask by group id), the operator's, with the caller's states. */
    static Object dailyTasks(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.add("groupList", table(call, "taskGroups"));
        o.add("groupTask", table(call, "groupTasks", JsonObject::new));
        PayApi.overlayTaskStates(call.store, me.id, o);
        return o;
    }

    /** {userBase: {field: value}}: one edit; nickName and declaration come URL-encoded (emoji-safe). */
    static Object saveUserInfo(Call call) throws ApiError {
        JsonObject p = call.param("userBase");
        for (String key : new String[]{"nickName", "declaration"}) {
            if (p.has(key) && !p.get(key).isJsonNull()) {
                p.addProperty(key, URLDecoder.decode(p.get(key).getAsString(), StandardCharsets.UTF_8));
            }
        }
        if (p.has("nickName") && p.get("nickName").getAsString().trim().isEmpty()) throw new ApiError(400, "昵称不能为空");
        return StartApi.updateProfile(call);
    }

    /** {userInterview: {questionsId, content?}}: answers a question, or with no content withdraws the answer. */
    static Object interview(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userInterview");
        int question = (int) id(p, "questionsId");
        String content = str(p, "content").trim();
        if (content.isEmpty()) interviewsOf(call, me.id).remove(question);
        else interviewsOf(call, me.id).put(question, content);
        return null;
    }

    static Object interviewQuestions(Call call) throws ApiError {
        Store.User me = call.requireUser();
        return list("interviews", interviewRows(call, me.id, false));
    }

    /**
     * {voiceSignUrl, voiceDuration}: a new voice signature. No operator reviews here, so its review passes at once
     * (status "1"; the app shows only a passed one, and the one it just sent as under review, "0").
     */
    static Object publishVoiceSign(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userBase");
        if (str(p, "voiceSignUrl").isEmpty()) throw new ApiError(400, "语音文件不存在");
        long duration = p.has("voiceDuration") ? p.get("voiceDuration").getAsLong() : 0;
        if (duration < 5) throw new ApiError(400, "录音时间太短");
        me.base.addProperty("voiceSignUrl", str(p, "voiceSignUrl"));
        me.base.addProperty("voiceDuration", duration);
        me.base.addProperty("voiceSignStatus", "1");
        return null;
    }

    /** My album (PhotoAlbumResponse: userResources of {pictureId, imageUrl, verifyState "0" in review / "1"}). */
    static Object album(Call call) throws ApiError {
        Store.User me = call.requireUser();
        return list("userResources", albumOf(call, me.id).deepCopy());
    }

    /** {userAlbum: [paths]}: adds the uploaded photos; the album holds at most 9. */
    static Object addAlbum(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonElement paths = call.body.get("userAlbum");
        if (paths == null || !paths.isJsonArray() || paths.getAsJsonArray().size() == 0) throw new ApiError(400, "请选择照片");
        JsonArray album = albumOf(call, me.id);
        if (album.size() + paths.getAsJsonArray().size() > 9) throw new ApiError(400, "相册最多上传9张照片");
        int[] next = table(call, "nextPictureId", () -> new int[]{1});
        for (JsonElement e : paths.getAsJsonArray()) {
            JsonObject photo = new JsonObject();
            photo.addProperty("pictureId", String.valueOf(next[0]++));
            photo.addProperty("imageUrl", e.getAsString());
            photo.addProperty("verifyState", "0");
            album.add(photo);
        }
        return null;
    }

    /** {resourceId}: deletes one of my photos. */
    static Object deleteAlbumPhoto(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long resource = id(call.body, "resourceId");
        JsonArray album = albumOf(call, me.id);
        for (int i = 0; i < album.size(); i++) {
            if (str(album.get(i).getAsJsonObject(), "pictureId").equals(String.valueOf(resource))) {
                album.remove(i);
                return null;
            }
        }
        throw new ApiError(400, "照片不存在");
    }

    /** {userCoverVideo: {videoUrl, original}}: an uploaded video as a cover video (its cover the video's own url). */
    static Object coverVideo(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userCoverVideo");
        JsonObject video;
        if (str(p, "videoUrl").isEmpty()) {
            video = table(call, "coverVideos", HashMap<Long, JsonObject>::new).get(me.id);
            if (video == null) return new JsonObject();
            video = reviewed(call, video).deepCopy();
        } else {
            video = new JsonObject();
            video.addProperty("videoUrl", str(p, "videoUrl"));
            video.addProperty("coverUrl", str(p, "videoUrl"));
            video.addProperty("status", 1);
        }
        JsonObject o = new JsonObject();
        o.add("userCoverVideo", video);
        return o;
    }

    /**
     * A cover video under review (status 0) passes once the operator's review time ("home.coverVideoReview" seconds) has
     * gone by since it was saved.
     */
    private static JsonObject reviewed(Call call, JsonObject video) {
        JsonObject review = table(call, "coverVideoReview", JsonObject::new);
        if (video.get("status").getAsInt() == 0 && review.has("seconds") && !LocalDateTime.parse(str(video, "time"), DATE_TIME)
                .plusSeconds(review.get("seconds").getAsLong()).isAfter(LocalDateTime.now())) {
            video.addProperty("status", 1);
        }
        return video;
    }

    /** {userCoverVideo: {videoUrl, coverUrl}}: saves it, under review (status 0) for the operator's review time. */
    static Object saveCoverVideo(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userCoverVideo");
        if (str(p, "videoUrl").isEmpty()) throw new ApiError(400, "请先上传视频");
        JsonObject video = new JsonObject();
        video.addProperty("videoUrl", str(p, "videoUrl"));
        video.addProperty("coverUrl", str(p, "coverUrl"));
        video.addProperty("status", 0);
        video.addProperty("time", LocalDateTime.now().format(DATE_TIME));
        table(call, "coverVideos", HashMap<Long, JsonObject>::new).put(me.id, video);
        return null;
    }
}
