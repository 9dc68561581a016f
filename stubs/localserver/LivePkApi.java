// Stand-in for the app backend's live endpoints of PK (anchor against anchor) and link mic (a viewer or another anchor
// linked into a live): the anchors an anchor may challenge, its PK settings, invitations and their answers, the PKs it
// fought; a live's link settings, the applications and invitations to link, the links and their microphone and
// camera.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * PK and link endpoints (module "/live", payload under "requestParam"). An anchor's PK settings ("live.pkSettings":
 * pkOpen, pkDuration in seconds, voiceClose) decide whether others may invite it; PKs ("live.pks" by pkId) go from
 * invited (state 0) to fighting (1) when the invited anchor accepts, and end (2) when closed or refused (3). A PK
 * fought is each side's room group's attribute livePkRecord (PkGroupAttributeBean): set when it starts, raised by the
 * gifts to a side while it is fought (contValue, the side's givers), with the result when a side's app asks for it at
 * the end, and cleared once the thank phase after it is over. Links ("live.mics" by micId) of a live go from applied
 * (0) or invited (2) to linked (1); a live takes applications only while its viewers may link (viewMicOpen, set by the
 * anchor); anchors linked with an anchor (role 1) may start a group PK together. The links of a live are its room
 * group's attribute liveMicRecord (LiveLinkBean), set as links are accepted and end, and cleared when none is left.
 */
public final class LivePkApi {
    /** Seconds of the thank phase after a PK (答谢时间), before its record is cleared. */
    static final int THANK_SECONDS = 30;
    private static final java.util.Timer THANKS = new java.util.Timer("pk-thanks", true);

    private LivePkApi() {
    }

    static void register(BackendServer s) {
        s.register("/live", 43, call -> settings(call, call.requireUser().id));
        s.register("/live", 35, LivePkApi::updateSetting);
        s.register("/live", 46, LivePkApi::updateSetting);
        s.register("/live", 39, LivePkApi::pkList);
        s.register("/live", 40, LivePkApi::pkHistory);
        s.register("/live", 71, LivePkApi::anchorLinkList);
        s.register("/live", 36, LivePkApi::invite);
        s.register("/live", 37, LivePkApi::answer);
        s.register("/live", 38, LivePkApi::close);
        s.register("/live", 80, LivePkApi::multiPk);
        s.register("/live", 70, LivePkApi::linkSetting);
        s.register("/live", 74, LivePkApi::linkInfo);
        s.register("/live", 75, call -> link(call, 2, 0));
        s.register("/live", 72, call -> link(call, call.param("requestParam").get("role").getAsInt(), 2));
        s.register("/live", 76, LivePkApi::answerLink);
        s.register("/live", 77, LivePkApi::endLink);
        s.register("/live", 79, LivePkApi::endLink);
        s.register("/live", 78, LivePkApi::linkMedia);
    }

    // ---- PK

    /** The anchor's PK settings (LivePkSettingResponse): PK open, 5 minutes a PK, the opponent heard. */
    static JsonObject settings(Call call, long anchorId) {
        Map<Long, JsonObject> all = call.store.table("live.pkSettings", HashMap::new);
        return all.computeIfAbsent(anchorId, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("pkOpen", 1);
            o.addProperty("pkDuration", 300);
            o.addProperty("voiceClose", 0);
            return o;
        });
    }

    /** {requestParam: {pkOpen?, pkDuration?, voiceClose?}}: the anchor changes its PK settings. */
    static Object updateSetting(Call call) throws ApiError {
        JsonObject mine = settings(call, call.requireUser().id);
        JsonObject p = call.param("requestParam");
        for (String k : new String[]{"pkOpen", "pkDuration", "voiceClose"}) {
            if (p.has(k)) mine.addProperty(k, p.get(k).getAsInt());
        }
        return new JsonObject();
    }

    static Map<String, JsonObject> pks(Call call) {
        return pks(call.store);
    }

    static Map<String, JsonObject> pks(Store store) {
        return store.table("live.pks", LinkedHashMap::new);
    }

    /** A LivePkHistoryBean row of a user. */
    static JsonObject row(Store.User u) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", String.valueOf(u.id));
        r.addProperty("nickName", u.str("nickName"));
        r.addProperty("headImgUrl", u.str("headImgUrl"));
        return r;
    }

    /** The rows of a page (curPage from 1) of the users, as userList (LivePkHistoryResponse). */
    static JsonObject page(Call call, List<Long> ids) {
        JsonObject p = call.param("requestParam");
        int page = Math.max(1, p.has("curPage") ? p.get("curPage").getAsInt() : 1);
        int size = Math.max(1, p.has("pageSize") ? p.get("pageSize").getAsInt() : 10);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < ids.size() && rows.size() < size; i++) rows.add(row(call.store.users.get(ids.get(i))));
        return HomeApi.list("userList", rows);
    }

    /** The other anchors on air that take PKs, newest live first. */
    static List<Long> onAirAnchors(Call call, long me) {
        List<Long> ids = new ArrayList<>();
        JsonArray rooms = LiveApi.rooms(call);
        for (int i = rooms.size() - 1; i >= 0; i--) {
            long id = rooms.get(i).getAsJsonObject().get("userId").getAsLong();
            if (id != me && settings(call, id).get("pkOpen").getAsInt() == 1) ids.add(id);
        }
        return ids;
    }

    /** {requestParam: {curPage, pageSize}}: the anchors the caller may challenge now. */
    static Object pkList(Call call) throws ApiError {
        return page(call, onAirAnchors(call, call.requireUser().id));
    }

    /** {requestParam: {curPage, pageSize}}: the opponents of the caller's PKs, latest first. */
    static Object pkHistory(Call call) throws ApiError {
        long me = call.requireUser().id;
        List<Long> ids = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(pks(call).values());
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject pk = all.get(i);
            if (pk.get("state").getAsInt() == 0 || pk.get("state").getAsInt() == 3) continue;
            for (JsonElement e : pk.getAsJsonArray("anchors")) {
                if (e.getAsLong() != me && pk.getAsJsonArray("anchors").contains(new com.google.gson.JsonPrimitive(me))) ids.add(e.getAsLong());
            }
        }
        return page(call, ids);
    }

    /**
     * The anchors on air to link with: those who follow the caller and are followed back, and all others on air; the
     * anchors linked with the caller now (groupMicUserList), with whom it may start a group PK, are listed there only.
     */
    static Object anchorLinkList(Call call) throws ApiError {
        long me = call.requireUser().id;
        JsonArray mutual = new JsonArray();
        JsonArray others = new JsonArray();
        JsonArray group = new JsonArray();
        List<Long> linked = linkedAnchors(call, me);
        for (long id : onAirAnchors(call, me)) {
            boolean both = HomeApi.relation(call, "follows", me).contains(id) && HomeApi.relation(call, "follows", id).contains(me);
            (linked.contains(id) ? group : both ? mutual : others).add(row(call.store.users.get(id)));
        }
        JsonObject o = HomeApi.list("mutualLikeUserList", mutual);
        o.add("userList", others);
        o.add("groupMicUserList", group);
        return o;
    }

    /** The anchors linked with the anchor (role 1 links of its live, or of theirs that it is linked in). */
    static List<Long> linkedAnchors(Call call, long anchorId) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject mic : mics(call).values()) {
            if (mic.get("state").getAsInt() != 1 || !mic.has("role") || mic.get("role").getAsInt() != 1) continue;
            LiveApi.Live live = LiveApi.lives(call).get(mic.get("liveId").getAsString());
            if (live == null || live.end != 0) continue;
            if (live.anchorId == anchorId) ids.add(mic.get("userId").getAsLong());
            if (mic.get("userId").getAsLong() == anchorId) ids.add(live.anchorId);
        }
        return ids;
    }

    /** The PK the anchor is in (invited or fighting), or null. */
    static JsonObject current(Call call, long anchorId) {
        return current(call.store, anchorId);
    }

    static JsonObject current(Store store, long anchorId) {
        for (JsonObject pk : pks(store).values()) {
            int state = pk.get("state").getAsInt();
            if ((state == 0 || state == 1) && pk.getAsJsonArray("anchors").contains(new com.google.gson.JsonPrimitive(anchorId))) return pk;
        }
        return null;
    }

    /** The newest PK the anchor has fought (its room's livePkRecord), or null. */
    static JsonObject lastFought(Store store, long anchorId) {
        JsonObject last = null;
        for (JsonObject pk : pks(store).values()) {
            if (pk.has("startTime") && pk.getAsJsonArray("anchors").contains(new com.google.gson.JsonPrimitive(anchorId))) last = pk;
        }
        return last;
    }

    static JsonObject newPk(Call call, long from, List<Long> anchors) {
        JsonObject pk = new JsonObject();
        pk.addProperty("pkId", String.valueOf(pks(call).size() + 1));
        pk.addProperty("fromUserId", from);
        JsonArray ids = new JsonArray();
        anchors.forEach(ids::add);
        pk.add("anchors", ids);
        pk.addProperty("pkDuration", settings(call, from).get("pkDuration").getAsInt());
        pk.addProperty("state", 0);
        pks(call).put(pk.get("pkId").getAsString(), pk);
        return pk;
    }

    /** An anchor on air that takes PKs and is in none now (else the error). */
    static Store.User opponent(Call call, long me, long id) throws ApiError {
        Store.User u = HomeApi.target(call, id);
        if (u.id == me || LiveApi.onAir(call, u.id) == null) throw new ApiError(1002, "对方未在直播");
        if (settings(call, u.id).get("pkOpen").getAsInt() != 1) throw new ApiError(1003, "对方未开启PK");
        if (current(call, u.id) != null) throw new ApiError(1004, "对方正在PK中");
        return u;
    }

    /** {requestParam: {toUserId}}: the caller, on air, invites an anchor to a PK (LivePkResponse), who gets it through IM. */
    static Object invite(Call call) throws ApiError {
        Store.User me = call.requireUser();
        if (LiveApi.onAir(call, me.id) == null) throw new ApiError(1002, "当前没有进行中的直播");
        if (current(call, me.id) != null) throw new ApiError(1004, "正在PK中");
        Store.User to = opponent(call, me.id, LiveApi.id(call.param("requestParam"), "toUserId"));
        JsonObject pk = newPk(call, me.id, List.of(me.id, to.id));
        JsonObject o = new JsonObject();
        o.add("pkId", pk.get("pkId"));
        o.add("pkDuration", pk.get("pkDuration"));
        o.addProperty("visual", 0);
        o.addProperty("rtcPlayUrl", LiveApi.room(call, me.id).get("livePlayUrl").getAsString());
        o.addProperty("toRtcPlayUrl", LiveApi.room(call, to.id).get("livePlayUrl").getAsString());
        // the invitation reaches the invited anchor through IM as the inviter's pusher sends it
        JsonObject extInfo = o.deepCopy();
        extInfo.remove("visual");
        extInfo.addProperty("userName", me.str("nickName"));
        extInfo.addProperty("avatarUrl", me.str("headImgUrl"));
        JsonObject invitation = new JsonObject();
        invitation.addProperty("businessID", "live_pk");
        invitation.addProperty("roomId", String.valueOf(to.id));
        invitation.add("extInfo", extInfo);
        com.tencent.imsdk.v2.V2TIMRestApi.invite(String.valueOf(me.id), String.valueOf(to.id), invitation.toString(), true);
        return o;
    }

    /** {requestParam: {pkId, pkAct 1 accept / 2 refuse}}: the invited anchor answers; accepting starts the PK. */
    static Object answer(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("requestParam");
        JsonObject pk = pks(call).get(StartApi.str(p, "pkId"));
        if (pk == null || pk.get("state").getAsInt() != 0 || pk.get("fromUserId").getAsLong() == me.id
                || !pk.getAsJsonArray("anchors").contains(new com.google.gson.JsonPrimitive(me.id))) throw new ApiError(1005, "邀请已失效");
        boolean accept = StartApi.str(p, "pkAct").equals("1");
        pk.addProperty("state", accept ? 1 : 3);
        if (accept) start(call.store, pk);
        return new JsonObject();
    }

    /** The PK is fought from now: each side's room hears of it. */
    static void start(Store store, JsonObject pk) {
        pk.addProperty("state", 1);
        pk.addProperty("startTime", System.currentTimeMillis());
        pk.add("values", new JsonObject());
        pk.add("givers", new JsonObject());
        push(store, pk, false);
    }

    /** The diamonds given to a side of the PK (an anchor, or a team where the PK has teams). */
    static long value(JsonObject pk, String side) {
        JsonObject values = pk.getAsJsonObject("values");
        return values != null && values.has(side) ? values.get(side).getAsLong() : 0;
    }

    /** The side of the anchor: its team where the PK has teams, else the anchor. */
    static String side(JsonObject pk, String anchorId) {
        return pk.has("teams") ? pk.getAsJsonObject("teams").get(anchorId).getAsString() : anchorId;
    }

    /** Ended PKs in a row the anchor won, the newest first. */
    static int wins(Store store, String anchorId) {
        List<JsonObject> all = new ArrayList<>(pks(store).values());
        int n = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject pk = all.get(i);
            if (pk.get("state").getAsInt() != 2 || !pk.getAsJsonArray("anchors").contains(new com.google.gson.JsonPrimitive(Long.parseLong(anchorId)))) continue;
            if (pk.get("result").getAsInt() != 2 || !side(pk, anchorId).equals(side(pk, pk.get("winner").getAsString()))) break;
            n++;
        }
        return n;
    }

    /** The PK as its sides' rooms show it (PkGroupAttributeBean): the sides with their values and top givers. */
    static JsonObject record(Store store, JsonObject pk) {
        JsonObject r = new JsonObject();
        r.add("id", pk.get("pkId"));
        r.add("state", pk.get("state"));
        r.add("startTime", pk.get("startTime"));
        r.add("initDuration", pk.get("pkDuration"));
        r.addProperty("thankDuration", THANK_SECONDS);
        for (String k : new String[]{"endTime", "result", "winner", "failer", "pkPlayType"}) if (pk.has(k)) r.add(k, pk.get(k));
        JsonArray members = new JsonArray();
        for (JsonElement e : pk.getAsJsonArray("anchors")) {
            Store.User u = store.users.get(e.getAsLong());
            String id = String.valueOf(u.id);
            JsonObject m = new JsonObject();
            m.addProperty("anchorUserId", id);
            m.addProperty("nickName", u.str("nickName"));
            m.addProperty("headImgUrl", u.str("headImgUrl"));
            m.addProperty("contValue", value(pk, id));
            m.addProperty("winNum", wins(store, id));
            if (pk.has("teams")) {
                m.addProperty("teamId", Integer.parseInt(side(pk, id)));
                m.addProperty("teamContValue", value(pk, side(pk, id)));
            }
            JsonArray users = new JsonArray();
            JsonObject given = pk.getAsJsonObject("givers").has(id) ? pk.getAsJsonObject("givers").getAsJsonObject(id) : new JsonObject();
            given.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue().getAsLong(), a.getValue().getAsLong())).limit(3).forEach(g -> {
                Store.User giver = store.users.get(Long.parseLong(g.getKey()));
                JsonObject d = new JsonObject();
                d.addProperty("userId", g.getKey());
                d.addProperty("nickName", giver.str("nickName"));
                d.addProperty("headImgUrl", giver.str("headImgUrl"));
                users.add(d);
            });
            m.add("userList", users);
            members.add(m);
        }
        r.add("memberList", members);
        return r;
    }

    /** Tells each side's room the PK (livePkRecord), or that there is none (cleared). */
    static void push(Store store, JsonObject pk, boolean clear) {
        String record = clear ? "" : record(store, pk).toString();
        for (JsonElement e : pk.getAsJsonArray("anchors")) {
            com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(e.getAsString(), Map.of("livePkRecord", record));
        }
    }

    /** A gift to an anchor fighting a PK counts for its side, and for the giver among the anchor's givers; both rooms hear of it. */
    static void gift(Store store, long anchorId, long giverId, long diamonds) {
        JsonObject pk = current(store, anchorId);
        if (pk == null || pk.get("state").getAsInt() != 1) return;
        String side = side(pk, String.valueOf(anchorId));
        pk.getAsJsonObject("values").addProperty(side, value(pk, side) + diamonds);
        JsonObject givers = pk.getAsJsonObject("givers");
        if (!givers.has(String.valueOf(anchorId))) givers.add(String.valueOf(anchorId), new JsonObject());
        JsonObject mine = givers.getAsJsonObject(String.valueOf(anchorId));
        mine.addProperty(String.valueOf(giverId), (mine.has(String.valueOf(giverId)) ? mine.get(String.valueOf(giverId)).getAsLong() : 0) + diamonds);
        push(store, pk, false);
    }

    /**
     * The PK fought ends: the side given most wins (result 2, an anchor of each of the winning and the losing side;
     * result 1 a draw), each room hears the result, and the record is cleared after the thank phase where the room
     * still tells this PK (not where a side has fought another since).
     */
    static void end(Store store, JsonObject pk) {
        pk.addProperty("state", 2);
        pk.addProperty("endTime", System.currentTimeMillis());
        List<String> anchors = new ArrayList<>();
        for (JsonElement e : pk.getAsJsonArray("anchors")) anchors.add(e.getAsString());
        anchors.sort((a, b) -> Long.compare(value(pk, side(pk, b)), value(pk, side(pk, a))));
        String top = anchors.get(0);
        String last = anchors.get(anchors.size() - 1);
        boolean draw = value(pk, side(pk, top)) == value(pk, side(pk, last));
        pk.addProperty("result", draw ? 1 : 2);
        pk.addProperty("winner", draw ? "0" : top);
        pk.addProperty("failer", draw ? "0" : last);
        push(store, pk, false);
        THANKS.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                synchronized (store) {
                    for (JsonElement e : pk.getAsJsonArray("anchors")) {
                        if (lastFought(store, e.getAsLong()) != pk) continue;
                        com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(e.getAsString(), Map.of("livePkRecord", ""));
                    }
                }
            }
        }, THANK_SECONDS * 1000L);
    }

    /**
     * {requestParam: {pkId, closeType}}: a side ends the PK, or asks for its result when its time is up (an invitation
     * not answered yet is withdrawn; a PK already ended stays as it ended).
     */
    static Object close(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject pk = pks(call).get(StartApi.str(call.param("requestParam"), "pkId"));
        if (pk == null) pk = current(call, me.id);
        if (pk == null || !pk.getAsJsonArray("anchors").contains(new com.google.gson.JsonPrimitive(me.id))) throw new ApiError(1005, "PK已结束");
        int state = pk.get("state").getAsInt();
        if (state == 2 || state == 3) return new JsonObject();
        if (state == 1) end(call.store, pk);
        else pk.addProperty("state", 3);
        pk.addProperty("closeType", StartApi.str(call.param("requestParam"), "closeType"));
        return new JsonObject();
    }

    /**
     * {requestParam: {pkPlayType, pkAnchorUserIdList, pkTeamMap?}}: the caller starts a PK of several anchors at once; a
     * team PK (pkPlayType 2) sets its sides by pkTeamMap (team -> anchor ids), else each anchor is a team of its own.
     */
    static Object multiPk(Call call) throws ApiError {
        Store.User me = call.requireUser();
        if (current(call, me.id) != null) throw new ApiError(1004, "正在PK中");
        JsonObject p = call.param("requestParam");
        List<Long> anchors = new ArrayList<>(List.of(me.id));
        for (JsonElement e : p.getAsJsonArray("pkAnchorUserIdList")) {
            anchors.add(opponent(call, me.id, e.getAsLong()).id);
        }
        JsonObject pk = newPk(call, me.id, anchors);
        pk.add("pkPlayType", p.get("pkPlayType"));
        if (p.get("pkPlayType").getAsInt() == 2) {
            JsonObject teams = new JsonObject();
            for (int i = 0; i < anchors.size(); i++) teams.addProperty(String.valueOf(anchors.get(i)), String.valueOf(i + 1));
            if (p.has("pkTeamMap")) {
                for (Map.Entry<String, JsonElement> t : p.getAsJsonObject("pkTeamMap").entrySet()) {
                    for (JsonElement id : t.getValue().getAsJsonArray()) if (teams.has(id.getAsString())) teams.addProperty(id.getAsString(), t.getKey());
                }
            }
            pk.add("teams", teams);
        }
        start(call.store, pk);
        return new JsonObject();
    }

    // ---- link mic

    static Map<String, JsonObject> mics(Call call) {
        return call.store.table("live.mics", LinkedHashMap::new);
    }

    /** {requestParam: {liveId, micOpen?, viewMicOpen?, style?}}: the anchor's microphone and whether viewers may link. */
    static Object linkSetting(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("requestParam");
        LiveApi.Live live = LiveApi.lives(call).get(StartApi.str(p, "liveId"));
        if (live == null || live.anchorId != me.id || live.end != 0) throw new ApiError(1002, "当前没有进行中的直播");
        if (p.has("micOpen")) live.micOpen = p.get("micOpen").getAsInt();
        if (p.has("viewMicOpen")) {
            live.viewMicOpen = p.get("viewMicOpen").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("viewMicOpen", live.viewMicOpen);
            com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(String.valueOf(me.id), Map.of("liveUpdateLiveData", data.toString()));
        }
        return new JsonObject();
    }

    static JsonObject linkUser(Call call, JsonObject mic, int type) {
        Store.User u = call.store.users.get(mic.get("userId").getAsLong());
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("userId", String.valueOf(u.id));
        r.add("micId", mic.get("micId"));
        r.add("micState", mic.get("micState"));
        r.addProperty("nickName", u.str("nickName"));
        r.addProperty("headImg", u.str("headImgUrl"));
        return r;
    }

    /** {requestParam: {liveId}}: the live's applications (type 2), links (type 4) and the viewers one may invite (type 3). */
    static Object linkInfo(Call call) throws ApiError {
        call.requireUser();
        LiveApi.Live live = LiveApi.lives(call).get(StartApi.str(call.param("requestParam"), "liveId"));
        if (live == null) throw new ApiError(1002, "直播不存在");
        JsonArray applies = new JsonArray();
        JsonArray linked = new JsonArray();
        java.util.Set<Long> busy = new java.util.HashSet<>();
        for (JsonObject mic : mics(call).values()) {
            if (!mic.get("liveId").getAsString().equals(live.id)) continue;
            int state = mic.get("state").getAsInt();
            if (state == 0) applies.add(linkUser(call, mic, 2));
            if (state == 1) linked.add(linkUser(call, mic, 4));
            busy.add(mic.get("userId").getAsLong());
        }
        JsonArray invite = new JsonArray();
        for (long id : live.viewers) {
            if (busy.contains(id)) continue;
            JsonObject mic = new JsonObject();
            mic.addProperty("userId", id);
            mic.addProperty("micId", "");
            mic.addProperty("micState", 0);
            invite.add(linkUser(call, mic, 3));
        }
        JsonObject o = HomeApi.list("applyUserList", applies);
        o.add("micUserList", linked);
        o.add("inviteUserList", invite);
        JsonObject info = new JsonObject();
        info.addProperty("micOnlyFans", 0);
        info.addProperty("micOnlyInvite", 0);
        info.addProperty("micViewDisable", live.viewMicOpen == 1 ? 0 : 1);
        o.add("userAnchorInfo", info);
        return o;
    }

    /**
     * A link of a live: a viewer applies to the anchor on air ({toUserId: the anchor}, state 0, while its viewers may
     * link), or the anchor invites ({toUserId, role 2 a viewer / 1 an anchor}, state 2). Answers LiveLinkResponse.
     */
    static Object link(Call call, int role, int state) throws ApiError {
        Store.User me = call.requireUser();
        long to = LiveApi.id(call.param("requestParam"), "toUserId");
        long anchorId = state == 0 ? to : me.id;
        LiveApi.Live live = LiveApi.onAir(call, anchorId);
        if (live == null) throw new ApiError(1002, "当前没有进行中的直播");
        if (state == 0 && live.viewMicOpen != 1) throw new ApiError(1006, "主播未开启连麦");
        long user = state == 0 ? me.id : HomeApi.target(call, to).id;
        for (JsonObject mic : mics(call).values()) {
            if (mic.get("liveId").getAsString().equals(live.id) && mic.get("userId").getAsLong() == user) throw new ApiError(1007, "已在连麦中");
        }
        JsonObject mic = new JsonObject();
        mic.addProperty("micId", String.valueOf(mics(call).size() + 1));
        mic.addProperty("liveId", live.id);
        mic.addProperty("userId", user);
        mic.addProperty("state", state);
        mic.addProperty("role", role);
        mic.addProperty("micState", 1);
        mic.addProperty("cameraState", 0);
        mics(call).put(mic.get("micId").getAsString(), mic);
        JsonObject o = new JsonObject();
        o.add("micId", mic.get("micId"));
        o.addProperty("sessionType", role == 1 ? "anchor_link" : "audience_link");
        o.addProperty("rtcPlayUrl", LiveApi.room(call, anchorId).get("livePlayUrl").getAsString());
        o.addProperty("toRtcPlayUrl", call.baseUrl() + "/live/play/" + user);
        o.addProperty("livePushUrl", call.baseUrl() + "/live/push/" + user);
        return o;
    }

    /** The link of micId of a live the caller is the anchor or the linked user of. */
    static JsonObject mic(Call call, long me) throws ApiError {
        JsonObject mic = mics(call).get(StartApi.str(call.param("requestParam"), "micId"));
        LiveApi.Live live = mic == null ? null : LiveApi.lives(call).get(mic.get("liveId").getAsString());
        if (live == null || live.anchorId != me && mic.get("userId").getAsLong() != me) throw new ApiError(1008, "连麦已结束");
        return mic;
    }

    /** {requestParam: {micId, toUserId, micAct 1 accept}}: the anchor (or the invited) answers; else the link is dropped. */
    static Object answerLink(Call call) throws ApiError {
        JsonObject mic = mic(call, call.requireUser().id);
        if (StartApi.str(call.param("requestParam"), "micAct").equals("1")) {
            mic.addProperty("state", 1);
            mic.addProperty("startTime", System.currentTimeMillis());
            pushLinks(call, mic);
        } else mics(call).remove(mic.get("micId").getAsString());
        return new JsonObject();
    }

    /** {requestParam: {micId}}: a link, application or invitation ends. */
    static Object endLink(Call call) throws ApiError {
        JsonObject mic = mics(call).remove(mic(call, call.requireUser().id).get("micId").getAsString());
        if (mic.get("state").getAsInt() == 1) pushLinks(call, mic);
        return new JsonObject();
    }

    /**
     * Tells the room of the mic's live, and those of the anchors linked in it, the live's link session (liveMicRecord,
     * LiveLinkBean: the anchor and the users linked now, in their rooms, from the first of the links), or that there is
     * none (cleared).
     */
    static void pushLinks(Call call, JsonObject changed) {
        LiveApi.Live live = LiveApi.lives(call).get(changed.get("liveId").getAsString());
        JsonArray members = new JsonArray();
        members.add(linkMember(call, live.anchorId, live.anchorId));
        Set<Long> rooms = new LinkedHashSet<>(List.of(live.anchorId));
        if (changed.get("role").getAsInt() == 1) rooms.add(changed.get("userId").getAsLong());
        JsonObject r = new JsonObject();
        r.addProperty("sessionType", "audience_link");
        for (JsonObject mic : mics(call).values()) {
            if (!mic.get("liveId").getAsString().equals(live.id) || mic.get("state").getAsInt() != 1) continue;
            long user = mic.get("userId").getAsLong();
            boolean anchor = mic.get("role").getAsInt() == 1;
            if (anchor) {
                r.addProperty("sessionType", "anchor_link");
                rooms.add(user);
            }
            if (!r.has("sessionId")) r.add("sessionId", mic.get("micId"));
            if (!r.has("startTime")) r.add("startTime", mic.get("startTime"));
            members.add(linkMember(call, user, anchor ? user : live.anchorId));
        }
        r.add("members", members);
        String record = r.has("sessionId") ? r.toString() : "";
        for (long room : rooms) com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(String.valueOf(room), Map.of("liveMicRecord", record));
    }

    /** A LiveLinkMember: the user, linked (state 1) from the room given. */
    static JsonObject linkMember(Call call, long userId, long roomId) {
        Store.User u = call.store.users.get(userId);
        JsonObject m = new JsonObject();
        m.addProperty("userId", String.valueOf(u.id));
        m.addProperty("roomId", String.valueOf(roomId));
        m.addProperty("nickName", u.str("nickName"));
        m.addProperty("headImgUrl", u.str("headImgUrl"));
        m.addProperty("state", 1);
        return m;
    }

    /** {requestParam: {micId, micState, cameraState?}}: the linked user's microphone and camera. */
    static Object linkMedia(Call call) throws ApiError {
        JsonObject mic = mic(call, call.requireUser().id);
        JsonObject p = call.param("requestParam");
        mic.add("micState", p.get("micState"));
        if (p.has("cameraState")) mic.add("cameraState", p.get("cameraState"));
        return new JsonObject();
    }
}
