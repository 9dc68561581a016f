// Stand-in for the app backend's live endpoints: live rooms (start, list, enter, leave, end), what happens in a room
// (gifts, follows, barrage, watch reports, fan group, wish list, play bill) and the gift catalogue of the live and
// chat scenes.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Live endpoints. Anchors may go live (those the store lists, {@link #anchors}, and the phone numbers of the
 * operator's "live.anchorPhones"): starting a live puts a room
 * (keyed by the anchor's id, which is also its IM group) on air in "live.rooms", the table the home part reads;
 * ending it takes the room off and answers the live's summary. Watching a room counts the viewer; gifts cost their
 * price in diamonds times the number (resultCode 9 with the diamonds still needed when the balance is short) and
 * go to the live's gift statistics (a chat gift raises the pair's closeness); the receiver earns them as crystals
 * and the gift lights on its gift wall. The gift catalogue is the operator's "chat.gifts", the one of every gift
 * panel. A room's IM group (made under the anchor's name) hears what happens in it: barrages and gifts as group
 * messages in the sender's name, the viewers, likes and hot value, and the anchor's wishes as group attributes.
 */
public final class LiveApi {
    /** resultCode of a failed gift: the balance does not cover it. */
    static final int NOT_ENOUGH_DIAMONDS = 9;
    /** resultCode of entering the room of an anchor who blocked the viewer: ShowLiveAudienceActivity.onStartLiveFailed closes it. */
    static final int BLOCKED = 10007;
    /** resultCode of a room manager past the limit: LiveRoomPresenter.setRoomManager shows its manage tip (去管理). */
    static final int MANAGERS_FULL = 2801;

    private LiveApi() {
    }

    static void register(BackendServer s) {
        s.register("/live", 1, LiveApi::join);
        s.register("/live", 2, LiveApi::end);
        s.register("/live", 3, LiveApi::roomList);
        s.register("/live", 65, LiveApi::likeLivers);
        s.register("/live", 19, LiveApi::watchReport);
        s.register("/live", 13, LiveApi::follow);
        s.register("/live", 9, LiveApi::barrage);
        s.register("/live", 20, LiveApi::giftResource);
        s.register("/live", 10, LiveApi::sendGift);
        s.register("/live", 24, LiveApi::sendGift);
        s.register("/live", 41, LiveApi::thankUsers);
        s.register("/live", 230, LiveApi::giftResource);
        s.register("/im", 97, LiveApi::sendChatGift);
        s.register("", 89, LiveApi::backpack);
        s.register("", 246, LiveApi::followedTargets);
        s.register("/live", 16, LiveApi::setBanTalk);
        s.register("/live", 17, LiveApi::banTalkList);
        s.register("/live", 5, LiveApi::ranking);
        s.register("/live", 58, call -> HomeApi.list("actList", call.store.table("live.actions", JsonArray::new)));
        s.register("/live", 26, LiveApi::review);
        s.register("/live", 52, LiveApi::fansGroup);
        s.register("/live", 53, LiveApi::fansMembers);
        s.register("/live", 69, LiveApi::playBill);
        s.register("/live", 66, LiveApi::addBills);
        s.register("/live", 67, LiveApi::deleteBills);
        s.register("/live", 68, LiveApi::sortBills);
        s.register("/live", 33, LiveApi::wishList);
        s.register("/live", 31, LiveApi::publishWish);
        s.register("/live", 64, LiveApi::levelPrivileges);
        s.register("/live", 55, LiveApi::giftResource);
        s.register("/live", 28, LiveApi::setManager);
        s.register("/live", 29, call -> new JsonObject());
        s.register("/live", 42, LiveApi::sendThanks);
        s.register("/live", 25, LiveApi::share);
        s.register("/live", 228, LiveApi::userList);
    }

    // ---- state

    /** Ids of the users who may go live. */
    public static Set<Long> anchors(Store store) {
        return store.table("live.anchors", HashSet::new);
    }

    /** Whether the user may go live. */
    static boolean anchor(Store store, Store.User u) {
        return anchors(store).contains(u.id) || u.phone != null
                && store.table("live.anchorPhones", JsonArray::new).contains(new com.google.gson.JsonPrimitive(u.phone));
    }

    /** The rooms on air (LiveRoomResponse.LiveRooms rows), shared with the home part. */
    static JsonArray rooms(Store store) {
        return store.table("live.rooms", JsonArray::new);
    }

    static JsonArray rooms(Call call) {
        return rooms(call.store);
    }

    /** Every live by its id: anchor, start time, viewers, gift senders and totals. */
    static Map<String, Live> lives(Store store) {
        return store.table("live.lives", LinkedHashMap::new);
    }

    static Map<String, Live> lives(Call call) {
        return lives(call.store);
    }

    /** The live of the anchor on air (its room is put on air when there is none); the anchor must be one. */
    public static Live goLive(Store store, Store.User anchor, String baseUrl) throws ApiError {
        if (!anchor(store, anchor)) throw new ApiError(1001, "你还未开通主播权限");
        Live live = onAir(store, anchor.id);
        if (live != null) return live;
        live = new Live(String.valueOf(lives(store).size() + 1), anchor.id);
        lives(store).put(live.id, live);
        JsonObject room = new JsonObject();
        room.addProperty("id", live.id);
        room.addProperty("userId", String.valueOf(anchor.id));
        room.addProperty("roomId", String.valueOf(anchor.id));
        room.addProperty("liveName", anchor.str("nickName"));
        room.addProperty("liveCoverUrl", anchor.str("headImgUrl"));
        room.addProperty("livePlayUrl", baseUrl + "/live/play/" + anchor.id);
        room.addProperty("headImgUrl", anchor.str("headImgUrl"));
        room.addProperty("nickName", anchor.str("nickName"));
        room.addProperty("hot", "0");
        rooms(store).add(room);
        com.tencent.imsdk.v2.V2TIMRestApi.createGroup(String.valueOf(anchor.id), anchor.str("nickName"));
        com.tencent.imsdk.v2.V2TIMManager.broadcastGroups.add(String.valueOf(anchor.id)); // an AVChatRoom: no conversation
        return live;
    }

    /** One live of an anchor. */
    public static class Live {
        public final String id;
        public final long anchorId;
        final long start = System.currentTimeMillis();
        public long end;
        public final Set<Long> viewers = new LinkedHashSet<>();
        final Set<Long> newFollowers = new HashSet<>();
        /** sender id -> diamonds given. */
        public final Map<Long, Long> givers = new LinkedHashMap<>();
        public long giftDiamonds;
        /** Gifts given in the live, one a piece (the room's likes). */
        public long likes;
        /** The anchor's microphone is on; viewers may ask to link (LivePkApi). */
        public int micOpen = 1;
        public int viewMicOpen;
        /** Givers the anchor thanked after the live. */
        public final Set<Long> thanked = new HashSet<>();

        Live(String id, long anchorId) {
            this.id = id;
            this.anchorId = anchorId;
        }
    }

    static JsonObject room(Store store, long anchorId) {
        for (JsonElement e : rooms(store)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(String.valueOf(anchorId))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject room(Call call, long anchorId) {
        return room(call.store, anchorId);
    }

    /** The anchor's live on air, or null. */
    public static Live onAir(Store store, long anchorId) {
        JsonObject room = room(store, anchorId);
        return room == null ? null : lives(store).get(room.get("id").getAsString());
    }

    static Live onAir(Call call, long anchorId) {
        return onAir(call.store, anchorId);
    }

    static long balance(Call call, long userId) {
        return call.store.balances.getOrDefault(userId, 0L);
    }

    static long id(JsonObject o, String key) throws ApiError {
        return HomeApi.id(o, key);
    }

    // ---- rooms

    /**
     * {liveReq: {joinType, joinSource, anchorUserId}}: joinType 1 starts the caller's live (anchors only), any other
     * type enters the room of anchorUserId (1006 with the anchor's profile when it is not on air). Answers the room's
     * LiveInfoResponse.
     */
    static Object join(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("liveReq");
        int joinType = p.has("joinType") ? p.get("joinType").getAsInt() : 2;
        Live live;
        Store.User anchor;
        if (joinType == 1) {
            anchor = me;
            live = goLive(call.store, me, call.baseUrl());
        } else {
            anchor = HomeApi.target(call, id(p, "anchorUserId"));
            live = onAir(call, anchor.id);
            if (live == null) {
                JsonObject gone = anchor.baseInfo();
                gone.addProperty("age", anchor.age() < 0 ? 0 : anchor.age());
                throw new ApiError(1006, "主播已下播", gone);
            }
            if (HomeApi.relation(call, "blacklist", anchor.id).contains(me.id)) throw new ApiError(BLOCKED, "你已被主播拉黑，拉黑期间无法进入直播间");
            if (live.viewers.add(me.id)) pushRoom(call.store, live);
        }
        JsonObject room = room(call, anchor.id);
        JsonObject info = new JsonObject();
        info.addProperty("id", live.id);
        info.addProperty("liveRecordId", live.id);
        info.addProperty("userId", String.valueOf(anchor.id));
        info.addProperty("nickName", anchor.str("nickName"));
        info.addProperty("headImgUrl", anchor.str("headImgUrl"));
        info.addProperty("liveName", room.get("liveName").getAsString());
        info.addProperty("liveCoverUrl", room.get("liveCoverUrl").getAsString());
        info.addProperty("livePlayUrl", room.get("livePlayUrl").getAsString());
        if (anchor == me) info.addProperty("livePushUrl", call.baseUrl() + "/live/push/" + me.id);
        info.addProperty("userGender", anchor.gender());
        info.addProperty("age", Math.max(anchor.age(), 0));
        info.addProperty("viewerNum", live.viewers.size());
        info.addProperty("likeNum", live.likes);
        Long joined = fans(call.store, anchor.id).get(me.id);
        info.addProperty("fansGiftId", fansGift(call.store).get("id").getAsInt());
        info.addProperty("fansStatus", joined == null ? 0 : 1);
        info.addProperty("fansLevel", joined == null ? 0 : fansLevel(call.store, romantic(call.store, anchor.id, me.id, false))[0]);
        info.addProperty("fansJoinDays", joined == null ? 0 : days(joined));
        info.addProperty("hot", String.valueOf(live.giftDiamonds));
        info.addProperty("isLike", call.store.follows.getOrDefault(me.id, Set.of()).contains(anchor.id));
        info.addProperty("forbidMsg", bans(call).getOrDefault(anchor.id, Map.of()).containsKey(me.id) ? 1 : 0);
        info.addProperty("state", 1);
        info.addProperty("startLiveState", 1);
        info.addProperty("anchorMicOpen", live.micOpen);
        info.addProperty("viewMicOpen", live.viewMicOpen);
        long exp = anchorExp(call.store, anchor.id);
        JsonObject level = anchorLevel(call.store, exp);
        info.add("expLevel", level.get("level"));
        info.addProperty("expValue", String.valueOf(exp));
        info.addProperty("expDistance", level.has("next") ? level.get("next").getAsLong() - exp : 0);
        JsonArray rich = new JsonArray();
        live.givers.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).limit(3).forEach(g -> {
            Store.User u = call.store.users.get(g.getKey());
            JsonObject r = new JsonObject();
            r.addProperty("userId", String.valueOf(u.id));
            r.addProperty("nickName", u.str("nickName"));
            r.addProperty("headImgUrl", u.str("headImgUrl"));
            r.addProperty("contValue", String.valueOf(g.getValue()));
            rich.add(r);
        });
        info.add("topRichUsers", rich);
        return info;
    }

    /** The anchor's experience: the diamonds given in all its lives. */
    static long anchorExp(Store store, long anchorId) {
        long exp = 0;
        for (Live l : lives(store).values()) if (l.anchorId == anchorId) exp += l.giftDiamonds;
        return exp;
    }

    /** The operator's anchor level ("live.anchorLevels") the experience reaches, with the next level's experience (next). */
    static JsonObject anchorLevel(Store store, long exp) {
        JsonObject level = new JsonObject();
        level.addProperty("level", 1);
        for (JsonElement e : store.table("live.anchorLevels", JsonArray::new)) {
            JsonObject l = e.getAsJsonObject();
            if (exp >= l.get("exp").getAsLong()) level.add("level", l.get("level"));
            else if (!level.has("next")) level.add("next", l.get("exp"));
        }
        return level;
    }

    /** {requestParam: {levelThreshold}}: the privileges of that anchor level (LiveLevelUpResponse list), by "live.anchorLevels". */
    static Object levelPrivileges(Call call) throws ApiError {
        call.requireUser();
        String level = StartApi.str(call.param("requestParam"), "levelThreshold");
        JsonArray list = new JsonArray();
        for (JsonElement e : call.store.table("live.anchorLevels", JsonArray::new)) {
            if (e.getAsJsonObject().get("level").getAsString().equals(level)) list = e.getAsJsonObject().getAsJsonArray("privileges").deepCopy();
        }
        return HomeApi.list("list", list);
    }

    /**
     * {liveReq: {outType, liveId, anchorUserId}}: the anchor ends its live (the room goes off air and the summary
     * of the live is answered); a viewer leaving (outType 3, another user's room) only leaves it.
     */
    static Object end(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("liveReq");
        String anchorId = StartApi.str(p, "anchorUserId");
        if (!anchorId.isEmpty() && !anchorId.equals(String.valueOf(me.id))) {
            Live live = onAir(call, id(p, "anchorUserId"));
            if (live != null && live.viewers.remove(me.id)) pushRoom(call.store, live);
            return null;
        }
        Live live = onAir(call, me.id);
        if (live == null) throw new ApiError(1002, "当前没有进行中的直播");
        rooms(call).remove(room(call, me.id));
        live.end = System.currentTimeMillis();
        return summary(call, me, live);
    }

    /**
     * {liveReq: {anchorUserId, liveId, type, curPage, pageSize}}: a live's audience (LiveRankResponse): type "2" its
     * givers, most diamonds first, "3" the viewers in the room (those with a noble card also as nobleUserList); each
     * row with the diamonds given (contValue), the caller's own as myInfo. Type "manager": the anchor's room managers
     * ("live.managers": anchor id -> user ids).
     */
    static Object ranking(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("liveReq");
        long anchorId = id(p, "anchorUserId");
        String type = StartApi.str(p, "type");
        JsonObject o = new JsonObject();
        if (type.equals("manager")) {
            JsonArray rows = new JsonArray();
            Map<Long, Set<Long>> managers = call.store.table("live.managers", HashMap::new);
            for (Long id : managers.getOrDefault(anchorId, Set.of())) {
                Store.User u = call.store.users.get(id);
                if (u == null) continue;
                JsonObject r = new JsonObject();
                r.addProperty("userId", String.valueOf(u.id));
                r.addProperty("groupId", String.valueOf(anchorId));
                r.addProperty("nickName", u.str("nickName"));
                r.addProperty("headImgUrl", u.str("headImgUrl"));
                r.addProperty("age", Math.max(u.age(), 0));
                r.addProperty("gender", u.gender());
                r.addProperty("roomState", onAir(call, u.id) != null ? 1 : 0);
                rows.add(r);
            }
            o.add("liveUserManagerList", rows);
            o.addProperty("userManagerLimit", managerLimit(call));
            return o;
        }
        Live live = p.has("liveId") ? lives(call).get(StartApi.str(p, "liveId")) : onAir(call, anchorId);
        List<Long> ids = new ArrayList<>();
        if (live != null && type.equals("2")) {
            ids.addAll(live.givers.keySet());
            ids.sort((a, b) -> Long.compare(live.givers.get(b), live.givers.get(a)));
        } else if (live != null) {
            ids.addAll(live.viewers);
        }
        int page = Math.max(1, p.has("curPage") ? p.get("curPage").getAsInt() : 1);
        int size = Math.max(1, p.has("pageSize") ? p.get("pageSize").getAsInt() : 20);
        JsonArray rows = new JsonArray();
        JsonArray nobles = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            Store.User u = call.store.users.get(ids.get(i));
            if (u == null) continue;
            JsonObject r = member(call, live, u);
            if (i >= (page - 1) * size && i < page * size) rows.add(r);
            if (type.equals("3") && r.get("nobleCardLevel").getAsInt() > 0) nobles.add(r);
        }
        o.add("list", rows);
        o.add("nobleUserList", nobles);
        o.add("myInfo", member(call, live, me));
        return o;
    }

    /**
     * A LiveRankResponse.LiveMemberDto row: the user, the diamonds they gave in the live, their noble card and
     * whether they hide themselves (a noble setting).
     */
    static JsonObject member(Call call, Live live, Store.User u) {
        JsonObject card = PayApi.nobleCard(call.store, u.id);
        JsonObject r = new JsonObject();
        r.addProperty("userId", u.id);
        r.addProperty("nickName", u.str("nickName"));
        r.addProperty("headImg", u.str("headImgUrl"));
        r.addProperty("age", Math.max(u.age(), 0));
        r.addProperty("gender", u.gender());
        r.addProperty("nobleCardLevel", card == null ? 0 : card.get("cardLevel").getAsInt());
        r.addProperty("contValue", String.valueOf(live == null ? 0 : live.givers.getOrDefault(u.id, 0L)));
        String hide = card == null ? "" : PayApi.settingsOf(call, u.id).get("hideMyself").getAsString();
        r.addProperty("hideMySelf", hide.equals("true") || hide.equals("1"));
        return r;
    }

    /** LiveOverResponse.LiveOverInfo of an ended live. */
    static JsonObject summary(Call call, Store.User anchor, Live live) {
        JsonObject o = new JsonObject();
        o.addProperty("id", live.id);
        o.addProperty("userId", String.valueOf(anchor.id));
        o.addProperty("liveName", anchor.str("nickName"));
        o.addProperty("liveCoverUrl", anchor.str("headImgUrl"));
        o.addProperty("age", anchor.age() < 0 ? "" : String.valueOf(anchor.age()));
        o.addProperty("userGender", anchor.gender());
        o.addProperty("liveDuration", String.valueOf((live.end - live.start) / 60_000));
        o.addProperty("viewNum", String.valueOf(live.viewers.size()));
        o.addProperty("allGiftNum", String.valueOf(live.givers.size()));
        o.addProperty("giftQuartz", String.valueOf(live.giftDiamonds));
        o.addProperty("expValue", String.valueOf(live.giftDiamonds));
        o.addProperty("interestNum", String.valueOf(live.newFollowers.size()));
        o.add("expLevel", anchorLevel(call.store, anchorExp(call.store, anchor.id)).get("level"));
        Map<Long, Long> fans = fans(call.store, anchor.id);
        o.addProperty("fansLightNum", String.valueOf(fans.values().stream().filter(t -> t >= live.start && t <= live.end).count()));
        o.addProperty("fansViewNum", String.valueOf(live.viewers.stream().filter(fans::containsKey).count()));
        JsonObject data = new JsonObject();
        data.add("liveInfo", o);
        return data;
    }

    /** {liveReq: {curPage, pageSize}}: the rooms on air, newest first, a page at a time. */
    static Object roomList(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("liveReq");
        int page = p.has("curPage") ? p.get("curPage").getAsInt() : 1;
        int size = p.has("pageSize") ? p.get("pageSize").getAsInt() : 10;
        JsonArray all = rooms(call);
        JsonArray rows = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && rows.size() < size; i--) {
            JsonObject room = all.get(i).getAsJsonObject().deepCopy();
            Live live = lives(call).get(room.get("id").getAsString());
            room.addProperty("hot", String.valueOf(live.giftDiamonds));
            rows.add(room);
        }
        JsonObject o = HomeApi.list("liveRecordList", rows);
        o.addProperty("hasNext", all.size() > page * size);
        return o;
    }

    /** The anchors the caller follows that are on air. */
    static Object likeLivers(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray rows = new JsonArray();
        for (long id : call.store.follows.getOrDefault(me.id, Set.of())) {
            JsonObject room = room(call, id);
            if (room == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", String.valueOf(id));
            o.addProperty("nickName", room.get("nickName").getAsString());
            o.addProperty("headImgUrl", room.get("headImgUrl").getAsString());
            o.addProperty("liveTag", "直播中");
            rows.add(o);
        }
        return HomeApi.list("userLikeList", rows);
    }

    /** {liveReq: {anchorUserId, liveId}}: the viewer is still watching (counted as a viewer of the live). */
    static Object watchReport(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Live live = lives(call).get(StartApi.str(call.param("liveReq"), "liveId"));
        if (live == null || live.end != 0) throw new ApiError(1002, "直播已结束");
        if (live.viewers.add(me.id)) pushRoom(call.store, live);
        return null;
    }

    /** {liveReq: {anchorUserId, interestType 1 follow / 2 unfollow, liveId}}. */
    static Object follow(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("liveReq");
        Store.User anchor = HomeApi.target(call, id(p, "anchorUserId"));
        if (anchor == me) throw new ApiError(400, "不能关注自己");
        Set<Long> follows = HomeApi.relation(call, "follows", me.id);
        if (StartApi.str(p, "interestType").equals("2")) {
            follows.remove(anchor.id);
        } else if (follows.add(anchor.id)) {
            Live live = onAir(call, anchor.id);
            if (live != null) live.newFollowers.add(me.id);
        }
        return null;
    }

    /**
     * {liveReq: {anchorUserId, shareType, toUserIdList}}: a viewer shares an on-air room (shareType 1) with the friends
     * listed; each gets, from the sharer, the live share message (msgType 549) naming the room.
     */
    static Object share(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("liveReq");
        Store.User anchor = HomeApi.target(call, id(p, "anchorUserId"));
        if (onAir(call, anchor.id) == null) throw new ApiError(1002, "直播已结束");
        if (p.has("toUserIdList")) for (JsonElement to : p.getAsJsonArray("toUserIdList")) {
            JsonObject msg = new JsonObject();
            msg.addProperty("msgType", 549);
            msg.addProperty("content", me.str("nickName") + "分享了" + anchor.str("nickName") + "的直播间，快来围观吧~");
            msg.addProperty("anchorUserId", String.valueOf(anchor.id));
            com.tencent.imsdk.v2.V2TIMRestApi.sendC2CCustomMessage(String.valueOf(me.id), String.valueOf(HomeApi.target(call, to.getAsLong()).id), msg.toString());
        }
        return null;
    }

    /** {requestParam: {userIdList}}: the profiles of the users listed (RecentUsers: the share sheet's 最近). */
    static Object userList(Call call) throws ApiError {
        call.requireUser();
        JsonArray list = new JsonArray();
        for (JsonElement id : call.param("requestParam").getAsJsonArray("userIdList")) {
            Store.User u = call.store.users.get(id.getAsLong());
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("nickName", u.str("nickName"));
            o.addProperty("headImgUrl", u.str("headImgUrl"));
            o.addProperty("gender", u.gender());
            o.addProperty("online", u.token != null ? 1 : 0);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("userList", list);
        return o;
    }

    /** {requestParam: {content, liveId, anchorUserId}}: a barrage message in an on-air room. */
    static Object barrage(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("requestParam");
        Live live = lives(call).get(StartApi.str(p, "liveId"));
        if (live == null || live.end != 0) throw new ApiError(1002, "直播已结束");
        if (StartApi.str(p, "content").trim().isEmpty()) throw new ApiError(400, "内容不能为空");
        JsonObject o = new JsonObject();
        o.addProperty("role", live.anchorId == Long.parseLong(call.userId) ? 1 : 0);
        Store.User me = call.user();
        JsonObject custom = new JsonObject();
        custom.addProperty("userName", me.str("nickName"));
        custom.addProperty("headImgUrl", me.str("headImgUrl"));
        custom.add("role", o.get("role"));
        for (String k : new String[]{"atUserId", "atUserValue"}) if (p.has(k)) custom.add(k, p.get(k));
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupTextMessage(call.userId, String.valueOf(live.anchorId),
                StartApi.str(p, "content"), custom.toString());
        return o;
    }

    // ---- room rules

    /** anchor id -> (muted user id -> when muted), oldest first. */
    static Map<Long, Map<Long, Long>> bans(Call call) {
        return call.store.table("live.bans", HashMap::new);
    }

    /**
     * {requestParam: {toUserId, anchorUserId, type}}: type 2 lets a muted user speak again in the anchor's room, any
     * other type mutes them there. Only the anchor sets the mutes of their room.
     */
    static Object setBanTalk(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("requestParam");
        long anchorId = id(p, "anchorUserId");
        if (anchorId != me.id) throw new ApiError(403, "只有主播可以设置禁言");
        Store.User target = HomeApi.target(call, id(p, "toUserId"));
        Map<Long, Long> muted = bans(call).computeIfAbsent(anchorId, k -> new LinkedHashMap<>());
        if (p.has("type") && p.get("type").getAsInt() == 2) {
            muted.remove(target.id);
        } else {
            muted.putIfAbsent(target.id, System.currentTimeMillis());
        }
        return new JsonObject();
    }

    /** {liveReq: {anchorUserId, curPage}}: the users muted in the anchor's room, 20 a page (LiveRoomResponse.BanTalk rows). */
    static Object banTalkList(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("liveReq");
        long anchorId = id(p, "anchorUserId");
        int page = p.has("curPage") ? p.get("curPage").getAsInt() : 1;
        java.util.List<Map.Entry<Long, Long>> all = new java.util.ArrayList<>(bans(call).getOrDefault(anchorId, Map.of()).entrySet());
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 20; i < all.size() && rows.size() < 20; i++) {
            Store.User u = HomeApi.target(call, all.get(i).getKey());
            JsonObject row = new JsonObject();
            row.addProperty("toUserId", String.valueOf(u.id));
            row.addProperty("nickName", u.str("nickName"));
            row.addProperty("headImgUrl", u.str("headImgUrl"));
            row.addProperty("updateTime", String.valueOf(all.get(i).getValue()));
            rows.add(row);
        }
        JsonObject o = HomeApi.list("list", rows);
        o.addProperty("hasNext", all.size() > page * 20);
        return o;
    }

    // ---- gifts

    /** {gift: {...}}: the gifts on sale, their count choices (giftNumberMap, by the ids of each gift's giftNumberIdList) and the caller's diamonds (GiftResourceResponse). */
    static Object giftResource(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = HomeApi.list("giftList", ChatApi.gifts(call, 1)); // the ordinary gifts: the 互动 page's are the chats'
        o.add("giftNumberMap", call.store.table("chat.giftNumbers", JsonObject::new).deepCopy());
        o.addProperty("diamond", balance(call, me.id));
        return o;
    }

    static JsonObject gift(Call call, int giftId) throws ApiError {
        for (JsonElement e : call.store.table("chat.gifts", JsonArray::new)) {
            if (e.getAsJsonObject().get("id").getAsInt() == giftId) return e.getAsJsonObject();
        }
        if (fansGift(call.store).get("id").getAsInt() == giftId) return fansGift(call.store);
        throw new ApiError(1003, "礼物不存在");
    }

    /**
     * {sendIM: {formUserId, giftId, liveId, giftNumber, toUserId, ...}}: the sender pays price x number in
     * diamonds (sent from the 背包, /live#24: the gifts leave it instead), the live counts them. Answers the sender's new balance (SendGiftResponse).
     */
    static Object sendGift(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("sendIM");
        JsonObject gift = gift(call, (int) id(p, "giftId"));
        int number = p.has("giftNumber") ? p.get("giftNumber").getAsInt() : 1;
        if (number < 1) throw new ApiError(400, "礼物数量错误");
        Live live = lives(call).get(StartApi.str(p, "liveId"));
        if (live == null || live.end != 0) throw new ApiError(1002, "直播已结束");
        Store.User to = HomeApi.target(call, p.has("toUserId") ? id(p, "toUserId") : live.anchorId);
        long cost = gift.get("diamond").getAsLong() * number;
        long left = call.endpoint.equals("/live#24") ? takeFromBackpack(call, me, gift.get("id").getAsInt(), number) : pay(call, me, cost);
        received(call, me, to, gift, number, cost);
        live.givers.merge(me.id, cost, Long::sum);
        live.giftDiamonds += cost;
        live.likes += number;
        Map<Long, Long> fans = fans(call.store, live.anchorId);
        if (gift == fansGift(call.store)) fans.putIfAbsent(me.id, System.currentTimeMillis());
        wishHelped(call, live.anchorId, me.id, gift.get("id").getAsInt(), number);
        LivePkApi.gift(call.store, to.id, me.id, cost);
        for (JsonElement e : bills(call.store, live.anchorId)) {
            JsonObject bill = e.getAsJsonObject();
            if (bill.get("id").getAsString().equals(StartApi.str(p, "programId"))) bill.addProperty("exp", bill.get("exp").getAsLong() + cost);
        }
        pushRoom(call.store, live);
        JsonObject shown = new JsonObject();
        shown.addProperty("giftId", gift.get("id").getAsString());
        shown.addProperty("giftName", StartApi.str(gift, "title"));
        shown.addProperty("giftNumber", number);
        shown.addProperty("staticImgUrl", StartApi.str(gift, "staticImgUrl"));
        shown.addProperty("diamond", gift.get("diamond").getAsInt());
        shown.addProperty("userId", String.valueOf(me.id));
        shown.addProperty("userName", me.str("nickName"));
        shown.addProperty("headUrl", me.str("headImgUrl"));
        shown.addProperty("toUserId", String.valueOf(to.id));
        JsonObject message = new JsonObject();
        message.addProperty("businessID", "TUIGift");
        message.add("data", shown);
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupCustomMessage(String.valueOf(me.id), String.valueOf(live.anchorId), message.toString());
        JsonObject o = new JsonObject();
        o.addProperty("diamond", left);
        if (gift == fansGift(call.store)) o.addProperty("joinNum", fans.size());
        o.addProperty("staticImgUrl", StartApi.str(gift, "staticImgUrl"));
        o.addProperty("effectImgUrl", StartApi.str(gift, "effectImgUrl"));
        o.addProperty("enableCombo", true);
        return o;
    }

    /**
     * {sendIM: {formUserId, toUserId, giftId, giftNumber}}: a gift in a one-to-one chat; it costs the same and
     * raises the pair's closeness by its diamonds times the rate (GiftResponse with the gift and the new closeness).
     */
    static Object sendChatGift(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("sendIM");
        JsonObject gift = gift(call, (int) id(p, "giftId"));
        int number = p.has("giftNumber") ? p.get("giftNumber").getAsInt() : 1;
        if (number < 1) throw new ApiError(400, "礼物数量错误");
        Store.User peer = HomeApi.target(call, id(p, "toUserId"));
        if (HomeApi.relation(call, "blacklist", peer.id).contains(me.id)) throw new ApiError(11, "您已被对方拉黑");
        pay(call, me, gift.get("diamond").getAsLong() * number);
        received(call, me, peer, gift, number, gift.get("diamond").getAsLong() * number);
        JsonObject o = new JsonObject();
        o.add("gift", gift);
        o.addProperty("giftRewardType", 1);
        o.addProperty("allCloseNum", String.valueOf(ChatApi.raiseClosenessByGift(call, me.id, peer.id, gift.get("diamond").getAsLong() * number)));
        return o;
    }

    /** Takes the diamonds from the payer, or fails with 9 and the diamonds still needed. */
    static long pay(Call call, Store.User payer, long cost) throws ApiError {
        long balance = balance(call, payer.id);
        if (balance < cost) {
            JsonObject need = new JsonObject();
            need.addProperty("requiredDiamond", cost - balance);
            throw new ApiError(NOT_ENOUGH_DIAMONDS, "钻石不足，请先充值", need);
        }
        call.store.balances.put(payer.id, balance - cost);
        return balance - cost;
    }

    /** A gift received: its diamonds are the receiver's crystals, and it lights on the receiver's gift wall. */
    static void received(Call call, Store.User from, Store.User to, JsonObject gift, int number, long diamonds) {
        PayApi.creditCrystals(call.store, to.id, diamonds, "收到" + StartApi.str(gift, "title"), from.id);
        MineApi.received(call, to.id).merge(gift.get("id").getAsInt(), number, Integer::sum);
    }

    /** user id -> gift id -> how many of it the user holds in the backpack (airdrops grabbed), in the order got. */
    static Map<Integer, Integer> backpackGifts(Store store, long userId) {
        Map<Long, Map<Integer, Integer>> all = store.table("live.backpackGifts", HashMap::new);
        return all.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** Takes the gifts sent from the 背包 (/chat#74, /live#24, /voice#112) out of the sender's (a row at 0 goes), refused when fewer are held; answers the sender's diamonds, untouched. */
    static long takeFromBackpack(Call call, Store.User sender, int giftId, int count) throws ApiError {
        Map<Integer, Integer> held = backpackGifts(call.store, sender.id);
        if (held.getOrDefault(giftId, 0) < count) throw new ApiError(400, "背包中礼物数量不足");
        if (held.merge(giftId, -count, Integer::sum) == 0) held.remove(giftId);
        return balance(call, sender.id);
    }

    /** {knapsack: {...}}: the items the caller holds (its gifts, as BackpackResponse.Backpack rows, then its vouchers) and the caller's diamonds, with the closeness a gift's diamond brings. */
    static Object backpack(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray held = new JsonArray();
        for (Map.Entry<Integer, Integer> e : backpackGifts(call.store, me.id).entrySet()) {
            JsonObject gift = gift(call, e.getKey());
            JsonObject row = new JsonObject();
            row.add("id", gift.get("id"));
            row.add("name", gift.get("title"));
            row.addProperty("type", "gift");
            row.add("value", gift.get("diamond"));
            row.addProperty("enableNum", e.getValue());
            row.addProperty("enable", true);
            for (String key : new String[] {"staticImgUrl", "effectImgUrl", "md5Key"}) row.addProperty(key, StartApi.str(gift, key));
            held.add(row);
        }
        held.addAll(PayApi.vouchers(call.store).getOrDefault(me.id, new JsonArray()).deepCopy());
        JsonObject knapsack = HomeApi.list("userKnapsackList", held);
        knapsack.addProperty("diamond", String.valueOf(balance(call, me.id)));
        JsonObject o = new JsonObject();
        o.add("knapsack", knapsack);
        o.add("giftNumberMap", call.store.table("chat.giftNumbers", JsonObject::new).deepCopy()); // the count choices BackpackFragment lists on a tap of its count box, as the gift tab's
        o.addProperty("closeRate", ChatApi.closeRate(call));
        return o;
    }

    /** {liveReq: {liveId}}: who gave gifts in the caller's live, biggest giver first (LiveThankResponse). */
    static Object thankUsers(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Live live = lives(call).get(StartApi.str(call.param("liveReq"), "liveId"));
        if (live == null || live.anchorId != me.id) throw new ApiError(1002, "直播不存在");
        JsonArray rows = new JsonArray();
        live.givers.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(g -> {
            Store.User u = call.store.users.get(g.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("userId", String.valueOf(u.id));
            o.addProperty("userNickName", u.str("nickName"));
            o.addProperty("userHeadImg", u.str("headImgUrl"));
            o.addProperty("userAge", Math.max(u.age(), 0));
            o.addProperty("userGender", u.gender());
            o.addProperty("contValue", String.valueOf(g.getValue()));
            rows.add(o);
        });
        return HomeApi.list("list", rows);
    }

    /** {requestParam: {targetUserIds}}: which of the given users the caller follows. */
    static Object followedTargets(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray ids = new JsonArray();
        JsonElement targets = call.param("requestParam").get("targetUserIds");
        if (targets != null && targets.isJsonArray()) {
            Map<String, Boolean> seen = new HashMap<>();
            for (JsonElement e : targets.getAsJsonArray()) {
                String id = e.getAsString();
                if (seen.put(id, true) == null && call.store.follows.getOrDefault(me.id, Set.of()).contains(Long.parseLong(id))) ids.add(id);
            }
        }
        return HomeApi.list("targetUserIds", ids);
    }

    // ---- the room's state as its IM group attributes

    /** Tells the room (the anchor's IM group) its viewers, likes, hot value and the anchor's level and experience, as the attributes the room screens read. */
    /** A viewer the anchor blocks is put out of her room on air: off its audience and out of its IM group (onMemberKicked). */
    static void putOut(Store store, long anchorId, long userId) {
        Live live = onAir(store, anchorId);
        if (live == null || !live.viewers.remove(userId)) return;
        pushRoom(store, live);
        com.tencent.imsdk.v2.V2TIMRestApi.kickGroupMember(String.valueOf(anchorId), String.valueOf(userId));
    }

    static void pushRoom(Store store, Live live) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("liveViewerNum", String.valueOf(live.viewers.size()));
        attrs.put("liveLikeNum", String.valueOf(live.likes));
        attrs.put("liveHot", String.valueOf(live.giftDiamonds));
        long exp = anchorExp(store, live.anchorId);
        JsonObject level = anchorLevel(store, exp);
        attrs.put("liveAnchorLevel", level.get("level").getAsString());
        attrs.put("liveExp", String.valueOf(exp));
        attrs.put("liveExpDistance", String.valueOf(level.has("next") ? level.get("next").getAsLong() - exp : 0));
        com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(String.valueOf(live.anchorId), attrs);
    }

    // ---- fans group

    /** The anchor's fans group: member id -> when they joined (by sending the operator's "live.fansGift"). */
    public static Map<Long, Long> fans(Store store, long anchorId) {
        Map<Long, Map<Long, Long>> all = store.table("live.fans", HashMap::new);
        return all.computeIfAbsent(anchorId, k -> new LinkedHashMap<>());
    }

    static JsonObject fansGift(Store store) {
        return store.table("live.fansGift", JsonObject::new);
    }

    /** The diamonds a user gave in the anchor's lives (daily: in the live on air): the fan's romantic value. */
    static long romantic(Store store, long anchorId, long userId, boolean daily) {
        long sum = 0;
        for (Live l : lives(store).values()) {
            if (l.anchorId == anchorId && (!daily || l.end == 0)) sum += l.givers.getOrDefault(userId, 0L);
        }
        return sum;
    }

    /** {level, romantic still needed for the next level, the next level's romantic (0 at the top)}, by "live.fansLevels". */
    static int[] fansLevel(Store store, long romantic) {
        int[] lv = {1, 0, 0};
        for (JsonElement e : store.table("live.fansLevels", JsonArray::new)) {
            long need = e.getAsJsonObject().get("romantic").getAsLong();
            if (romantic >= need) {
                lv[0] = e.getAsJsonObject().get("level").getAsInt();
            } else if (lv[2] == 0) {
                lv[2] = (int) need;
                lv[1] = (int) (need - romantic);
            }
        }
        return lv;
    }

    static int days(long since) {
        return (int) ((System.currentTimeMillis() - since) / 86_400_000L) + 1;
    }

    /**
     * {requestParam: {anchorUserId, type}}: the caller's place in the anchor's fans group (FansGroupTaskResponse):
     * type 1 the tasks ("live.fansTasks"), 2 the privileges of the levels reached and not ("live.fansLevels"), 3 the
     * group's members, the caller's days in it, level and the romantic value to the next level.
     */
    static Object fansGroup(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("requestParam");
        long anchorId = id(p, "anchorUserId");
        Long joined = fans(call.store, anchorId).get(me.id);
        int[] lv = fansLevel(call.store, romantic(call.store, anchorId, me.id, false));
        JsonObject dot = new JsonObject();
        dot.addProperty("memberNum", fans(call.store, anchorId).size());
        dot.addProperty("joinDays", joined == null ? 0 : days(joined));
        dot.addProperty("level", joined == null ? 0 : lv[0]);
        dot.addProperty("nextRomantic", lv[1]);
        dot.addProperty("nextLevelRomantic", lv[2]);
        JsonArray tasks = new JsonArray();
        for (JsonElement t : call.store.table("live.fansTasks", JsonArray::new)) {
            JsonObject task = new JsonObject();
            task.add("taskId", t);
            tasks.add(task);
        }
        dot.add("taskList", tasks);
        JsonArray has = new JsonArray();
        JsonArray not = new JsonArray();
        for (JsonElement e : call.store.table("live.fansLevels", JsonArray::new)) {
            JsonObject level = new JsonObject();
            level.add("level", e.getAsJsonObject().get("level"));
            JsonObject equity = new JsonObject();
            equity.add("level", e.getAsJsonObject().get("level"));
            level.add("equityList", new JsonArray());
            level.getAsJsonArray("equityList").add(equity);
            (joined != null && e.getAsJsonObject().get("level").getAsInt() <= lv[0] ? has : not).add(level);
        }
        JsonObject o = new JsonObject();
        o.add("taskDot", dot);
        o.add("hasList", has);
        o.add("notList", not);
        return o;
    }

    /**
     * {requestParam: {anchorUserId, type, curPage, pageSize}}: the anchor's fans group (FansGroupMemberResponse): its
     * name, members and those lit today (who gave in the live on air), the members ranked by romantic value, type 2
     * of today, 3 of all lives.
     */
    static Object fansMembers(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("requestParam");
        Store.User anchor = HomeApi.target(call, id(p, "anchorUserId"));
        boolean daily = StartApi.str(p, "type").equals("2");
        Map<Long, Long> fans = fans(call.store, anchor.id);
        List<Long> ids = new ArrayList<>(fans.keySet());
        ids.sort((a, b) -> Long.compare(romantic(call.store, anchor.id, b, daily), romantic(call.store, anchor.id, a, daily)));
        int page = Math.max(1, p.has("curPage") ? p.get("curPage").getAsInt() : 1);
        int size = Math.max(1, p.has("pageSize") ? p.get("pageSize").getAsInt() : 30);
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < ids.size() && rows.size() < size; i++) {
            Store.User u = call.store.users.get(ids.get(i));
            JsonObject r = new JsonObject();
            r.addProperty("userId", String.valueOf(u.id));
            r.addProperty("nickName", u.str("nickName"));
            r.addProperty("headImg", u.str("headImgUrl"));
            r.addProperty("gender", u.gender());
            r.addProperty("age", Math.max(u.age(), 0));
            r.addProperty("joinDays", days(fans.get(u.id)));
            r.addProperty("romantic", romantic(call.store, anchor.id, u.id, daily));
            r.addProperty("rankNo", i + 1);
            rows.add(r);
        }
        JsonObject name = fansNames(call.store).getOrDefault(anchor.id, new JsonObject());
        JsonObject o = HomeApi.list("list", rows);
        o.addProperty("anchorNickName", anchor.str("nickName"));
        o.addProperty("fansName", name.has("fansName") ? name.get("fansName").getAsString() : "");
        o.addProperty("fansNameStatus", name.has("fansNameStatus") ? name.get("fansNameStatus").getAsInt() : 0);
        o.addProperty("memberNum", fans.size());
        o.addProperty("lightNum", fans.keySet().stream().filter(id -> romantic(call.store, anchor.id, id, true) > 0).count());
        return o;
    }

    /** anchor id -> {fansName, fansNameStatus (1: waiting for review)}. */
    static Map<Long, JsonObject> fansNames(Store store) {
        return store.table("live.fansNames", HashMap::new);
    }

    /**
     * {requestParam: {authType, content}}: the anchor sends something for review: authType 4 its fans group's name
     * (shown as waiting for review), any other type its live cover (kept in "live.reviews").
     */
    static Object review(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("requestParam");
        if (StartApi.str(p, "content").trim().isEmpty()) throw new ApiError(400, "内容不能为空");
        if (StartApi.str(p, "authType").equals("4")) {
            JsonObject name = new JsonObject();
            name.addProperty("fansName", StartApi.str(p, "content"));
            name.addProperty("fansNameStatus", 1);
            fansNames(call.store).put(me.id, name);
        } else {
            JsonObject r = p.deepCopy();
            r.addProperty("userId", me.id);
            call.store.table("live.reviews", JsonArray::new).add(r);
        }
        return null;
    }

    // ---- play bill

    /** The anchor's play bill: rows {id, name, exp (the diamonds given for it)}, in their order. */
    static JsonArray bills(Store store, long anchorId) {
        Map<Long, JsonArray> all = store.table("live.playbills", HashMap::new);
        return all.computeIfAbsent(anchorId, k -> new JsonArray());
    }

    static JsonObject billAnswer(Store store, long anchorId) {
        return HomeApi.list("list", bills(store, anchorId).deepCopy());
    }

    /** The array the app sends under "requestList". */
    static JsonArray requestList(Call call) {
        JsonElement e = call.body.get("requestList");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** {requestParam: {anchorUserId}}: the anchor's play bill (LivePlayBillBean). */
    static Object playBill(Call call) throws ApiError {
        call.requireUser();
        return billAnswer(call.store, id(call.param("requestParam"), "anchorUserId"));
    }

    /** {requestList: [{id?, name}]}: the anchor names a programme anew (id) or adds one. Answers the bill. */
    static Object addBills(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray bills = bills(call.store, me.id);
        long[] seq = call.store.table("live.playbillSeq", () -> new long[1]);
        for (JsonElement e : requestList(call)) {
            JsonObject in = e.getAsJsonObject();
            String name = StartApi.str(in, "name").trim();
            if (name.isEmpty()) continue;
            JsonObject bill = null;
            for (JsonElement b : bills) if (b.getAsJsonObject().get("id").getAsString().equals(StartApi.str(in, "id"))) bill = b.getAsJsonObject();
            if (bill == null) {
                bill = new JsonObject();
                bill.addProperty("id", String.valueOf(++seq[0]));
                bill.addProperty("exp", 0);
                bills.add(bill);
            }
            bill.addProperty("name", name);
        }
        return billAnswer(call.store, me.id);
    }

    /** {requestList: [id...]}: the anchor takes programmes off its bill. */
    static Object deleteBills(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Set<String> ids = new HashSet<>();
        requestList(call).forEach(e -> ids.add(e.getAsString()));
        JsonArray bills = bills(call.store, me.id);
        for (int i = bills.size() - 1; i >= 0; i--) {
            if (ids.contains(bills.get(i).getAsJsonObject().get("id").getAsString())) bills.remove(i);
        }
        return billAnswer(call.store, me.id);
    }

    /** {requestList: [{id, sort}]}: the anchor orders its bill. */
    static Object sortBills(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Map<String, Integer> sort = new HashMap<>();
        requestList(call).forEach(e -> sort.put(StartApi.str(e.getAsJsonObject(), "id"), e.getAsJsonObject().get("sort").getAsInt()));
        List<JsonElement> rows = new ArrayList<>();
        bills(call.store, me.id).forEach(rows::add);
        rows.sort((a, b) -> Integer.compare(sort.getOrDefault(a.getAsJsonObject().get("id").getAsString(), Integer.MAX_VALUE),
                sort.getOrDefault(b.getAsJsonObject().get("id").getAsString(), Integer.MAX_VALUE)));
        JsonArray bills = bills(call.store, me.id);
        while (bills.size() > 0) bills.remove(0);
        rows.forEach(bills::add);
        return billAnswer(call.store, me.id);
    }

    // ---- wish list

    /** The anchor's wishes (WishRecord: liveWishGiftRecordList), null before any is published. */
    static Map<Long, JsonObject> wishes(Store store) {
        return store.table("live.wishes", HashMap::new);
    }

    /** Who gave towards the anchor's wishes. */
    static Set<Long> donors(Store store, long anchorId) {
        Map<Long, Set<Long>> all = store.table("live.wishDonors", HashMap::new);
        return all.computeIfAbsent(anchorId, k -> new LinkedHashSet<>());
    }

    /** Tells the room the anchor's wishes (the liveWishGift attribute its wish banner shows). */
    static void pushWishes(Store store, long anchorId) {
        JsonObject record = wishes(store).get(anchorId);
        com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(String.valueOf(anchorId),
                Map.of("liveWishGift", record == null ? "" : record.toString()));
    }

    /** {liveReq: {anchorUserId}}: the anchor's wishes and who helped them (LiveWishGiftResponse). */
    static Object wishList(Call call) throws ApiError {
        call.requireUser();
        long anchorId = id(call.param("liveReq"), "anchorUserId");
        JsonObject record = wishes(call.store).get(anchorId);
        JsonObject o = new JsonObject();
        o.addProperty("wishGiftSetFlag", record == null ? 0 : 1);
        JsonArray donors = new JsonArray();
        if (record != null) {
            o.add("wishRecord", record.deepCopy());
            for (long id : donors(call.store, anchorId)) {
                Store.User u = call.store.users.get(id);
                JsonObject d = new JsonObject();
                d.addProperty("userId", String.valueOf(u.id));
                d.addProperty("nickName", u.str("nickName"));
                d.addProperty("headImgUrl", u.str("headImgUrl"));
                donors.add(d);
            }
        }
        o.add("userList", donors);
        return o;
    }

    /**
     * {liveReq: {anchorUserId, liveWishGiftList: [{giftId, initNum, thankContent, id?}]}}: the anchor publishes its
     * wishes (a wish kept by its id keeps what was given towards it); an empty list closes them. The room hears of it.
     * The answer's numTip tells that today's publishes reached the operator's "live.wishRules" dailyPublishes.
     */
    static Object publishWish(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonElement in = call.param("liveReq").get("liveWishGiftList");
        JsonObject old = wishes(call.store).get(me.id);
        JsonArray records = new JsonArray();
        long[] seq = call.store.table("live.wishSeq", () -> new long[1]);
        for (JsonElement e : in != null && in.isJsonArray() ? in.getAsJsonArray() : new JsonArray()) {
            JsonObject w = e.getAsJsonObject();
            JsonObject gift = gift(call, (int) id(w, "giftId"));
            int initNum = w.has("initNum") ? w.get("initNum").getAsInt() : 0;
            if (initNum < 1) throw new ApiError(400, "请设置心愿数量");
            JsonObject r = new JsonObject();
            r.addProperty("id", w.has("id") ? id(w, "id") : ++seq[0]);
            r.addProperty("userId", String.valueOf(me.id));
            r.add("giftId", gift.get("id"));
            r.add("giftTitle", gift.get("title"));
            r.add("giftDiamond", gift.get("diamond"));
            r.addProperty("giftStaticImgUrl", StartApi.str(gift, "staticImgUrl"));
            r.addProperty("initNum", initNum);
            r.addProperty("usedNum", 0);
            r.addProperty("thankContent", StartApi.str(w, "thankContent"));
            if (old != null) {
                for (JsonElement o : old.getAsJsonArray("liveWishGiftRecordList")) {
                    if (o.getAsJsonObject().get("id").getAsLong() == r.get("id").getAsLong()) r.add("usedNum", o.getAsJsonObject().get("usedNum"));
                }
            }
            records.add(r);
        }
        if (records.size() == 0) {
            wishes(call.store).remove(me.id);
        } else {
            JsonObject record = new JsonObject();
            record.add("liveWishGiftRecordList", records);
            wishes(call.store).put(me.id, record);
        }
        pushWishes(call.store, me.id);
        JsonObject o = new JsonObject();
        if (records.size() > 0) {
            Map<Long, long[]> published = call.store.table("live.wishPublishes", HashMap::new);
            long today = java.time.LocalDate.now().toEpochDay();
            long[] count = published.computeIfAbsent(me.id, k -> new long[2]);
            if (count[0] != today) count[1] = 0;
            count[0] = today;
            count[1]++;
            JsonObject rules = call.store.table("live.wishRules", JsonObject::new);
            o.addProperty("numTip", rules.has("dailyPublishes") && count[1] >= rules.get("dailyPublishes").getAsLong());
        }
        return o;
    }

    /** A gift the anchor wished for counts towards the wish (up to its number); the room hears of it. */
    static void wishHelped(Call call, long anchorId, long userId, int giftId, int number) {
        JsonObject record = wishes(call.store).get(anchorId);
        if (record == null) return;
        boolean helped = false;
        for (JsonElement e : record.getAsJsonArray("liveWishGiftRecordList")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("giftId").getAsInt() != giftId || r.get("usedNum").getAsInt() >= r.get("initNum").getAsInt()) continue;
            r.addProperty("usedNum", Math.min(r.get("initNum").getAsInt(), r.get("usedNum").getAsInt() + number));
            helped = true;
        }
        if (!helped) return;
        donors(call.store, anchorId).add(userId);
        pushWishes(call.store, anchorId);
    }

    // ---- the anchor's calls

    /**
     * {liveReq: {anchorUserId, toUserId, mangerType 1 appoint / 2 revoke}}: the anchor's room managers. The 我的房管
     * list's revoke names the anchor by the row's groupId (the anchor's id, as the list answers it).
     */
    static Object setManager(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("liveReq");
        if (id(p, p.has("anchorUserId") ? "anchorUserId" : "groupId") != me.id) throw new ApiError(403, "只有主播可以设置房管");
        Store.User target = HomeApi.target(call, id(p, "toUserId"));
        Map<Long, Set<Long>> managers = call.store.table("live.managers", HashMap::new);
        Set<Long> mine = managers.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
        if (StartApi.str(p, "mangerType").equals("2")) mine.remove(target.id);
        else if (!mine.contains(target.id) && mine.size() >= managerLimit(call)) throw new ApiError(MANAGERS_FULL, "房管已满" + managerLimit(call) + "人，请先去管理撤销房管");
        else mine.add(target.id);
        return null;
    }

    /** The most room managers an anchor may have (the operator's "live.roomRules" userManagerLimit). */
    static int managerLimit(Call call) {
        return call.store.table("live.roomRules", JsonObject::new).get("userManagerLimit").getAsInt();
    }

    /**
     * The live card's states of user u in the anchor's room (LiveUserCardDialog): muted there (forbidMsg 1), on the
     * anchor's blacklist (black 1), a room manager (userManager), and whether the caller manages it (myUserManager).
     */
    static void cardStates(Call call, long anchorId, Store.User me, Store.User u, JsonObject room, JsonObject card) {
        Set<Long> managers = call.store.<Map<Long, Set<Long>>>table("live.managers", HashMap::new).getOrDefault(anchorId, Set.of());
        room.addProperty("forbidMsg", bans(call).getOrDefault(anchorId, Map.of()).containsKey(u.id) ? 1 : 0);
        room.addProperty("black", HomeApi.relation(call, "blacklist", anchorId).contains(u.id) ? 1 : 0);
        room.addProperty("userManager", managers.contains(u.id));
        card.addProperty("myUserManager", managers.contains(me.id));
    }

    /** {requestParam: {liveId, userIds}}: the anchor thanks givers of its ended live (kept as the live's thanked). */
    static Object sendThanks(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("requestParam");
        Live live = lives(call).get(StartApi.str(p, "liveId"));
        if (live == null || live.anchorId != me.id) throw new ApiError(1002, "直播不存在");
        JsonElement ids = p.get("userIds");
        for (JsonElement e : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            if (live.givers.containsKey(e.getAsLong())) live.thanked.add(e.getAsLong());
        }
        return null;
    }
}
