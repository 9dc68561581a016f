// Stand-in for the app backend's affinity endpoints (module /live, requestIds 415-421, AffinityViewModel's):
// a user invites another to a relation (CP, best friend... by subType) with a keepsake bought with diamonds;
// the invitee accepts or refuses it (refused: the diamonds go back); relations are listed, pinned and broken off.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Affinity endpoints. State: the relations by id, each {id, fromUserId, toUserId, subType, gift, status 0
 * invited / 1 established, inviteExpireTime, startDay, topUpState, fromUserBreak}; the keepsakes on offer
 * (the operator's table "affinity.keepsakes"). An invitation lapses after a day.
 */
public final class AffinityApi {
    static final long INVITE_MILLIS = 24L * 3600 * 1000;

    private AffinityApi() {
    }

    static final class State {
        final Map<Long, JsonObject> relations = new LinkedHashMap<>();
        long next = 1;
    }

    static void register(BackendServer s) {
        s.register("/live", 415, AffinityApi::relationsOf);
        s.register("/live", 416, AffinityApi::buildInfo);
        s.register("/live", 417, AffinityApi::invite);
        s.register("/live", 418, AffinityApi::invitable);
        s.register("/live", 419, AffinityApi::answer);
        s.register("/live", 420, AffinityApi::applyRecords);
        s.register("/live", 421, AffinityApi::operate);
    }

    static State state(Store store) {
        return store.table("affinity", State::new);
    }

    /** The keepsakes on offer. */
    static JsonArray keepsakes(Store store) {
        return store.table("affinity.keepsakes", JsonArray::new);
    }

    /** The relations between the two users given, as {status, subType} (for tests). */
    public static List<JsonObject> between(Store store, long a, long b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : state(store).relations.values()) {
            if (involves(r, a) && involves(r, b)) list.add(r.deepCopy());
        }
        return list;
    }

    static JsonObject p(Call call) {
        return call.param("requestParam");
    }

    static long from(JsonObject r) {
        return r.get("fromUserId").getAsLong();
    }

    static long to(JsonObject r) {
        return r.get("toUserId").getAsLong();
    }

    static boolean involves(JsonObject r, long userId) {
        return from(r) == userId || to(r) == userId;
    }

    static boolean lapsed(JsonObject r) {
        return r.get("status").getAsInt() == 0 && r.get("inviteExpireTime").getAsLong() < System.currentTimeMillis();
    }

    /** A user as UserBasesBean reads it. */
    static JsonObject userBase(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("nickName", u.str("nickName"));
        o.addProperty("headImgUrl", u.str("headImgUrl"));
        o.addProperty("gender", u.gender());
        o.addProperty("age", String.valueOf(Math.max(0, u.age())));
        return o;
    }

    static Store.User user(Call call, long id) throws ApiError {
        Store.User u = call.store.users.get(id);
        if (u == null) throw new ApiError(2101, "用户不存在");
        return u;
    }

    /** A relation as FamilyRelationRecord reads it. */
    static JsonObject view(Call call, JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("id", r.get("id").getAsLong());
        o.addProperty("fromUserId", String.valueOf(from(r)));
        o.addProperty("toUserId", String.valueOf(to(r)));
        Store.User f = call.store.users.get(from(r)), t = call.store.users.get(to(r));
        if (f != null) o.add("fromUserBase", userBase(f));
        if (t != null) o.add("toUserBase", userBase(t));
        o.add("gift", r.get("gift"));
        JsonObject config = new JsonObject();
        config.addProperty("subType", r.get("subType").getAsInt());
        o.add("relationConfig", config);
        o.addProperty("expLevel", 1);
        o.addProperty("topUpState", r.get("topUpState").getAsInt());
        o.addProperty("inviteExpireTime", r.get("inviteExpireTime").getAsLong());
        o.addProperty("startDay", r.get("startDay").getAsInt());
        o.addProperty("fromUserBreak", r.get("fromUserBreak").getAsInt());
        return o;
    }

    /** {requestParam: {toUserId}}: the user's established relations, pinned first (AllRelationsResponse). */
    static Object relationsOf(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Store.User u = user(call, Long.parseLong(StartApi.str(p(call), "toUserId")));
        JsonArray list = records(call, u.id);
        boolean newApply = false;
        for (JsonObject r : state(call.store).relations.values()) {
            if (r.get("status").getAsInt() == 0 && !lapsed(r) && to(r) == me.id) newApply = true;
        }
        JsonObject o = new JsonObject();
        o.add("userBase", userBase(u));
        o.add("recordList", list);
        o.addProperty("haveNewApply", newApply);
        return o;
    }

    /** The user's accepted relations, the pinned first (her relations page, and the user card's irRecordList). */
    static JsonArray records(Call call, long userId) {
        JsonArray list = new JsonArray();
        for (int pinned = 1; pinned >= 0; pinned--) {
            for (JsonObject r : state(call.store).relations.values()) {
                if (r.get("status").getAsInt() == 1 && involves(r, userId) && r.get("topUpState").getAsInt() == pinned) {
                    list.add(view(call, r));
                }
            }
        }
        return list;
    }

    /** {requestParam: {toUserId}}: what the caller may invite the user to: the keepsakes, the relation types taken. */
    static Object buildInfo(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long other = p(call).get("toUserId").getAsLong();
        JsonArray disabled = new JsonArray();
        for (JsonObject r : state(call.store).relations.values()) {
            if (involves(r, me.id) && involves(r, other) && !lapsed(r)) disabled.add(r.get("subType").getAsInt());
        }
        JsonObject o = new JsonObject();
        o.add("userBase", userBase(me));
        o.add("giftList", keepsakes(call.store).deepCopy());
        o.add("disableInviteList", disabled);
        return o;
    }

    /**
     * {requestParam: {toUserId, subType, tokenGiftId, wbId}}: the caller pays the keepsake and invites the
     * user to a relation of subType; code 9 when the diamonds don't do.
     */
    static Object invite(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = p(call);
        Store.User other = user(call, p.get("toUserId").getAsLong());
        int subType = FamilyApi.num(p, "subType", 0);
        int giftId = FamilyApi.num(p, "tokenGiftId", 0);
        if (other.id == me.id) throw new ApiError(2102, "不能和自己建立关系");
        JsonObject gift = null;
        for (int i = 0; i < keepsakes(call.store).size(); i++) {
            JsonObject g = keepsakes(call.store).get(i).getAsJsonObject();
            if (g.get("id").getAsInt() == giftId) gift = g;
        }
        if (gift == null) throw new ApiError(2103, "请选择信物");
        for (JsonObject r : state(call.store).relations.values()) {
            if (involves(r, me.id) && involves(r, other.id) && !lapsed(r) && r.get("subType").getAsInt() == subType) {
                throw new ApiError(2104, "你们已经有这个关系了");
            }
        }
        long price = gift.get("diamond").getAsLong(), have = call.store.balances.getOrDefault(me.id, 0L);
        if (have < price) throw new ApiError(9, "钻石不足");
        call.store.balances.put(me.id, have - price);
        JsonObject r = new JsonObject();
        r.addProperty("id", state(call.store).next++);
        r.addProperty("fromUserId", me.id);
        r.addProperty("toUserId", other.id);
        r.addProperty("subType", subType);
        r.add("gift", gift.deepCopy());
        r.addProperty("status", 0);
        r.addProperty("inviteExpireTime", System.currentTimeMillis() + INVITE_MILLIS);
        r.addProperty("startDay", 0);
        r.addProperty("topUpState", 0);
        r.addProperty("fromUserBreak", 0);
        state(call.store).relations.put(r.get("id").getAsLong(), r);
        return null;
    }

    /**
     * {requestParam: {pageIndex, pageSize, familyId?}}: whom the caller may invite (AffinityInviteListResponse):
     * with familyId the other members of the caller's family (days since they joined), else the users the caller
     * has closeness with (ChatApi's), closest first.
     */
    static Object invitable(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = p(call);
        List<JsonObject> all = new ArrayList<>();
        if (p.has("familyId")) {
            Integer familyId = FamilyApi.state(call).userFamily.get(me.id);
            FamilyApi.Family f = familyId == null ? null : FamilyApi.family(call, familyId);
            for (long id : f == null ? new ArrayList<Long>() : new ArrayList<>(f.members.keySet())) {
                Store.User u = call.store.users.get(id);
                if (u == null || id == me.id) continue;
                JsonObject o = userBase(u);
                long joined = f.joinTimes.getOrDefault(id, f.created);
                o.addProperty("joinFamilyDays", (System.currentTimeMillis() - joined) / (24L * 3600 * 1000) + 1);
                all.add(o);
            }
        } else {
            for (Store.User u : call.store.users.values()) {
                int close = ChatApi.closeness(call, me.id, u.id);
                if (u.id == me.id || close <= 0) continue;
                JsonObject o = userBase(u);
                o.addProperty("closeNum", String.valueOf(close));
                all.add(o);
            }
            all.sort((a, b) -> Integer.parseInt(b.get("closeNum").getAsString()) - Integer.parseInt(a.get("closeNum").getAsString()));
        }
        int size = Math.max(1, FamilyApi.num(p, "pageSize", 20)), from = (Math.max(1, FamilyApi.num(p, "pageIndex", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            all.get(i).addProperty("online", call.store.users.get(all.get(i).get("userId").getAsLong()).token != null ? 1 : 0);
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("userBaseList", list);
        return o;
    }

    static JsonObject relation(Call call) throws ApiError {
        JsonObject r = state(call.store).relations.get(p(call).get("id").getAsLong());
        if (r == null) throw new ApiError(2105, "关系不存在");
        return r;
    }

    /** {requestParam: {id, action}}: the invitee accepts (2) or refuses (1) an invitation; refused, the diamonds go back. */
    static Object answer(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject r = relation(call);
        if (to(r) != me.id || r.get("status").getAsInt() != 0) throw new ApiError(2106, "邀请已失效");
        if (lapsed(r)) throw new ApiError(2106, "邀请已失效");
        int action = FamilyApi.num(p(call), "action", 0);
        if (action == 2) {
            r.addProperty("status", 1);
            r.addProperty("startDay", 1);
        } else if (action == 1) {
            state(call.store).relations.remove(r.get("id").getAsLong());
            call.store.balances.merge(from(r), r.getAsJsonObject("gift").get("diamond").getAsLong(), Long::sum);
        } else {
            throw new ApiError(400, "参数错误：action");
        }
        return null;
    }

    /** The invitations the caller sent or got that are still open (AllRelationsResponse). */
    static Object applyRecords(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject r : state(call.store).relations.values()) {
            if (r.get("status").getAsInt() == 0 && !lapsed(r) && involves(r, me.id)) list.add(view(call, r));
        }
        JsonObject o = new JsonObject();
        o.add("userBase", userBase(me));
        o.add("recordList", list);
        return o;
    }

    /** {requestParam: {id, action}}: on an established relation, 1 asks to break it off, 2 takes that back, 3 pins it, 4 unpins it. */
    static Object operate(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject r = relation(call);
        if (!involves(r, me.id) || r.get("status").getAsInt() != 1) throw new ApiError(2105, "关系不存在");
        switch (FamilyApi.num(p(call), "action", 0)) {
            case 1:
                r.addProperty("fromUserBreak", 1);
                break;
            case 2:
                r.addProperty("fromUserBreak", 0);
                break;
            case 3:
                for (JsonObject other : state(call.store).relations.values()) {
                    if (involves(other, me.id)) other.addProperty("topUpState", 0);
                }
                r.addProperty("topUpState", 1);
                break;
            case 4:
                r.addProperty("topUpState", 0);
                break;
            default:
                throw new ApiError(400, "参数错误：action");
        }
        return null;
    }
}
