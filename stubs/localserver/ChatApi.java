// Stand-in for the app backend's chat endpoints: the messages tab (online users, call records, unanswered users),
// the one-to-one chat (chat detail, saved greetings, gifts, truth game), the chat square, video/voice calls, the
// fate match and the greeting setup.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Chat endpoints. Saved greetings (words, voices, photos) are kept per user; a message costs nothing, a greeting
 * costs a man a diamond; each raises the closeness of the pair by one. A call is a room between caller and callee,
 * answered and ended by the two and kept as a call record of both. The fate match pairs two waiting users of the
 * other gender, the one who waited calling the other; a request waits a minute. The squares are the operator's
 * square groups; joining one records the member.
 */
final class ChatApi {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ChatApi() {
    }

    static void register(BackendServer s) {
        // The IM service asks before a member's group message goes out: it carries its sender's gender and age
        // (the name strip of group chats and squares) and family
        com.tencent.imsdk.v2.V2TIMManager.beforeGroupMessage = (sender, data) -> {
            JsonObject o = cloudData(data);
            synchronized (s.store) {
                Store.User u = sender.matches("\\d+") ? s.store.users.get(Long.parseLong(sender)) : null;
                if (u == null) return data;
                o.addProperty("gender", u.gender());
                o.addProperty("age", Math.max(u.age(), 0));
                Integer familyId = s.store.table("family", FamilyApi.State::new).userFamily.get(u.id);
                if (familyId != null) { // the sender's family, named on the row in the squares
                    o.addProperty("familyId", familyId);
                    o.addProperty("familyName", s.store.table("family", FamilyApi.State::new).families.get(familyId).name);
                }
            }
            return o.toString();
        };
        // The IM service asks before a 1:1 message goes out: a receiver who blacklisted the sender refuses it, with a
        // code of the range the app shows as a tip (120210-120217) and the words the chat reads for a block
        com.tencent.imsdk.v2.V2TIMManager.beforeC2CMessage = (sender, receiver) -> {
            if (!sender.matches("\\d+") || !receiver.matches("\\d+")) return null;
            synchronized (s.store) {
                java.util.Map<Long, Set<Long>> blacklist = s.store.table("home.blacklist", java.util.HashMap::new);
                Set<Long> blocked = blacklist.get(Long.parseLong(receiver));
                return blocked != null && blocked.contains(Long.parseLong(sender)) ? Map.entry(120210, "您已被对方拉黑") : null;
            }
        };
        // Each 1:1 message, the app's or the backend's, carries the pair's closeness, which the 消息 tab's rows show
        com.tencent.imsdk.v2.V2TIMManager.c2cMessageData = (sender, receiver, data) -> {
            if (!sender.matches("\\d+") || !receiver.matches("\\d+")) return data;
            JsonObject o = cloudData(data);
            synchronized (s.store) {
                Map<String, Integer> closeness = s.store.table("chat.closeness", LinkedHashMap::new);
                o.addProperty("showCloseNum", String.valueOf(closeness.getOrDefault(pair(Long.parseLong(sender), Long.parseLong(receiver)), 0)));
            }
            return o.toString();
        };
        // greeting setup
        s.register("/chat", 55, ChatApi::flirts);
        s.register("", 56, ChatApi::addGreeting);
        s.register("", 57, ChatApi::deleteGreeting);
        s.register("", 58, ChatApi::renameGreeting);
        s.register("/chat", 59, ChatApi::records);
        s.register("/chat", 56, ChatApi::sayHello);
        // one-to-one chat
        s.register("/chat", 87, ChatApi::chatDetail);
        s.register("/chat", 108, ChatApi::likeFromCard);
        s.register("/chat", 1, call -> giftList(call));
        s.register("/chat", 101, ChatApi::truth);
        s.register("/chat", 102, ChatApi::truth);
        s.register("/chat", 103, ChatApi::searchEmoticons);
        s.register("/chat", 116, ChatApi::searchEmoticons);
        s.register("/chat", 300, call -> emoticons(call));
        s.register("/chat", 301, ChatApi::likeEmoticon);
        s.register("/chat", 302, ChatApi::orderEmoticons);
        s.register("/chat", 303, ChatApi::emoticonToFront);
        s.register("/chat", 304, ChatApi::deleteEmoticons);
        s.register("/chat", 305, ChatApi::searchEmoticons);
        s.register("/chat", 306, ChatApi::newFateMeeting);
        s.register("/chat", 310, call -> activityCheck(call));
        s.register("/chat", 313, ChatApi::privilege);
        s.register("/chat", 109, ChatApi::rewardConfigs);
        // the chat page's other requests (pvp/ChatRepository); their beans read nothing but the outcome
        s.register("/chat", 307, ChatApi::peerOnly);
        s.register("/chat", 308, ChatApi::partyStatus);
        s.register("/chat", 309, ChatApi::revoke);
        s.register("/chat", 311, ChatApi::activityCheck);
        s.register("/chat", 312, ChatApi::peerOnly);
        s.register("/chat", 314, ChatApi::replies);
        s.register("/chat", 315, ChatApi::peerOnly);
        s.register("/chat", 316, call -> {
            call.requireUser();
            return list("uids", new JsonArray());
        });
        s.register("/chat", 317, ChatApi::activityCheck);
        // messages tab
        s.register("/im", 68, ChatApi::onlineUsers);
        s.register("/im", 71, ChatApi::callRecords);
        s.register("/im", 99, ChatApi::deleteCallRecord);
        s.register("/im", 77, ChatApi::intimacy);
        s.register("/chat", 106, ChatApi::noReplyUsers);
        // chat square
        s.register("/live", 270, ChatApi::squares);
        s.register("/live", 272, ChatApi::squareTasks);
        s.register("/live", 273, ChatApi::joinSquare);
        s.register("/live", 274, ChatApi::squareMembers);
        // calls
        s.register("/im", 93, ChatApi::callBefore);
        s.register("/im", 10, ChatApi::dial);
        s.register("/im", 72, ChatApi::callRoom);
        s.register("/im", 11, ChatApi::answer);
        s.register("/im", 94, ChatApi::callDetails);
        s.register("/im", 70, ChatApi::endCall);
        s.register("/im", 12, ChatApi::callLeft);
        // fate match
        s.register("/im", 60, ChatApi::requestMatch);
    }

    // ---- helpers

    /** A message's cloud custom data as JSON (empty when it has none or it is no JSON object). */
    static JsonObject cloudData(String data) {
        try {
            JsonElement e = com.google.gson.JsonParser.parseString(data == null ? "" : data);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The Tencent Cloud application (IM and TRTC) the app is built for (its AppConfig.appId), which call rooms are in. */
    static final int SDK_APP_ID = 1400472564;

    static JsonObject list(String key, JsonArray items) {
        return HomeApi.list(key, items);
    }

    static <T> T table(Call call, String name, java.util.function.Supplier<T> create) {
        return call.store.table("chat." + name, create);
    }

    /** The payload under key, or the body itself when it came flat. */
    static JsonObject payload(Call call, String key) {
        return call.param(key);
    }

    static String str(JsonObject o, String key) {
        return StartApi.str(o, key);
    }

    /** The other user named by key (or by the app's unnamed "" field). */
    static Store.User other(Call call, JsonObject o, String key) throws ApiError {
        String id = str(o, key);
        if (id.isEmpty()) id = str(o, "");
        try {
            return HomeApi.target(call, Long.parseLong(id));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误：" + key);
        }
    }

    static String pair(long a, long b) {
        return Math.min(a, b) + "_" + Math.max(a, b);
    }

    /** The closeness of a pair, raised by each greeting, message or gift between them (a gift by its diamonds times the rate). */
    static int closeness(Call call, long a, long b) {
        Map<String, Integer> map = table(call, "closeness", LinkedHashMap::new);
        return map.getOrDefault(pair(a, b), 0);
    }

    static int raiseCloseness(Call call, long a, long b) {
        return raiseCloseness(call, a, b, 1);
    }

    static int raiseCloseness(Call call, long a, long b, int by) {
        Map<String, Integer> map = table(call, "closeness", LinkedHashMap::new);
        return map.merge(pair(a, b), by, Integer::sum);
    }

    /** Raises the pair's closeness by what the gift panel shows for a gift sent: its diamonds times the operator's rate. */
    static int raiseClosenessByGift(Call call, long a, long b, long diamonds) {
        return raiseCloseness(call, a, b, (int) Math.round(diamonds * closeRate(call)));
    }

    /** The closeness a diamond spent on a gift brings (chat.intimacyConfig closeRate), which the gift panel previews. */
    static double closeRate(Call call) {
        return intimacyConfig(call).get("closeRate").getAsDouble();
    }

    /** The operator's closeness levels (level, title, value: the closeness it starts at) and what each gender unlocks (chat.intimacyConfig). */
    static JsonObject intimacyConfig(Call call) {
        return table(call, "intimacyConfig", JsonObject::new);
    }

    /** The highest of the operator's closeness levels the pair's closeness has reached. */
    static JsonObject intimacyLevel(Call call, int closeNum) {
        JsonObject current = null;
        for (JsonElement e : intimacyConfig(call).getAsJsonArray("intimacyLevel")) {
            if (closeNum >= e.getAsJsonObject().get("value").getAsInt()) current = e.getAsJsonObject();
        }
        return current;
    }

    // ---- greeting setup

    /** user id -> saved greetings (FastMessageBean rows). */
    static List<JsonObject> greetings(Call call, long userId) {
        Map<Long, List<JsonObject>> map = table(call, "greetings", LinkedHashMap::new);
        return map.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /**
     * The greetings a user greets with: the saved ones, or for a man who has none (he has no page to save any) the
     * operator's greeting words as passed word rows, each with an id of the saved greetings' kind.
     */
    static List<JsonObject> offered(Call call, Store.User me) {
        if (!greetings(call, me.id).isEmpty() || me.gender() != 1) return greetings(call, me.id);
        List<JsonObject> rows = table(call, "operatorGreetings", ArrayList::new);
        for (int i = rows.size(); i < HomeApi.table(call, "greetingWords").size(); i++) {
            JsonObject g = new JsonObject();
            g.addProperty("id", String.valueOf(table(call, "greetingIds", () -> new int[]{1})[0]++));
            g.addProperty("messageType", 2);
            g.addProperty("messageContent", HomeApi.table(call, "greetingWords").get(i).getAsString());
            g.addProperty("status", 1);
            rows.add(g);
        }
        return rows;
    }

    /** {userSendVoice: {messageType 1 voice / 2 word / 3 photo, messageName, messageContent, voiceDuration, photos}}. */
    static Object addGreeting(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = payload(call, "userSendVoice");
        int type = p.has("messageType") ? p.get("messageType").getAsInt() : 0;
        if (type < 1 || type > 3) throw new ApiError(400, "参数错误：messageType");
        List<JsonObject> mine = greetings(call, me.id);
        long sameType = mine.stream().filter(g -> g.get("messageType").getAsInt() == type).count();
        if (sameType >= (type == 2 ? 6 : 3)) throw new ApiError(400, "已达上限，请删除不需要的选项后再添加喔");
        List<String> contents = new ArrayList<>();
        if (type == 3 && p.has("photos") && p.get("photos").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("photos")) contents.add(e.getAsString());
        } else {
            String content = str(p, "messageContent");
            if (content.trim().isEmpty()) throw new ApiError(400, "内容不能为空");
            contents.add(content);
        }
        int next = table(call, "greetingIds", () -> new int[]{1})[0];
        for (String content : contents) {
            JsonObject g = new JsonObject();
            g.addProperty("id", String.valueOf(next++));
            g.addProperty("messageType", type);
            g.addProperty("messageName", str(p, "messageName"));
            g.addProperty("messageContent", content);
            g.addProperty("voiceDuration", p.has("voiceDuration") ? p.get("voiceDuration").getAsInt() : 0);
            g.addProperty("status", 0);
            mine.add(g);
        }
        table(call, "greetingIds", () -> new int[]{1})[0] = next;
        return null;
    }

    static JsonObject greeting(Call call, Store.User me) throws ApiError {
        String id = str(payload(call, "userSendVoice"), "id");
        for (JsonObject g : greetings(call, me.id)) {
            if (g.get("id").getAsString().equals(id)) return g;
        }
        throw new ApiError(400, "招呼不存在");
    }

    static Object deleteGreeting(Call call) throws ApiError {
        Store.User me = call.requireUser();
        greetings(call, me.id).remove(greeting(call, me));
        return null;
    }

    static Object renameGreeting(Call call) throws ApiError {
        Store.User me = call.requireUser();
        String name = str(payload(call, "userSendVoice"), "messageName").trim();
        if (name.isEmpty()) throw new ApiError(400, "名称不能为空");
        greeting(call, me).addProperty("messageName", name);
        return null;
    }

    /**
     * The caller's greetings by kind (RecordResponse; see offered). One saved under review (status 0) is shown so
     * once, and has passed the operator's review by the next read.
     */
    static Object records(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject o = new JsonObject();
        String[] keys = {"userSendVoices", "userSendWords", "userSendPhotos"};
        for (int type = 1; type <= 3; type++) {
            JsonArray rows = new JsonArray();
            for (JsonObject g : offered(call, me)) {
                if (g.get("messageType").getAsInt() == type) rows.add(g.deepCopy());
            }
            o.add(keys[type - 1], rows);
        }
        for (JsonObject g : greetings(call, me.id)) {
            if (g.get("status").getAsInt() == 0) g.addProperty("status", 1);
        }
        return o;
    }

    /** Users to greet (FlirtResponse): the other gender's finished accounts not greeted yet, at most nine. */
    static Object flirts(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Set<Long> greeted = HomeApi.relation(call, "sayHi", me.id);
        JsonArray rows = new JsonArray();
        for (Store.User u : HomeApi.others(call, me)) {
            if (greeted.contains(u.id) || rows.size() >= 9) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("nickName", u.str("nickName"));
            o.addProperty("headImgUrl", u.str("headImgUrl"));
            rows.add(o);
        }
        JsonObject o = list("userFates", rows);
        o.addProperty("sayHelloFreeCount", 0);
        return o;
    }

    /**
     * {sayHello: {toUserIds, userSendVoiceId or userSendVoiceIds, type, content}}: greets each user with the greetings
     * picked (DeductionResponse); a man pays one diamond for each user greeted, and is refused (code 9) when short.
     */
    static Object sayHello(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = payload(call, "sayHello");
        if (!p.has("toUserIds") || !p.get("toUserIds").isJsonArray() || p.getAsJsonArray("toUserIds").size() == 0) {
            throw new ApiError(400, "请选择搭讪对象");
        }
        List<String> picked = new ArrayList<>();
        if (p.has("userSendVoiceId")) picked.add(str(p, "userSendVoiceId"));
        if (p.has("userSendVoiceIds")) p.getAsJsonArray("userSendVoiceIds").forEach(e -> picked.add(e.getAsString()));
        int closeNum = 0;
        long cost = me.gender() == 1 ? p.getAsJsonArray("toUserIds").size() : 0; // a man's card: 搭讪1个用户需要1钻石 (no free greetings here)
        if (call.store.balances.getOrDefault(me.id, 0L) < cost) {
            JsonObject need = new JsonObject();
            need.addProperty("requiredDiamond", cost);
            throw new ApiError(9, "钻石不足", need);
        }
        for (JsonElement e : p.getAsJsonArray("toUserIds")) {
            Store.User to = HomeApi.target(call, e.getAsLong());
            HomeApi.greet(call, me, to, picked);
            if (cost > 0) call.store.balances.merge(me.id, -1L, Long::sum);
            int before = closeness(call, me.id, to.id);
            closeNum = raiseCloseness(call, me.id, to.id) - before; // what the greeting earned, added to the chat's title
        }
        JsonObject o = new JsonObject();
        o.addProperty("closeNum", String.valueOf(closeNum));
        o.addProperty("freeMsgTips", "");
        return o;
    }

    // ---- one-to-one chat

    /**
     * {sendIM: {formUserId, "": peer}}: the peer and the pair's state (ChatDetailResponse), with what the card at
     * the top of the chat shows: the peer's album photos, the distance once both reported a place, and 喜欢
     * while the caller hasn't liked the peer.
     */
    static Object chatDetail(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Store.User peer = other(call, payload(call, "sendIM"), "toUserId");
        JsonObject o = new JsonObject();
        o.add("toUserUB", HomeApi.row(call, me, peer));
        JsonArray pictures = new JsonArray();
        for (JsonElement e : HomeApi.albumOf(call, peer.id)) pictures.add(str(e.getAsJsonObject(), "imageUrl"));
        o.add("pictures", pictures);
        if (o.getAsJsonObject("toUserUB").has("distance")) o.add("distance", o.getAsJsonObject("toUserUB").get("distance"));
        o.addProperty("showLike", !HomeApi.relation(call, "likes", me.id).contains(peer.id));
        o.add("useBase", me.baseInfo());
        o.addProperty("city", peer.str("city"));
        o.addProperty("blackMy", HomeApi.relation(call, "blacklist", peer.id).contains(me.id) ? 1 : 0);
        o.addProperty("myLike", call.store.follows.getOrDefault(me.id, new HashSet<>()).contains(peer.id));
        o.addProperty("likeMy", call.store.follows.getOrDefault(peer.id, new HashSet<>()).contains(me.id));
        o.addProperty("online", peer.token != null);
        o.addProperty("vipOffline", HomeApi.relation(call, "stealth", me.id).contains(peer.id) ? 1 : 0);
        o.addProperty("closeNum", closeness(call, me.id, peer.id));
        return o;
    }

    /** {sendIM: {formUserId, "": peer}}: 喜欢 on the chat's card: the caller likes the peer (the profile page's like). */
    static Object likeFromCard(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Store.User peer = other(call, payload(call, "sendIM"), "toUserId");
        if (peer == me) throw new ApiError(400, "不能对自己操作");
        HomeApi.relation(call, "likes", me.id).add(peer.id);
        return null;
    }

    /**
     * {sendIM: {"": peer}}: the chat's state for the input (/chat#86 with a sendIM body; Home's notice check
     * shares the request): videoCouponNum, the caller's video call cards held (vouchers of use mode 2).
     */
    static Object chatInput(Call call) throws ApiError {
        Store.User me = call.requireUser();
        other(call, payload(call, "sendIM"), "toUserId");
        int cards = 0;
        for (JsonElement e : PayApi.vouchers(call.store).getOrDefault(me.id, new JsonArray())) {
            if (e.getAsJsonObject().has("useMode") && e.getAsJsonObject().get("useMode").getAsInt() == 2) cards++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("videoCouponNum", cards);
        return o;
    }

    /**
     * {sendIM: {formUserId, toUserId}}: the pair's closeness, the level it reached and the next one with the
     * closeness still missing (0 at the top), and the operator's levels with what the closeness has unlocked
     * for a man and for a woman (IntimacyResponse).
     */
    static Object intimacy(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Store.User peer = other(call, payload(call, "sendIM"), "toUserId");
        int closeNum = closeness(call, me.id, peer.id);
        JsonObject operator = intimacyConfig(call);
        JsonObject next = null;
        for (JsonElement e : operator.getAsJsonArray("intimacyLevel")) {
            if (next == null && e.getAsJsonObject().get("value").getAsInt() > closeNum) next = e.getAsJsonObject();
        }
        JsonObject config = new JsonObject();
        config.add("intimacyLevel", operator.getAsJsonArray("intimacyLevel"));
        for (String key : new String[]{"manIntimacyUnlock", "womanIntimacyUnlock"}) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : operator.getAsJsonArray(key)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("unlock", closeNum >= row.get("closeNum").getAsInt() ? 1 : 0);
                rows.add(row);
            }
            config.add(key, rows);
        }
        JsonObject o = new JsonObject();
        o.addProperty("closeNum", String.valueOf(closeNum));
        o.add("currentLevel", intimacyLevel(call, closeNum));
        o.add("nextLevel", next);
        o.addProperty("nextLevelCloseNum", next == null ? 0 : next.get("value").getAsInt() - closeNum);
        o.add("intimacyConfig", config);
        return o;
    }

    /**
     * The gifts on sale (GiftResourceResponse): the operator's gifts of the giftType the panel asks (the 互动 page's 15; without one,
     * or the 特权 page's 2, which VipKnapsackFragment names 普通礼物, the ordinary ones: 1) with their count choices, and the closeness rate the panel previews.
     */
    static Object giftList(Call call) throws ApiError {
        Store.User me = call.requireUser();
        long type = MineApi.num(call.param("gift"), "giftType", 1);
        JsonObject o = list("giftList", gifts(call, type == 2 ? 1 : type));
        o.add("giftNumberMap", table(call, "giftNumbers", JsonObject::new).deepCopy());
        o.addProperty("diamond", call.store.balances.getOrDefault(me.id, 0L));
        o.addProperty("closeRate", closeRate(call));
        return o;
    }

    /** The operator's gifts (chat.gifts) of the giftType. */
    static JsonArray gifts(Call call, long type) {
        JsonArray gifts = new JsonArray();
        for (JsonElement e : table(call, "gifts", JsonArray::new)) {
            if (e.getAsJsonObject().get("giftType").getAsLong() == type) gifts.add(e);
        }
        return gifts;
    }

    /**
     * {sendIM: {toUserId, content}}: a truth question / chatterbox sent to the peer; a truth question asked (/chat#101,
     * not type 2, an answer) goes to the pair as a truth message (customType 16), one of the operator's questions.
     */
    static Object truth(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = payload(call, "sendIM");
        Store.User peer = other(call, p, "toUserId");
        if (HomeApi.relation(call, "blacklist", peer.id).contains(me.id)) throw new ApiError(11, "您已被对方拉黑");
        if (call.endpoint.equals("/chat#101") && !str(p, "type").equals("2")) {
            JsonArray questions = table(call, "truthQuestions", JsonArray::new);
            JsonObject msg = new JsonObject();
            msg.addProperty("customType", 16);
            msg.addProperty("content", "真心话：" + questions.get(java.util.concurrent.ThreadLocalRandom.current().nextInt(questions.size())).getAsString());
            com.tencent.imsdk.v2.V2TIMRestApi.sendC2CCustomMessage(String.valueOf(me.id), String.valueOf(peer.id), msg.toString());
        }
        JsonObject o = new JsonObject();
        o.addProperty("closeNum", String.valueOf(raiseCloseness(call, me.id, peer.id)));
        return o;
    }

    /** user id -> liked emoticons. */
    static List<JsonObject> likedEmoticons(Call call, long userId) {
        Map<Long, List<JsonObject>> map = table(call, "emoticons", LinkedHashMap::new);
        return map.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    static Object emoticons(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray rows = new JsonArray();
        likedEmoticons(call, me.id).forEach(rows::add);
        return list("list", rows);
    }

    /** {requestParam: {md5, url}}: likes an emoticon once. */
    static Object likeEmoticon(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = payload(call, "requestParam");
        List<JsonObject> mine = likedEmoticons(call, me.id);
        for (JsonObject e : mine) {
            if (str(e, "md5").equals(str(p, "md5"))) throw new ApiError(400, "表情已添加");
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", table(call, "emoticonIds", () -> new int[]{1})[0]++);
        e.addProperty("md5", str(p, "md5"));
        e.addProperty("gif", str(p, "url"));
        mine.add(0, e);
        JsonObject wrapper = new JsonObject(); // EmoticonWrapper
        wrapper.add("emoticon", e);
        return wrapper;
    }

    static Object deleteEmoticons(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = payload(call, "requestParam");
        Set<Integer> ids = new HashSet<>();
        if (p.has("ids")) p.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsInt()));
        likedEmoticons(call, me.id).removeIf(e -> ids.contains(e.get("id").getAsInt()));
        return null;
    }

    /** {requestParam: {ids}}: the liked emoticons in the order of ids (those not named keep theirs, after them). */
    static Object orderEmoticons(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = payload(call, "requestParam");
        List<JsonObject> mine = likedEmoticons(call, me.id);
        List<JsonObject> ordered = new ArrayList<>();
        if (p.has("ids")) {
            for (JsonElement id : p.getAsJsonArray("ids")) {
                for (JsonObject e : mine) {
                    if (e.get("id").getAsInt() == id.getAsInt() && !ordered.contains(e)) ordered.add(e);
                }
            }
        }
        for (JsonObject e : mine) if (!ordered.contains(e)) ordered.add(e);
        mine.clear();
        mine.addAll(ordered);
        return null;
    }

    /** {requestParam: {id}}: moves a liked emoticon to the front. */
    static Object emoticonToFront(Call call) throws ApiError {
        Store.User me = call.requireUser();
        int id = payload(call, "requestParam").get("id").getAsInt();
        List<JsonObject> mine = likedEmoticons(call, me.id);
        for (JsonObject e : mine) {
            if (e.get("id").getAsInt() == id) {
                mine.remove(e);
                mine.add(0, e);
                return null;
            }
        }
        throw new ApiError(400, "表情不存在");
    }

    /**
     * {requestParam | emoticons (the search sheet's): {keyword, hot (isHot in the chat input's search)}}: the GIF
     * emoticons of the operator's table (GifEmojiResponse rows {dataId, gif, md5, w, h} with their "keywords" and
     * "hot" mark): the hot ones, else those whose keywords hold the keyword.
     */
    static Object searchEmoticons(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = payload(call, call.body.has("emoticons") ? "emoticons" : "requestParam");
        boolean hot = str(p, "hot").equals("true") || str(p, "isHot").equals("true");
        String keyword = str(p, "keyword").trim();
        JsonArray rows = new JsonArray();
        for (JsonElement e : table(call, "gifEmoticons", JsonArray::new)) {
            JsonObject g = e.getAsJsonObject();
            if (hot ? g.has("hot") && g.get("hot").getAsBoolean() : !keyword.isEmpty() && str(g, "keywords").contains(keyword)) {
                rows.add(g);
            }
        }
        return list("emoticons", rows);
    }

    /** The newest online user of the other gender the caller has not greeted, as a fate meeting (FateMeeting); else none. */
    static Object newFateMeeting(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Set<Long> greeted = HomeApi.relation(call, "sayHi", me.id);
        for (Store.User u : HomeApi.others(call, me)) {
            if (u.token == null || greeted.contains(u.id)) continue;
            JsonObject row = HomeApi.row(call, me, u);
            JsonObject b = new JsonObject();
            b.addProperty("userId", u.id);
            b.addProperty("headImgUrl", u.str("headImgUrl"));
            b.addProperty("nickName", u.str("nickName"));
            b.addProperty("gender", u.gender());
            b.addProperty("age", Math.max(u.age(), 0));
            b.addProperty("city", u.str("city"));
            if (row.has("distance")) b.add("distance", row.get("distance"));
            b.addProperty("declaration", u.str("declaration"));
            JsonObject o = new JsonObject();
            o.add("userBase", b);
            return o;
        }
        return null;
    }

    /** The app's activity check on opening the messages tab: a logged-in user passes. */
    static Object activityCheck(Call call) throws ApiError {
        call.requireUser();
        return null;
    }

    /** {requestParam: {toUserId}}: the chat's free bag, subsidy or lucky bag of the peer: none are kept, the peer must exist. */
    static Object peerOnly(Call call) throws ApiError {
        call.requireUser();
        other(call, payload(call, "requestParam"), "toUserId");
        return null;
    }

    /** {requestParam: {partyId}}: whether the party a message names is still there. */
    static Object partyStatus(Call call) throws ApiError {
        call.requireUser();
        String id = str(payload(call, "requestParam"), "partyId");
        for (JsonObject p : VoiceApi.parties(call).values()) {
            if (str(p, "partyId").equals(id)) return null;
        }
        throw new ApiError(1, "房间不存在");
    }

    /** {requestParam: {seq, createTime (ms)}}: a message may be revoked within two minutes of sending. */
    static Object revoke(Call call) throws ApiError {
        call.requireUser();
        long sent = payload(call, "requestParam").get("createTime").getAsLong();
        if (System.currentTimeMillis() - sent > 120_000) throw new ApiError(400, "发送超过2分钟的消息不能撤回");
        return null;
    }

    /** {requestParam: {toUserId, recentMessages}}: replies to suggest: the caller's saved words (AiInspirationReplyResponse). */
    static Object replies(Call call) throws ApiError {
        Store.User me = call.requireUser();
        other(call, payload(call, "requestParam"), "toUserId");
        JsonArray replies = new JsonArray();
        for (JsonObject g : greetings(call, me.id)) {
            if (g.get("messageType").getAsInt() == 2) replies.add(g.get("messageContent"));
        }
        return list("replies", replies);
    }

    /** The caller's active privilege prompt (PriviegeJump), kept per user id; none (null) when the table has none. */
    static Object privilege(Call call) throws ApiError {
        Store.User me = call.requireUser();
        Map<Long, JsonObject> map = table(call, "privileges", LinkedHashMap::new);
        return map.get(me.id);
    }

    /** The message reward configuration (MsgRewardConfig): the rows the table holds. */
    static Object rewardConfigs(Call call) throws ApiError {
        call.requireUser();
        return list("rewardConfigList", table(call, "rewardConfigs", JsonArray::new));
    }

    // ---- messages tab

    /** {requestParam: {userIds}}: which of the users are online (logged in). */
    static Object onlineUsers(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = payload(call, "requestParam");
        JsonArray online = new JsonArray();
        if (p.has("userIds") && p.get("userIds").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("userIds")) {
                Store.User u = call.store.users.get(e.getAsLong());
                if (u != null && u.token != null) online.add(String.valueOf(u.id));
            }
        }
        return list("onlineUserIds", online);
    }

    /** The call records (rooms) the user took part in, newest first. */
    static List<JsonObject> rooms(Call call) {
        return table(call, "rooms", ArrayList::new);
    }

    static Store.User peerOf(Call call, JsonObject room, Store.User me) {
        long caller = room.get("caller").getAsLong();
        return call.store.users.get(caller == me.id ? room.get("callee").getAsLong() : caller);
    }

    /** {pageNum}: the caller's ended calls, 20 a page (CallRecordResponse). */
    static Object callRecords(Call call) throws ApiError {
        Store.User me = call.requireUser();
        int page = Math.max(1, call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject room : rooms(call)) {
            if (room.has("endTime") && (room.get("caller").getAsLong() == me.id || room.get("callee").getAsLong() == me.id)
                    && !room.getAsJsonArray("deletedBy").contains(new com.google.gson.JsonPrimitive(me.id))) {
                mine.add(0, room);
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
            JsonObject room = mine.get(i);
            Store.User peer = peerOf(call, room, me);
            JsonObject r = new JsonObject();
            r.addProperty("userId", String.valueOf(peer.id));
            r.addProperty("nickName", peer.str("nickName"));
            r.addProperty("headImgUrl", peer.str("headImgUrl"));
            r.addProperty("age", peer.age() < 0 ? "" : String.valueOf(peer.age()));
            r.addProperty("roomId", room.get("roomId").getAsString());
            r.addProperty("roomType", room.get("type").getAsInt());
            r.addProperty("callOrReceive", room.get("caller").getAsLong() == me.id ? 1 : 2);
            long seconds = room.get("duration").getAsLong();  // an answered call's length, as mm:ss; "0": not answered
            r.addProperty("callDuration", room.has("answerTime") ? String.format("%02d:%02d", seconds / 60, seconds % 60) : "0");
            r.addProperty("dialDate", room.get("startTime").getAsString());
            r.addProperty("isOnline", peer.token != null ? 1 : 0);
            rows.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("userRtcRecordPage", list("callRecordList", rows));
        o.add("recommendPage", list("callRecordList", new JsonArray()));
        return o;
    }

    /** {room: {roomId}}: hides a call record from the caller's list. */
    static Object deleteCallRecord(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject room = room(call, str(payload(call, "room"), "roomId"));
        room.getAsJsonArray("deletedBy").add(me.id);
        return null;
    }

    /** {noReplyMsgUser: {userIds}}: those of the users the caller greeted who never answered. */
    static Object noReplyUsers(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonArray ids = new JsonArray();
        for (Long id : HomeApi.relation(call, "sayHi", me.id)) {
            if (!HomeApi.relation(call, "sayHi", id).contains(me.id)) ids.add(String.valueOf(id));
        }
        return list("userIdList", ids);
    }

    // ---- chat square

    /** The squares: {groupId, tab} rows of the store's table (ChatSquareResponse). */
    static Object squares(Call call) throws ApiError {
        call.requireUser();
        JsonObject o = list("squareTabs", table(call, "squares", JsonArray::new));
        o.add("appBannerList", new JsonArray());
        o.addProperty("familyRecruitNum", 0);
        return o;
    }

    /** {requestParam: {groupKey}}: the square's task configurations (SquareTasksResponse), kept per group key. */
    static Object squareTasks(Call call) throws ApiError {
        call.requireUser();
        String key = str(payload(call, "requestParam"), "groupKey");
        Map<String, JsonArray> map = table(call, "squareTasks", LinkedHashMap::new);
        return list("confs", map.getOrDefault(key, new JsonArray()));
    }

    static Map<String, Map<Long, Long>> memberTable(Call call) {
        return table(call, "squareMembers", LinkedHashMap::new);
    }

    /** The square of a group id, or of the number in it (the family id the app sends for a square's group). */
    static JsonObject square(Call call, String id) throws ApiError {
        for (JsonElement e : table(call, "squares", JsonArray::new)) {
            String groupId = str(e.getAsJsonObject(), "groupId");
            java.util.regex.Matcher number = java.util.regex.Pattern.compile("-?\\d+").matcher(groupId);
            if (groupId.equals(id) || number.find() && number.group().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(4, "频道不存在");
    }

    /** {requestParam: {familyId}} (the square's group id or its number): joins it unless it is full. */
    static Object joinSquare(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject square = square(call, str(payload(call, "requestParam"), "familyId"));
        String groupId = str(square, "groupId");
        Map<Long, Long> members = memberTable(call).computeIfAbsent(groupId, k -> new LinkedHashMap<>());
        int limit = square.has("limit") ? square.get("limit").getAsInt() : Integer.MAX_VALUE;
        if (!members.containsKey(me.id) && members.size() >= limit) throw new ApiError(3, "当前频道人数爆满");
        members.putIfAbsent(me.id, System.currentTimeMillis());
        return null;
    }

    /** {requestParam: {familyId}}: the square's members, by joining time (ChatSquareMembersResponse). */
    static Object squareMembers(Call call) throws ApiError {
        Store.User me = call.requireUser();
        String groupId = str(square(call, str(payload(call, "requestParam"), "familyId")), "groupId");
        JsonArray rows = new JsonArray();
        for (Map.Entry<Long, Long> m : memberTable(call).getOrDefault(groupId, new LinkedHashMap<>()).entrySet()) {
            Store.User u = call.store.users.get(m.getKey());
            if (u == null) continue;
            JsonObject r = HomeApi.row(call, me, u);
            r.addProperty("createDate", m.getValue());
            rows.add(r);
        }
        return list("familySquareMembers", rows);
    }

    // ---- calls

    static JsonObject room(Call call, String roomId) throws ApiError {
        for (JsonObject room : rooms(call)) {
            if (room.get("roomId").getAsString().equals(roomId)) return room;
        }
        throw new ApiError(400, "通话不存在");
    }

    /**
     * {sendIM: {toUserId, type, ...}}: whether the callee can be called now (CallBeforeResponse): the caller's
     * diamonds, and whether the pair's closeness is enough (any greeting, message or gift between them).
     */
    static Object callBefore(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = payload(call, "sendIM");
        Store.User to = other(call, p, "toUserId");
        if (to == me) throw new ApiError(400, "不能呼叫自己");
        if (HomeApi.relation(call, "blacklist", to.id).contains(me.id)) throw new ApiError(11, "您已被对方拉黑");
        JsonObject o = new JsonObject();
        o.addProperty("callType", p.has("type") ? p.get("type").getAsInt() : 1);
        o.addProperty("diamond", String.valueOf(call.store.balances.getOrDefault(me.id, 0L)));
        o.addProperty("closeNumEnough", closeness(call, me.id, to.id) > 0);
        o.addProperty("openCallDialog", false);
        return o;
    }

    /** {sendIM: {toUserId, type, knapsackId}}: opens a room for a call to the user (DiallingResponse / RoomResponse); a card's id is kept on it. */
    static Object dial(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = payload(call, "sendIM");
        Store.User to = other(call, p, "toUserId");
        if (to == me) throw new ApiError(400, "不能呼叫自己");
        if (HomeApi.relation(call, "blacklist", to.id).contains(me.id)) throw new ApiError(11, "您已被对方拉黑");
        if (to.token == null) throw new ApiError(1002, "对方不在线");
        int roomId = newRoom(call, me, to, p.has("type") ? p.get("type").getAsInt() : 1);
        if (p.has("knapsackId")) rooms(call).get(rooms(call).size() - 1).add("knapsackId", p.get("knapsackId")); // a call made on a call card
        return roomAnswer(roomId, me);
    }

    /** The caller's way into a call room (DiallingResponse / RoomResponse). */
    static JsonObject roomAnswer(int roomId, Store.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("roomId", roomId);
        o.addProperty("privateMapKey", Store.random(8));
        o.addProperty("sdkAppId", SDK_APP_ID);
        o.addProperty("sinVal", me.sig);
        o.addProperty("openFace", true);
        return o;
    }

    /**
     * {sendIM: {toUserId, roomId}}: the room the call starts in, asked for once the call screen opens: the room the
     * caller dialled (/im#10) when the app names it and it is still open, else a new one.
     */
    static Object callRoom(Call call) throws ApiError {
        Store.User me = call.requireUser();
        for (JsonObject room : rooms(call)) {
            if (room.get("roomId").getAsString().equals(str(payload(call, "sendIM"), "roomId"))
                    && room.get("caller").getAsLong() == me.id && !room.has("endTime")) {
                return roomAnswer(room.get("roomId").getAsInt(), me);
            }
        }
        return dial(call);
    }

    /**
     * A new call room of the caller and callee (its call record), by its id. The caller's call SDK invites the callee
     * through IM; for a caller acting through 'as' (not this phone's IM user) the backend sends that invitation.
     */
    static int newRoom(Call call, Store.User caller, Store.User callee, int type) {
        JsonObject room = new JsonObject();
        int roomId = 100000 + rooms(call).size() + 1;
        room.addProperty("roomId", String.valueOf(roomId));
        room.addProperty("caller", caller.id);
        room.addProperty("callee", callee.id);
        room.addProperty("type", type);
        room.addProperty("startTime", LocalDateTime.now().format(DATE_TIME));
        room.addProperty("duration", "0");
        room.add("deletedBy", new JsonArray());
        if (!String.valueOf(caller.id).equals(com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser())) {
            com.tencent.imsdk.v2.V2TIMRestApi.invite(String.valueOf(caller.id), String.valueOf(callee.id), callData(room), false);
        }
        rooms(call).add(room);
        return roomId;
    }

    /** The signalling data of a room's call (type 0 voice, 1 video) as the call SDK sends it. */
    static String callData(JsonObject room) {
        JsonObject data = new JsonObject();
        data.addProperty("businessID", "av_call");
        data.addProperty("call_type", room.get("type").getAsInt() + 1);
        data.add("room_id", room.get("roomId"));
        return data.toString();
    }

    /** {sendIM: {toUserId (the caller), roomId}}: the callee answers (AnswerResponse). */
    static Object answer(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = payload(call, "sendIM");
        JsonObject room = room(call, str(p, "roomId"));
        if (room.get("callee").getAsLong() != me.id) throw new ApiError(400, "不是您的通话");
        if (room.has("endTime")) throw new ApiError(13, "通话已结束");
        room.addProperty("answerTime", System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("roomId", room.get("roomId").getAsString());
        o.addProperty("privateMapKey", Store.random(8));
        o.addProperty("sdkAppId", SDK_APP_ID);
        o.addProperty("sinVal", me.sig);
        o.addProperty("openFace", true);
        return o;
    }

    /** {sendIM: {formUserId, toUserId}}: the peer (the one of the two who is not asking) and the prices of a call with them (CallDetailsResponse). */
    static Object callDetails(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject ask = payload(call, "sendIM");
        // the called side asks with the caller as formUserId and itself as toUserId
        Store.User peer = other(call, ask, String.valueOf(me.id).equals(str(ask, "toUserId")) ? "formUserId" : "toUserId");
        JsonObject o = new JsonObject();
        JsonObject target = HomeApi.row(call, me, peer);
        target.addProperty("headImgUrl", peer.str("headImgUrl")); // the screen reads it also when there is none
        o.add("targetUserBase", target);
        o.addProperty("diamond", "0");
        o.addProperty("payUser", false);
        o.addProperty("closeNum", closeness(call, me.id, peer.id));
        o.addProperty("dialingTopText", "");
        o.addProperty("dialingBottomText", "");
        o.addProperty("callingText", "");
        o.add("albumList", new JsonArray());
        o.add("callCheckRule", new JsonArray());
        return o;
    }

    /** {sendIM: {toUserId, roomId, type, endType}}: ends the call; its length is kept on the record. */
    static Object endCall(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject room = room(call, str(payload(call, "sendIM"), "roomId"));
        if (room.get("caller").getAsLong() != me.id && room.get("callee").getAsLong() != me.id) {
            throw new ApiError(400, "不是您的通话");
        }
        if (!room.has("endTime")) {
            // an unanswered call's invitation still open (a side acting through 'as' has no call SDK to end it) ends through IM:
            // the caller cancels it, the callee refuses it
            if (!room.has("answerTime")) {
                com.tencent.imsdk.v2.V2TIMRestApi.endInvitation(room.get("caller").getAsString(), room.get("callee").getAsString(),
                        room.get("caller").getAsLong() == me.id, callData(room));
            }
            room.addProperty("endTime", LocalDateTime.now().format(DATE_TIME));
            long seconds = room.has("answerTime") ? (System.currentTimeMillis() - room.get("answerTime").getAsLong()) / 1000 : 0;
            room.addProperty("duration", String.valueOf(seconds));
        }
        return null;
    }

    /**
     * {sendIM: {roomId, formUserId, realTime}}: the app's report of a call its user left (the evaluation report,
     * sent when a call is hung up after it was answered, or cancelled by the other side); the call ends there, as
     * with /im#70. The report is kept.
     */
    static Object callLeft(Call call) throws ApiError {
        BackendServer.report(call);
        return endCall(call);
    }

    // ---- fate match

    /**
     * {sendIM: {type}, ydAntiCheatToken}: starts matching; pairs with a waiting user of the other gender, who then
     * video-calls the caller: a call room of the pair, and the call's invitation through IM as the call SDK sends it.
     */
    static Object requestMatch(Call call) throws ApiError {
        Store.User me = call.requireUser();
        if (!call.body.has("ydAntiCheatToken") || str(call.body, "ydAntiCheatToken").isEmpty()) {
            throw new ApiError(400, "请求无效");
        }
        Map<Long, Long> waiting = waitingForMatch(call);
        long now = System.currentTimeMillis();
        waiting.values().removeIf(since -> now - since > MATCH_WAIT_MS);
        JsonObject o = new JsonObject();
        o.addProperty("showPopup", false);
        for (Store.User u : HomeApi.others(call, me)) {
            if (u.gender() != me.gender() && waiting.remove(u.id) != null) {
                newRoom(call, u, me, 1);
                return o;
            }
        }
        waiting.put(me.id, now);
        JsonObject state = new JsonObject();
        state.addProperty("showPopup", false);
        state.addProperty("expireTime", now + MATCH_WAIT_MS);
        HomeApi.table(call, "fateMatch", java.util.HashMap<Long, JsonObject>::new).put(me.id, state);
        return o;
    }

    /** A match request waits this long for a partner. */
    static final long MATCH_WAIT_MS = 60_000;

    /** user id -> when the user asked to be matched. */
    static Map<Long, Long> waitingForMatch(Call call) {
        return table(call, "matching", LinkedHashMap::new);
    }
}
