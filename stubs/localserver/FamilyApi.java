// Stand-in for the app backend's family endpoints (module /live, requestIds 200-289 as HttpManager.getUrl
// builds them) and the red packets sent in a family's group (/live 290-299, RedPacketRepository's): families
// are created, found, joined (directly or after review), set up, left and dismissed; a red packet's diamonds
// are split among those who open it.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Family endpoints. State: the families by id, each with its members (user id -> position level), its
 * applications, its join settings and its texts; a user is in one family at most. Positions: 0 owner
 * (族长), 1 deputy, 2 elder, 999 member. A family is found on the plaza tabs: 1 by member count, 2 newest.
 */
public final class FamilyApi {
    static final int OWNER = 0, DEPUTY = 1, ELDER = 2, MEMBER = 999;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    private FamilyApi() {
    }

    /** A family of the store. */
    static final class Family {
        final int id;
        String groupId;
        final long createUserId;
        final long created = System.currentTimeMillis();
        String name;
        String cover;
        String declaration = "";
        String notice = "";
        int exp;
        /** user id -> position level, in joining order. */
        final Map<Long, Integer> members = new LinkedHashMap<>();
        final Map<Long, Long> joinTimes = new LinkedHashMap<>();
        /** Pending applications: {id, userId, status 0}. */
        final List<JsonObject> applications = new ArrayList<>();
        /** settingCode -> {enabled, famaleCharmLevel, maleRichLevel}. */
        final Map<String, JsonObject> settings = new LinkedHashMap<>();
        /** Day and count of the text changes made today (name, declaration, notice, cover). */
        LocalDate changeDay = LocalDate.now();
        int changes;

        Family(int id, long owner, String name, String cover) {
            this.id = id;
            this.groupId = "family_" + id;
            this.createUserId = owner;
            this.name = name;
            this.cover = cover;
            for (String code : new String[]{"INVITE", "AUDIT", "CONDITION"}) {
                JsonObject s = new JsonObject();
                s.addProperty("enabled", false);
                s.addProperty("famaleCharmLevel", 0);
                s.addProperty("maleRichLevel", 0);
                settings.put(code, s);
            }
        }
    }

    /** All the family state of a store. */
    static final class State {
        final Map<Integer, Family> families = new LinkedHashMap<>();
        /** user id -> family id. */
        final Map<Long, Integer> userFamily = new LinkedHashMap<>();
        final Map<Integer, JsonObject> redPackets = new LinkedHashMap<>();
        final Map<Integer, JsonObject> recruitments = new LinkedHashMap<>();
        int nextFamily = 1001, nextApplication = 1, nextRedPacket = 1, nextRecruitment = 1;
        /** Airdrops sent: {id, templateId, name, userId, toUserId, createTime, content}. */
        final List<JsonObject> airdrops = new ArrayList<>();
        int nextAirdrop = 1;
    }

    static void register(BackendServer s) {
        // The IM service tells the backend when a member leaves a family's group: the member leaves the family.
        com.tencent.imsdk.v2.V2TIMManager.afterMemberExit = (groupId, userId) -> {
            synchronized (s.store) {
                State st = s.store.table("family", State::new);
                for (Family f : st.families.values()) {
                    if (f.groupId.equals(groupId) && position(f, Long.parseLong(userId)) > OWNER) {
                        f.members.remove(Long.parseLong(userId));
                        f.joinTimes.remove(Long.parseLong(userId));
                        st.userFamily.remove(Long.parseLong(userId));
                    }
                }
            }
        };
        s.register("/live", 219, FamilyApi::createCondition);
        s.register("/live", 200, FamilyApi::create);
        s.register("/live", 208, FamilyApi::myFamily);
        s.register("/live", 205, FamilyApi::familyById);
        s.register("/live", 262, FamilyApi::plazaTabs);
        s.register("/live", 224, call -> banners(call));
        s.register("/live", 213, FamilyApi::plazaByType);
        s.register("/live", 211, FamilyApi::plazaByType);
        s.register("/live", 241, call -> null);
        s.register("/live", 283, FamilyApi::search);
        s.register("/live", 201, FamilyApi::applyJoin);
        s.register("/live", 214, FamilyApi::applications);
        s.register("/live", 220, FamilyApi::applicationCount);
        s.register("/live", 204, FamilyApi::changeApplyStatus);
        s.register("/live", 206, FamilyApi::members);
        s.register("/live", 232, FamilyApi::members);
        s.register("/live", 231, FamilyApi::sendGift);
        s.register("/live", 209, FamilyApi::settingData);
        s.register("/live", 210, FamilyApi::updateData);
        s.register("/live", 202, FamilyApi::joinSettings);
        s.register("/live", 203, FamilyApi::submitJoinSettings);
        s.register("/live", 207, FamilyApi::positionChange);
        s.register("/live", 221, FamilyApi::kickoff);
        s.register("/live", 235, FamilyApi::transOwner);
        s.register("/live", 212, FamilyApi::quit);
        s.register("/live", 215, FamilyApi::dismiss);
        s.register("", 162, FamilyApi::familyMoments);
        // red packets
        s.register("/live", 295, FamilyApi::availableDiamond);
        s.register("/live", 290, FamilyApi::sendRedPacket);
        s.register("/live", 293, FamilyApi::redPacketStatus);
        s.register("/live", 291, FamilyApi::openRedPacket);
        s.register("/live", 292, FamilyApi::redPacketDetail);
        // recruitments
        // a family chat's backpack gift (ChatPresenter.sendGiftAtPosition, {sendIM}) shares 236 with the recruitment
        s.register("/live", 236, call -> call.body.has("sendIM") ? sendGift(call, true) : publishRecruit(call));
        s.register("/live", 266, FamilyApi::recruitList);
        s.register("/live", 267, FamilyApi::acceptRecruit);
        s.register("/live", 268, FamilyApi::recruitDetail);
        s.register("/live", 269, FamilyApi::recruitRecord);
        // a 1:1 chat's bottom tasks and airdrops
        s.register("/live", 234, FamilyApi::c2cBottomTasks);
        s.register("/live", 277, FamilyApi::airdropTemplates);
        s.register("/live", 242, FamilyApi::airdropRecords);
        s.register("/live", 246, FamilyApi::sendAirdrop);
        s.register("/live", 281, FamilyApi::airdropCanGet);
        s.register("/live", 244, FamilyApi::grabAirdrop);
        s.register("/live", 243, FamilyApi::airdropDetails);
    }

    /** Makes a family named name of owner and the members given (for tests); returns its group id. */
    public static String create(Store store, String name, long owner, long... members) {
        State st = store.table("family", State::new);
        Family f = new Family(st.nextFamily++, owner, name, "");
        st.families.put(f.id, f);
        f.members.put(owner, OWNER);
        st.userFamily.put(owner, f.id);
        for (long m : members) {
            f.members.put(m, MEMBER);
            st.userFamily.put(m, f.id);
        }
        com.tencent.imsdk.v2.V2TIMRestApi.createGroup(f.groupId, name);
        for (long m : f.members.keySet()) com.tencent.imsdk.v2.V2TIMRestApi.addGroupMember(f.groupId, String.valueOf(m));
        return f.groupId;
    }

    /** The members of the family named name, owner first (for tests), or null when there is none. */
    public static List<Long> memberIds(Store store, String name) {
        for (Family f : store.table("family", State::new).families.values()) {
            if (f.name.equals(name)) return new ArrayList<>(f.members.keySet());
        }
        return null;
    }

    /** The declaration of the family named name (for tests), or null when there is none. */
    public static String declaration(Store store, String name) {
        for (Family f : store.table("family", State::new).families.values()) {
            if (f.name.equals(name)) return f.declaration;
        }
        return null;
    }

    static State state(Call call) {
        return call.store.table("family", State::new);
    }

    static JsonObject p(Call call) {
        return call.param("requestParam");
    }

    static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return def;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static Family family(Call call, int id) throws ApiError {
        Family f = state(call).families.get(id);
        if (f == null) throw new ApiError(2017, "家族不存在");
        return f;
    }

    /**
     * The family of the id, or the chat square of that number (the id a square's chat sends as its familyId): a group of
     * its own, its members those who joined it (ChatApi's squareMembers), none above another.
     */
    static Family familyOrSquare(Call call, int id) throws ApiError {
        JsonObject square;
        try {
            square = state(call).families.containsKey(id) ? null : ChatApi.square(call, String.valueOf(id));
        } catch (ApiError notSquare) {
            square = null;
        }
        if (square == null) return family(call, id);
        Family f = new Family(id, 0, StartApi.str(square, "tab"), "");
        f.groupId = StartApi.str(square, "groupId");
        for (Map.Entry<Long, Long> m : ChatApi.memberTable(call).getOrDefault(f.groupId, new LinkedHashMap<>()).entrySet()) {
            f.members.put(m.getKey(), MEMBER);
            f.joinTimes.put(m.getKey(), m.getValue());
        }
        return f;
    }

    /** The caller's family, or an error when the caller has none. */
    static Family mine(Call call, Store.User me) throws ApiError {
        Integer id = state(call).userFamily.get(me.id);
        if (id == null) throw new ApiError(2003, "你还没有加入家族");
        return family(call, id);
    }

    static int position(Family f, long userId) {
        Integer level = f.members.get(userId);
        return level == null ? -1 : level;
    }

    /** Owner and deputies manage the family. */
    static void requireManager(Family f, Store.User me) throws ApiError {
        int level = position(f, me.id);
        if (level != OWNER && level != DEPUTY) throw new ApiError(2005, "没有权限");
    }

    static String positionName(int level) {
        switch (level) {
            case OWNER: return "族长";
            case DEPUTY: return "副族长";
            case ELDER: return "长老";
            default: return "成员";
        }
    }

    /** A user as the family beans read it (family.UserBase). */
    static JsonObject userBase(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("nickName", u.str("nickName"));
        o.addProperty("headImgUrl", u.str("headImgUrl"));
        o.addProperty("gender", u.gender());
        o.addProperty("age", Math.max(0, u.age()));
        o.addProperty("accountStatus", 0);
        o.addProperty("banned", false);
        o.addProperty("charmLevel", level(u, "charmLevel"));
        o.addProperty("richLevel", level(u, "richLevel"));
        return o;
    }

    static int level(Store.User u, String key) {
        JsonElement e = u.base.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static JsonArray settingsJson(Family f) {
        JsonArray a = new JsonArray();
        int sort = 0;
        for (Map.Entry<String, JsonObject> e : f.settings.entrySet()) {
            JsonObject o = e.getValue().deepCopy();
            o.addProperty("settingCode", e.getKey());
            o.addProperty("settingName", e.getKey().equals("INVITE") ? "成员邀请" : e.getKey().equals("AUDIT") ? "入族审核" : "入族条件");
            o.addProperty("sort", sort++);
            a.add(o);
        }
        return a;
    }

    static boolean enabled(Family f, String code) {
        return f.settings.get(code).get("enabled").getAsBoolean();
    }

    /** A family (the Family bean) as the user me sees it. */
    static JsonObject familyJson(Call call, Family f, Store.User me) {
        JsonObject o = new JsonObject();
        int level = me == null ? -1 : position(f, me.id);
        o.addProperty("id", f.id);
        o.addProperty("groupId", f.groupId);
        o.addProperty("familyName", f.name);
        o.addProperty("coverImage", f.cover);
        o.addProperty("declaration", f.declaration);
        o.addProperty("memberNum", f.members.size());
        o.addProperty("exp", f.exp);
        o.addProperty("weekExp", f.exp);
        o.addProperty("familyLevel", 1 + f.exp / 1000);
        o.addProperty("createUserId", f.createUserId);
        Store.User owner = call.store.users.get(f.createUserId);
        if (owner != null) o.add("userBase", userBase(owner));
        o.addProperty("positionName", level < 0 ? "" : positionName(level));
        o.addProperty("isClanElder", level == OWNER);
        o.addProperty("isDeputy", level == DEPUTY);
        boolean applied = false;
        for (JsonObject a : f.applications) {
            if (me != null && a.get("userId").getAsLong() == me.id && a.get("status").getAsInt() == 0) applied = true;
        }
        o.addProperty("apply", applied);
        o.addProperty("applyInvalid", false);
        o.addProperty("directJoin", !enabled(f, "AUDIT"));
        o.addProperty("thresholdSetting", settingsJson(f).toString());
        JsonArray members = new JsonArray();
        for (Map.Entry<Long, Integer> m : f.members.entrySet()) {
            Store.User u = call.store.users.get(m.getKey());
            if (u == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("userId", String.valueOf(u.id));
            item.addProperty("positionLevel", m.getValue());
            item.addProperty("positionName", positionName(m.getValue()));
            item.add("userBase", userBase(u));
            members.add(item);
        }
        o.add("members", members);
        // the province most members come from (their hometown's first part) and its share; the share of the
        // sex opposite to the viewer's
        Map<String, Integer> provinces = new HashMap<>();
        int opposite = 0;
        for (long id : f.members.keySet()) {
            Store.User u = call.store.users.get(id);
            if (u == null) continue;
            String province = u.str("homeAddress").split("[ \\-·,/]")[0];
            if (!province.isEmpty()) provinces.merge(province, 1, Integer::sum);
            if (me != null && u.gender() != 0 && u.gender() != me.gender()) opposite++;
        }
        String province = provinces.keySet().stream().max(Comparator.comparingInt(provinces::get)).orElse("");
        int size = Math.max(1, f.members.size());
        o.addProperty("sameProvince", province);
        o.addProperty("sameProvinceRatio", 100.0 * provinces.getOrDefault(province, 0) / size);
        o.addProperty("oppositeSexRatio", 100.0 * opposite / size);
        return o;
    }

    /** The wraps of FamilyWrap / MyFamilyWrap: the family under key, the caller's position in it, its members' open parties. */
    static JsonObject wrap(Call call, String key, Family f, Store.User me) {
        JsonObject o = new JsonObject();
        if (f != null) o.add(key, familyJson(call, f, me));
        JsonObject mine = new JsonObject();
        mine.addProperty("positionLevel", f == null ? -1 : position(f, me.id));
        o.add("mine", mine);
        o.add("familyAuditRecords", new JsonArray());
        if (f != null) o.add("partyInfos", parties(call, f));
        return o;
    }

    /** The parties the family's members have open (their owner in the room), as FamilyParties {list: [the party list's rows]}. */
    static JsonObject parties(Call call, Family f) {
        JsonArray list = new JsonArray();
        for (JsonObject p : VoiceApi.parties(call).values()) {
            long owner = p.get("partyOwner").getAsLong();
            if (!f.members.containsKey(owner) || !VoiceApi.online(call, p.get("roomId").getAsString()).contains(owner)) continue;
            list.add(VoiceApi.partyRow(p));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The member joins the family and its IM group. */
    static void join(Call call, Family f, long userId) {
        com.tencent.imsdk.v2.V2TIMRestApi.addGroupMember(f.groupId, String.valueOf(userId));
        f.members.put(userId, MEMBER);
        f.joinTimes.put(userId, System.currentTimeMillis());
        state(call).userFamily.put(userId, f.id);
        for (Family other : state(call).families.values()) {
            other.applications.removeIf(a -> a.get("userId").getAsLong() == userId && a.get("status").getAsInt() == 0);
        }
    }

    static void leave(Call call, Family f, long userId) {
        f.members.remove(userId);
        f.joinTimes.remove(userId);
        state(call).userFamily.remove(userId);
    }

    // ---- create, find

    /** Whether the caller may create a family: not while in one. */
    static Object createCondition(Call call) throws ApiError {
        Store.User me = call.requireUser();
        if (state(call).userFamily.containsKey(me.id)) throw new ApiError(2002, "你已经加入了家族");
        return null;
    }

    /** {requestParam: {coverImage, familyName}}: a new family with the caller as owner (FamilyWrap). */
    static Object create(Call call) throws ApiError {
        Store.User me = call.requireUser();
        createCondition(call);
        JsonObject p = p(call);
        String name = StartApi.str(p, "familyName").trim();
        String cover = StartApi.str(p, "coverImage");
        if (name.isEmpty()) throw new ApiError(2004, "请输入家族名称");
        if (cover.isEmpty()) throw new ApiError(2004, "请上传家族封面");
        State st = state(call);
        for (Family f : st.families.values()) {
            if (f.name.equals(name)) throw new ApiError(2006, "家族名称已存在");
        }
        Family f = new Family(st.nextFamily++, me.id, name, cover);
        st.families.put(f.id, f);
        com.tencent.imsdk.v2.V2TIMRestApi.createGroup(f.groupId, name);
        join(call, f, me.id);
        f.members.put(me.id, OWNER);
        return wrap(call, "family", f, me);
    }

    /** The caller's family (MyFamilyWrap; myFamily absent when the caller has none). */
    static Object myFamily(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Integer id = state(call).userFamily.get(me.id);
        return wrap(call, "myFamily", id == null ? null : state(call).families.get(id), me);
    }

    /** {requestParam: {familyId}} (FamilyWrap). */
    static Object familyById(Call call) throws ApiError {
        Store.User me = call.requireUser();
        return wrap(call, "family", family(call, num(p(call), "familyId", 0)), me);
    }

    static Object plazaTabs(Call call) throws ApiError {
        call.requireUser();
        JsonArray tabs = new JsonArray();
        String[][] rows = {{"hot", "1", "热门"}, {"new", "2", "最新"}};
        for (String[] r : rows) {
            JsonObject t = new JsonObject();
            t.addProperty("code", r[0]);
            t.addProperty("id", Integer.parseInt(r[1]));
            t.addProperty("remake", r[2]);
            tabs.add(t);
        }
        JsonObject o = HomeApi.list("homeTabs", tabs);
        o.add("appBannerList", new JsonArray());
        return o;
    }

    static Object banners(Call call) {
        return HomeApi.list("appBannerList", HomeApi.table(call, "familyBanners"));
    }

    /** {requestParam: {pageNum, pageSize, pageType}}: the plaza, 1 by member count, else newest first (Families). */
    static Object plazaByType(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = p(call);
        int page = Math.max(1, num(p, "pageNum", 1));
        int size = Math.max(1, num(p, "pageSize", 20));
        List<Family> list = new ArrayList<>(state(call).families.values());
        if (num(p, "pageType", 1) == 1) {
            list.sort(Comparator.comparingInt((Family f) -> f.members.size()).reversed().thenComparingInt(f -> f.id));
        } else {
            list.sort(Comparator.comparingLong((Family f) -> f.created).thenComparingInt(f -> f.id).reversed());
        }
        JsonArray families = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            families.add(familyJson(call, list.get(i), me));
        }
        JsonObject o = HomeApi.list("families", families);
        o.add("appBannerList", new JsonArray());
        o.addProperty("isDirectjoin", 0);
        return o;
    }

    /** {requestParam: {searchKey}}: the families whose id is the key or whose name holds it (SearchResponse.list). */
    static Object search(Call call) throws ApiError {
        Store.User me = call.requireUser();
        String key = StartApi.str(p(call), "searchKey").trim();
        if (key.isEmpty()) throw new ApiError(400, "请输入搜索内容");
        JsonArray list = new JsonArray();
        for (Family f : state(call).families.values()) {
            if (key.equals(String.valueOf(f.id)) || f.name.contains(key)) list.add(familyJson(call, f, me));
        }
        return HomeApi.list("list", list);
    }

    /** {userMoment: {familyId, startRow (the page), pageSize}}: the moments of the family's members, newest first. */
    static Object familyMoments(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("userMoment");
        Family f = family(call, num(p, "familyId", 0));
        int size = Math.max(1, num(p, "pageSize", 20)), from = (Math.max(1, num(p, "startRow", 1)) - 1) * size;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : MomentApi.visible(call, me)) {
            if (f.members.containsKey(Long.parseLong(MomentApi.str(m, "userId")))) rows.add(m);
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) list.add(MomentApi.view(call, rows.get(i), me));
        JsonObject o = new JsonObject();
        o.add("userMomentList", list);
        return o;
    }

    // ---- join

    /**
     * {requestParam: {familyId, inviteDate, inviteUserId}}: joins at once, or, when the family reviews
     * applications, files one (JoinWays, isDirectjoin 1 or 0). The family's condition (charm level for
     * women, wealth level for men) must be met.
     */
    static Object applyJoin(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = family(call, num(p(call), "familyId", 0));
        if (state(call).userFamily.containsKey(me.id)) throw new ApiError(2002, "你已经加入了家族");
        JsonObject condition = f.settings.get("CONDITION");
        if (condition.get("enabled").getAsBoolean()) {
            boolean woman = me.gender() == 2;
            int need = condition.get(woman ? "famaleCharmLevel" : "maleRichLevel").getAsInt();
            if (level(me, woman ? "charmLevel" : "richLevel") < need) {
                throw new ApiError(2001, "该家族要求" + (woman ? "魅力" : "财富") + "等级达到" + need + "级");
            }
        }
        JsonObject o = new JsonObject();
        if (enabled(f, "AUDIT")) {
            boolean pending = false;
            for (JsonObject a : f.applications) {
                if (a.get("userId").getAsLong() == me.id && a.get("status").getAsInt() == 0) pending = true;
            }
            if (!pending) {
                JsonObject a = new JsonObject();
                a.addProperty("id", state(call).nextApplication++);
                a.addProperty("userId", me.id);
                a.addProperty("status", 0);
                a.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
                f.applications.add(a);
            }
            o.addProperty("isDirectjoin", 0);
        } else {
            join(call, f, me.id);
            o.addProperty("isDirectjoin", 1);
            o.add("myFamily", familyJson(call, f, me));
        }
        return o;
    }

    /** The pending applications of the caller's family (ApplyRecordWrap), for its managers. */
    static Object applications(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        requireManager(f, me);
        JsonArray records = new JsonArray();
        for (JsonObject a : f.applications) {
            Store.User u = call.store.users.get(a.get("userId").getAsLong());
            if (u == null || a.get("status").getAsInt() != 0) continue;
            JsonObject r = new JsonObject();
            r.addProperty("id", a.get("id").getAsString());
            r.addProperty("userId", String.valueOf(u.id));
            r.addProperty("familyId", String.valueOf(f.id));
            r.addProperty("status", 0);
            r.addProperty("createDate", a.get("createDate").getAsString());
            r.add("userBase", userBase(u));
            records.add(r);
        }
        return HomeApi.list("records", records);
    }

    static Object applicationCount(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Integer id = state(call).userFamily.get(me.id);
        int n = 0;
        if (id != null) {
            for (JsonObject a : state(call).families.get(id).applications) n += a.get("status").getAsInt() == 0 ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", n);
        return o;
    }

    /** {requestParam: {userId, id, status}}: a manager accepts (1) or refuses (2) an application. */
    static Object changeApplyStatus(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        requireManager(f, me);
        JsonObject p = p(call);
        String id = StartApi.str(p, "id");
        int status = num(p, "status", 0);
        for (JsonObject a : f.applications) {
            if (!a.get("id").getAsString().equals(id) || a.get("status").getAsInt() != 0) continue;
            long userId = a.get("userId").getAsLong();
            if (status == 1) {
                if (state(call).userFamily.containsKey(userId)) throw new ApiError(2002, "对方已加入其他家族");
                join(call, f, userId);
            }
            a.addProperty("status", status);
            return null;
        }
        throw new ApiError(2009, "申请不存在或已处理");
    }

    /** {requestParam: {pageNum, pageSize}}: the caller's family members, by position, then joining time. */
    static Object members(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = p(call);
        Family f = p.has("familyId") ? familyOrSquare(call, num(p, "familyId", 0)) : mine(call, me);
        int page = Math.max(1, num(p, "pageNum", 1));
        int size = Math.max(1, num(p, "pageSize", 1000));
        List<Map.Entry<Long, Integer>> list = new ArrayList<>(f.members.entrySet());
        list.sort(Comparator.comparingInt(Map.Entry::getValue));
        JsonArray members = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            Store.User u = call.store.users.get(list.get(i).getKey());
            if (u == null) continue;
            int level = list.get(i).getValue();
            long joined = f.joinTimes.getOrDefault(u.id, f.created);
            JsonObject m = new JsonObject();
            m.addProperty("userId", String.valueOf(u.id));
            m.addProperty("familyId", f.id);
            m.addProperty("familyName", f.name);
            m.addProperty("positionLevel", level);
            m.addProperty("positionName", positionName(level));
            m.addProperty("joinTime", joined);
            m.addProperty("joinDays", (int) ((System.currentTimeMillis() - joined) / 86_400_000L) + 1);
            m.addProperty("itemType", 2);
            m.addProperty("type", "member");
            m.add("userBase", userBase(u));
            members.add(m);
        }
        JsonObject o = HomeApi.list("members", members);
        o.addProperty("kickHint", "");
        return o;
    }

    // ---- set up

    /** The family's texts (SettingDataWrap: NAME, DECLARATION, NOTICE, COVER; num = changes left today). */
    static Object settingData(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        int left = 5 - changesToday(f);
        JsonArray settings = new JsonArray();
        String[][] rows = {{"NAME", f.name}, {"DECLARATION", f.declaration}, {"NOTICE", f.notice}, {"COVER", f.cover}};
        for (String[] r : rows) {
            JsonObject s = new JsonObject();
            s.addProperty("type", r[0]);
            s.addProperty("content", r[1]);
            s.addProperty("newContent", "");
            s.addProperty("num", left);
            settings.add(s);
        }
        JsonObject o = HomeApi.list("settings", settings);
        o.addProperty("decorateJumpUri", "");
        return o;
    }

    static int changesToday(Family f) {
        if (!f.changeDay.equals(LocalDate.now())) {
            f.changeDay = LocalDate.now();
            f.changes = 0;
        }
        return f.changes;
    }

    /** {requestParam: {type, content}}: a manager changes a text; five changes a day. */
    static Object updateData(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        requireManager(f, me);
        JsonObject p = p(call);
        String type = StartApi.str(p, "type");
        String content = StartApi.str(p, "content").trim();
        if (changesToday(f) >= 5) throw new ApiError(2011, "今日修改次数已用完");
        switch (type) {
            case "NAME":
                if (content.isEmpty()) throw new ApiError(2004, "请输入家族名称");
                for (Family other : state(call).families.values()) {
                    if (other != f && other.name.equals(content)) throw new ApiError(2006, "家族名称已存在");
                }
                f.name = content;
                break;
            case "DECLARATION":
                f.declaration = content;
                break;
            case "NOTICE":
                f.notice = content;
                break;
            case "COVER":
                if (content.isEmpty()) throw new ApiError(2004, "请上传家族封面");
                f.cover = content;
                break;
            default:
                throw new ApiError(400, "参数错误：type");
        }
        f.changes++;
        return null;
    }

    /** The join settings of the caller's family (FamilySettingWrap). */
    static Object joinSettings(Call call) throws ApiError {
        Store.User me = call.requireUser();
        return HomeApi.list("settings", settingsJson(mine(call, me)));
    }

    /** {requestParam: {settings: [{settingCode, enabled, famaleCharmLevel, maleRichLevel}]}}: the owner sets them. */
    static Object submitJoinSettings(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        requireManager(f, me);
        JsonElement list = p(call).get("settings");
        if (list == null || !list.isJsonArray()) throw new ApiError(400, "参数错误：settings");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            JsonObject have = f.settings.get(StartApi.str(s, "settingCode"));
            if (have == null) continue;
            have.addProperty("enabled", s.has("enabled") && s.get("enabled").getAsBoolean());
            have.addProperty("famaleCharmLevel", Math.max(0, num(s, "famaleCharmLevel", 0)));
            have.addProperty("maleRichLevel", Math.max(0, num(s, "maleRichLevel", 0)));
        }
        return null;
    }

    static Store.User memberOf(Call call, Family f, JsonObject p, String key) throws ApiError {
        Store.User u = HomeApi.target(call, HomeApi.id(p, key));
        if (!f.members.containsKey(u.id)) throw new ApiError(2003, "对方不是本家族成员");
        return u;
    }

    /** {requestParam: {userId, positionLevel}}: the owner appoints a deputy, an elder or a member. */
    static Object positionChange(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        if (position(f, me.id) != OWNER) throw new ApiError(2005, "没有权限");
        JsonObject p = p(call);
        Store.User u = memberOf(call, f, p, "userId");
        int level = num(p, "positionLevel", MEMBER);
        if (u.id == me.id || level == OWNER || (level != DEPUTY && level != ELDER && level != MEMBER)) {
            throw new ApiError(400, "参数错误：positionLevel");
        }
        f.members.put(u.id, level);
        return null;
    }

    /** {requestParam: {userId}}: a manager removes a member of a lower position. */
    static Object kickoff(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        requireManager(f, me);
        Store.User u = memberOf(call, f, p(call), "userId");
        if (position(f, u.id) <= position(f, me.id)) throw new ApiError(2005, "没有权限");
        leave(call, f, u.id);
        return null;
    }

    /** {requestParam: {toUserId}}: the owner hands the family over and becomes a member. */
    static Object transOwner(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        if (position(f, me.id) != OWNER) throw new ApiError(2005, "没有权限");
        Store.User u = memberOf(call, f, p(call), "toUserId");
        if (u.id == me.id) throw new ApiError(400, "参数错误：toUserId");
        f.members.put(u.id, OWNER);
        f.members.put(me.id, MEMBER);
        return null;
    }

    /** The caller leaves the family; the owner must hand it over or dismiss it instead. */
    static Object quit(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        if (position(f, me.id) == OWNER) throw new ApiError(2007, "族长不能退出家族，请先转让家族");
        leave(call, f, me.id);
        return null;
    }

    /** The owner dismisses the family: every member leaves it. */
    static Object dismiss(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        if (position(f, me.id) != OWNER) throw new ApiError(2005, "只有族长可以解散家族");
        for (Long id : new ArrayList<>(f.members.keySet())) leave(call, f, id);
        state(call).families.remove(f.id);
        return null;
    }

    // ---- red packets

    static Object availableDiamond(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("diamond", call.store.balances.getOrDefault(me.id, 0L));
        return o;
    }

    /**
     * {sendIM: {formUserId, familyId, giftId, giftNumber, toUserIdList}}: a gift sent in a family's chat, or the chat
     * square's (familyOrSquare), to members of its group: the sender pays price x number for each receiver (9 when short),
     * each gets it as a live gift does (crystals, gift wall), and its message (276, the FamilyGiftModel as content, sender
     * and receiver in extInfo) goes to the group in the sender's name. Answers SendGiftResponse.
     */
    static Object sendGift(Call call) throws ApiError {
        return sendGift(call, false);
    }

    /** The gift to each member picked, paid with diamonds or, from the backpack, with number x receivers of that gift. */
    static Object sendGift(Call call, boolean fromBackpack) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("sendIM");
        Family f = familyOrSquare(call, num(p, "familyId", 0));
        JsonObject gift = LiveApi.gift(call, num(p, "giftId", 0));
        int number = Math.max(1, num(p, "giftNumber", 1));
        JsonElement list = p.get("toUserIdList");
        List<Store.User> to = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                Store.User u = HomeApi.target(call, e.getAsLong());
                if (!f.members.containsKey(u.id)) throw new ApiError(2003, "对方不是本家族成员");
                to.add(u);
            }
        }
        if (to.isEmpty()) throw new ApiError(1, "请选择赠礼对象");
        long each = gift.get("diamond").getAsLong() * number;
        long left = fromBackpack ? LiveApi.takeFromBackpack(call, me, gift.get("id").getAsInt(), number * to.size())
                : LiveApi.pay(call, me, each * to.size());
        for (Store.User u : to) {
            LiveApi.received(call, me, u, gift, number, each);
            JsonObject ext = new JsonObject();
            ext.addProperty("userId", String.valueOf(me.id));
            ext.addProperty("nickName", me.str("nickName"));
            ext.addProperty("headImgUrl", me.str("headImgUrl"));
            ext.addProperty("toUserId", String.valueOf(u.id));
            ext.addProperty("toUserNickName", u.str("nickName"));
            ext.addProperty("toUserHeadImgUrl", u.str("headImgUrl"));
            JsonObject model = new JsonObject();
            model.addProperty("giftId", gift.get("id").getAsString());
            model.addProperty("giftName", StartApi.str(gift, "title"));
            model.addProperty("giftNum", number);
            model.addProperty("imageUrl", StartApi.str(gift, "staticImgUrl"));
            model.addProperty("animationUrl", StartApi.str(gift, "effectImgUrl"));
            model.addProperty("giftDiamond", gift.get("diamond").getAsInt());
            model.add("extInfo", ext);
            JsonObject msg = new JsonObject();
            msg.addProperty("msgType", 276);
            msg.addProperty("content", model.toString());
            com.tencent.imsdk.v2.V2TIMRestApi.sendGroupCustomMessage(String.valueOf(me.id), f.groupId, msg.toString(), userBase(me).toString());
        }
        JsonObject o = new JsonObject();
        o.addProperty("diamond", left);
        o.addProperty("staticImgUrl", StartApi.str(gift, "staticImgUrl"));
        o.addProperty("effectImgUrl", StartApi.str(gift, "effectImgUrl"));
        o.addProperty("enableCombo", true);
        return o;
    }

    /**
     * {requestParam: {amount, totalCount, message, familyId}}: a member puts amount diamonds in a packet
     * for the family group, to be shared by totalCount openers (CheckRedPacketStatusResult). Not enough
     * diamonds: code 9 with the required amount.
     */
    static Object sendRedPacket(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = p(call);
        Family f = family(call, num(p, "familyId", 0));
        if (!f.members.containsKey(me.id)) throw new ApiError(2003, "你不是该家族成员");
        int amount = num(p, "amount", 0);
        int count = num(p, "totalCount", 0);
        if (count <= 0 || amount < count) throw new ApiError(120210, "每个红包至少1钻石");
        long have = call.store.balances.getOrDefault(me.id, 0L);
        if (have < amount) {
            JsonObject need = new JsonObject();
            need.addProperty("requiredDiamond", amount);
            throw new ApiError(9, "钻石不足", need);
        }
        call.store.balances.put(me.id, have - amount);
        State st = state(call);
        JsonObject r = new JsonObject();
        r.addProperty("id", st.nextRedPacket++);
        r.addProperty("familyId", f.id);
        r.addProperty("groupId", f.groupId);
        r.addProperty("userId", String.valueOf(me.id));
        r.addProperty("amount", amount);
        r.addProperty("balance", amount);
        r.addProperty("totalCount", count);
        r.addProperty("remainingCount", count);
        r.addProperty("message", StartApi.str(p, "message"));
        r.addProperty("status", 1);
        r.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
        r.add("records", new JsonArray());
        st.redPackets.put(r.get("id").getAsInt(), r);
        JsonObject msg = new JsonObject(); // the packet's message in the family group (type 272)
        msg.addProperty("msgType", 272);
        msg.addProperty("content", "[红包] " + StartApi.str(p, "message"));
        msg.add("id", r.get("id"));
        msg.add("message", r.get("message"));
        msg.addProperty("status", 1);
        // with the sender's own data (gender, age, levels), as a member's message carries it
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupCustomMessage(String.valueOf(me.id), f.groupId, msg.toString(), userBase(me).toString());
        return redPacketResult(call, r, me);
    }

    static JsonObject redPacket(Call call, JsonObject p) throws ApiError {
        JsonObject r = state(call).redPackets.get(num(p, "id", 0));
        if (r == null) throw new ApiError(2012, "红包不存在");
        return r;
    }

    static JsonObject record(JsonObject r, long userId) {
        for (JsonElement e : r.getAsJsonArray("records")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) return e.getAsJsonObject();
        }
        return null;
    }

    /** The packet as RedPacketInfo with whether the caller got a share (CheckRedPacketStatusResult). */
    static JsonObject redPacketResult(Call call, JsonObject r, Store.User me) {
        JsonObject info = r.deepCopy();
        info.remove("records");
        Store.User sender = call.store.users.get(Long.parseLong(r.get("userId").getAsString()));
        if (sender != null) {
            info.addProperty("redPacketCreatorId", String.valueOf(sender.id));
            info.addProperty("redPacketCreatorName", sender.str("nickName"));
            info.addProperty("redPacketCreatorAvatar", sender.str("headImgUrl"));
            info.add("userBase", userBase(sender));
        }
        JsonObject o = new JsonObject();
        o.add("redPacket", info);
        o.addProperty("isGet", record(r, me.id) != null);
        o.addProperty("requiredDiamond", 0);
        return o;
    }

    static Object redPacketStatus(Call call) throws ApiError {
        Store.User me = call.requireUser();
        return redPacketResult(call, redPacket(call, p(call)), me);
    }

    /**
     * {requestParam: {id}}: a member of the packet's family opens it once and gets a random share of
     * what is left (the last opener gets the rest); 2015 when already opened, 2014 when none is left.
     */
    static Object openRedPacket(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject r = redPacket(call, p(call));
        Family f = state(call).families.get(r.get("familyId").getAsInt());
        if (f == null || !f.members.containsKey(me.id)) throw new ApiError(2003, "你不是该家族成员");
        if (record(r, me.id) != null) throw new ApiError(2015, "你已经领取过了");
        int left = r.get("remainingCount").getAsInt();
        int balance = r.get("balance").getAsInt();
        if (left <= 0) throw new ApiError(2014, "红包已被抢完");
        // random share with at least 1 for every opener still to come; the last one takes the rest
        int share = left == 1 ? balance : 1 + RANDOM.nextInt(Math.max(1, 2 * balance / left - 1));
        share = Math.min(share, balance - (left - 1));
        r.addProperty("balance", balance - share);
        r.addProperty("remainingCount", left - 1);
        if (left - 1 == 0) r.addProperty("status", 2);
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", me.id);
        rec.addProperty("amount", share);
        rec.addProperty("createDate", System.currentTimeMillis());
        rec.add("userBase", userBase(me));
        r.getAsJsonArray("records").add(rec);
        call.store.balances.merge(me.id, (long) share, Long::sum);
        JsonObject o = new JsonObject();
        JsonObject record = new JsonObject();
        record.addProperty("amount", share);
        o.add("redPacketRecord", record);
        return o;
    }

    /** {requestParam: {id, pageNum}}: the packet with who opened it and what they got (RedpackDetail). */
    static Object redPacketDetail(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject r = redPacket(call, p(call));
        JsonObject detail = r.deepCopy();
        Store.User sender = call.store.users.get(Long.parseLong(r.get("userId").getAsString()));
        if (sender != null) detail.add("userBase", userBase(sender));
        JsonObject mine = record(r, me.id);
        if (mine != null) detail.add("myRecord", mine);
        detail.addProperty("isGet", mine != null);
        detail.addProperty("pageNum", 1);
        detail.addProperty("pageSize", detail.getAsJsonArray("records").size());
        JsonObject o = new JsonObject();
        o.add("redPacketDetail", detail);
        return o;
    }

    // ---- recruitments

    static final long RECRUIT_MILLIS = 24L * 3600 * 1000;

    /**
     * {requestParam: {totalNum, reward, content}}: the owner or a deputy pays totalNum x reward diamonds
     * for a recruitment open for a day; each user who accepts it joins the family and gets reward.
     */
    static Object publishRecruit(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Family f = mine(call, me);
        int level = position(f, me.id);
        if (level != OWNER && level != DEPUTY) throw new ApiError(2004, "您不是族长或者副族长，不能发布招募");
        JsonObject p = p(call);
        int totalNum = num(p, "totalNum", 0), reward = num(p, "reward", 0);
        if (totalNum < 5 || totalNum > 100 || reward < 3) throw new ApiError(2005, "招募人数或奖励不符合要求");
        long cost = (long) totalNum * reward, have = call.store.balances.getOrDefault(me.id, 0L);
        if (have < cost) throw new ApiError(2016, "钻石不足");
        call.store.balances.put(me.id, have - cost);
        State st = state(call);
        long now = System.currentTimeMillis();
        JsonObject r = new JsonObject();
        r.addProperty("recruitmentId", st.nextRecruitment++);
        r.addProperty("familyId", f.id);
        r.addProperty("familyName", f.name);
        r.addProperty("coverImage", f.cover);
        r.addProperty("content", StartApi.str(p, "content"));
        r.addProperty("reward", reward);
        r.addProperty("totalNum", totalNum);
        r.addProperty("acceptNum", 0);
        r.addProperty("createTime", now);
        r.addProperty("endTime", now + RECRUIT_MILLIS);
        st.recruitments.put(r.get("recruitmentId").getAsInt(), r);
        JsonObject o = new JsonObject();
        o.add("familyRecruitment", r);
        o.addProperty("diamond", have - cost);
        return o;
    }

    static boolean open(JsonObject r) {
        return r.get("endTime").getAsLong() > System.currentTimeMillis()
                && r.get("acceptNum").getAsInt() < r.get("totalNum").getAsInt();
    }

    /** The page (pageNum, pageSize) of the given recruitments, newest first. */
    static JsonArray page(JsonObject p, List<JsonObject> list) {
        list.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        int size = Math.max(1, num(p, "pageSize", 10)), from = (Math.max(1, num(p, "pageNum", 1)) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) a.add(list.get(i));
        return a;
    }

    /** The open recruitments of every family, with the caller's diamonds (what publishing may cost). */
    static Object recruitList(Call call) throws ApiError {
        Store.User me = call.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : state(call).recruitments.values()) if (open(r)) list.add(r);
        JsonObject o = new JsonObject();
        o.addProperty("diamond", call.store.balances.getOrDefault(me.id, 0L));
        o.add("familyRecruitments", page(p(call), list));
        return o;
    }

    static JsonObject recruitment(Call call) throws ApiError {
        JsonObject r = state(call).recruitments.get(num(p(call), "recruitmentId", 0));
        if (r == null) throw new ApiError(2018, "招募不存在");
        return r;
    }

    /** {requestParam: {recruitmentId}}: a user in no family joins the recruiting family and gets the reward. */
    static Object acceptRecruit(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject r = recruitment(call);
        if (!open(r)) throw new ApiError(2019, "招募已结束");
        if (state(call).userFamily.containsKey(me.id)) throw new ApiError(2002, "你已经加入了家族");
        join(call, family(call, r.get("familyId").getAsInt()), me.id);
        r.addProperty("acceptNum", r.get("acceptNum").getAsInt() + 1);
        call.store.balances.merge(me.id, r.get("reward").getAsLong(), Long::sum);
        return null;
    }

    static Object recruitDetail(Call call) throws ApiError {
        call.requireUser();
        JsonObject o = new JsonObject();
        o.add("familyRecruitment", recruitment(call));
        return o;
    }

    /** The recruitments the caller's family published. */
    static Object recruitRecord(Call call) throws ApiError {
        Family f = mine(call, call.requireUser());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : state(call).recruitments.values()) {
            if (r.get("familyId").getAsInt() == f.id) list.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("familyRecruitments", page(p(call), list));
        return o;
    }

    /** {requestParam: {toUserId}}: the tasks offered under a 1:1 chat's input (FamilyTasks), the operator's "chat.bottomTasks". */
    static Object c2cBottomTasks(Call call) throws ApiError {
        call.requireUser();
        if (call.store.users.get((long) num(p(call), "toUserId", 0)) == null) throw new ApiError(1001, "用户不存在");
        JsonObject o = new JsonObject();
        o.add("confs", call.store.table("chat.bottomTasks", JsonArray::new).deepCopy());
        o.add("status", new JsonObject());
        return o;
    }

    /** The airdrops one may send (AirdropList), the operator's "chat.airdrops", a page of pageSize. */
    static Object airdropTemplates(Call call) throws ApiError {
        call.requireUser();
        JsonArray all = call.store.table("chat.airdrops", JsonArray::new);
        int size = Math.max(1, num(p(call), "pageSize", 10)), from = (Math.max(1, num(p(call), "pageNum", 1)) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) a.add(all.get(i).deepCopy());
        return a;
    }

    static JsonObject airdropTemplate(Call call, String id) throws ApiError {
        for (JsonElement e : call.store.table("chat.airdrops", JsonArray::new)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(2029, "空投不存在");
    }

    /** {requestParam: {pageNum}}: the airdrops the caller sent, newest first (AirdropDetails.records). */
    static Object airdropRecords(Call call) throws ApiError {
        Store.User me = call.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : state(call).airdrops) if (r.get("userId").getAsLong() == me.id) list.add(r);
        JsonObject o = new JsonObject();
        o.add("records", page(p(call), list));
        return o;
    }

    /**
     * {requestParam: {familyId (the chat's peer in a 1:1 chat), templateId, isDelay}}: the caller pays the airdrop's
     * price and it goes into the chat as the airdrop message (type 568: its id and name); answers the bag sent (AirdropDetails.giftBag).
     * Not enough diamonds: code 9.
     */
    static Object sendAirdrop(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = p(call);
        Store.User to = call.store.users.get((long) num(p, "familyId", 0));
        if (to == null) throw new ApiError(1001, "用户不存在");
        JsonObject t = airdropTemplate(call, StartApi.str(p, "templateId"));
        long price = t.get("salePrice").getAsLong(), have = call.store.balances.getOrDefault(me.id, 0L);
        if (have < price) throw new ApiError(9, "钻石不足");
        call.store.balances.put(me.id, have - price);
        State st = state(call);
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(st.nextAirdrop++));
        r.add("templateId", t.get("id"));
        r.add("name", t.get("name"));
        r.addProperty("userId", String.valueOf(me.id));
        r.addProperty("toUserId", String.valueOf(to.id));
        r.add("userBase", me.baseInfo());
        r.addProperty("createTime", System.currentTimeMillis());
        r.addProperty("createdTime", System.currentTimeMillis());
        r.addProperty("content", "送给" + to.str("nickName") + "的" + t.get("name").getAsString());
        r.add("grabs", new JsonArray());
        st.airdrops.add(r);
        JsonObject msg = new JsonObject();
        msg.addProperty("msgType", 568);
        msg.addProperty("content", me.str("nickName") + "发送了" + t.get("name").getAsString());
        msg.add("id", r.get("id"));
        msg.add("name", t.get("name"));
        com.tencent.imsdk.v2.V2TIMRestApi.sendC2CCustomMessage(String.valueOf(me.id), String.valueOf(to.id), msg.toString());
        JsonObject bag = t.deepCopy();
        bag.add("id", r.get("id"));
        JsonObject o = new JsonObject();
        o.add("giftBag", bag);
        return o;
    }

    static JsonObject airdrop(Call call, String id) throws ApiError {
        for (JsonObject r : state(call).airdrops) if (r.get("id").getAsString().equals(id)) return r;
        throw new ApiError(2029, "空投不存在");
    }

    /**
     * The airdrop's bag (AirdropDetails.giftBag: its sender, and its gifts and their diamonds in all and left) and who
     * grabbed what from it (records).
     */
    static JsonObject airdropDetails(Call call, JsonObject r) throws ApiError {
        JsonObject bag = airdropTemplate(call, r.get("templateId").getAsString()).deepCopy();
        bag.add("id", r.get("id"));
        bag.add("userBase", r.get("userBase"));
        int gifts = 0, price = 0, taken = 0;
        for (JsonElement e : bag.getAsJsonArray("templateDetails")) {
            gifts += num(e.getAsJsonObject(), "giftCount", 0);
            price += num(e.getAsJsonObject(), "giftCount", 0) * num(e.getAsJsonObject(), "giftUnitPrice", 0);
        }
        for (JsonElement g : r.getAsJsonArray("grabs")) taken += num(g.getAsJsonObject(), "giftUnitPrice", 0);
        bag.addProperty("giftCount", gifts);
        bag.addProperty("giftBalanceCount", gifts - r.getAsJsonArray("grabs").size());
        bag.addProperty("originalPrice", price);
        bag.addProperty("balance", price - taken);
        JsonObject o = new JsonObject();
        o.add("giftBag", bag);
        o.add("records", r.get("grabs").deepCopy());
        return o;
    }

    /** {requestParam: {bagId}}: the airdrop and its grabs. */
    static Object airdropDetails(Call call) throws ApiError {
        call.requireUser();
        return airdropDetails(call, airdrop(call, StartApi.str(p(call), "bagId")));
    }

    /**
     * {requestParam: {bagId, isGetUsable}}: the caller grabs the next gift left in the airdrop (its template's
     * templateDetails, giftCount of each) and it is recorded, the gift (giftId) put in the caller's backpack; answers the gift (familyGiftBagReceive) with the details.
     * Grabbed before: code 2025; none left: 2026.
     */
    static Object grabAirdrop(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject r = airdrop(call, StartApi.str(p(call), "bagId"));
        JsonArray grabs = r.getAsJsonArray("grabs");
        for (JsonElement g : grabs) {
            if (g.getAsJsonObject().get("userId").getAsLong() == me.id) throw new ApiError(2025, "你已经领取过了", airdropDetails(call, r));
        }
        int taken = grabs.size();
        for (JsonElement e : airdropTemplate(call, r.get("templateId").getAsString()).getAsJsonArray("templateDetails")) {
            JsonObject d = e.getAsJsonObject();
            if (taken >= num(d, "giftCount", 0)) {
                taken -= num(d, "giftCount", 0);
                continue;
            }
            JsonObject g = d.deepCopy();
            g.addProperty("userId", String.valueOf(me.id));
            g.add("userBase", me.baseInfo());
            g.addProperty("receivedTime", System.currentTimeMillis());
            grabs.add(g);
            LiveApi.backpackGifts(call.store, me.id).merge(num(d, "giftId", 0), 1, Integer::sum);
            JsonObject o = airdropDetails(call, r);
            o.add("familyGiftBagReceive", d.deepCopy());
            return o;
        }
        throw new ApiError(2026, "福袋已被抢完", airdropDetails(call, r));
    }

    /** The latest airdrop sent to the caller (AirdropDetails.giftBag), or none. */
    static Object airdropCanGet(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = new JsonObject();
        for (JsonObject r : state(call).airdrops) {
            if (r.get("toUserId").getAsLong() != me.id) continue;
            JsonObject bag = airdropTemplate(call, r.get("templateId").getAsString()).deepCopy();
            bag.add("id", r.get("id"));
            o.add("giftBag", bag);
        }
        return o;
    }
}
