// Stand-in for the app backend's voice-room endpoints of the PaiPai play (guests apply with a relation, duration and
// base price, the host reviews them, rounds are confirmed and ended, the relations made are ranked) and of the
// mythical beast rankings.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.BackendServer.ApiError;
import localserver.BackendServer.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Voice endpoints (module "/voice", payload under "voiceReqDto"). PaiPai applications live in "voice.paipai.applies"
 * by id, with status 0 waiting, or the verdict the host gave through reviewApply; a guest list of type N lists the
 * room's applications of status N. The apply options (relations, durations, base prices) and the relations made
 * ("voice.paipai.relations", rows of PaiPaiRelationRankRecord with an endTime in ms) are tables the store holds.
 */
public final class VoiceApi {
    private static final long DAY_MS = 24L * 3600 * 1000;

    private VoiceApi() {
    }

    static void register(BackendServer s) {
        s.register("/voice", 188, VoiceApi::mythicalRank);
        s.register("/voice", 189, VoiceApi::mythicalRank);
        s.register("/voice", 190, call -> call.store.table("voice.paipai.options", VoiceApi::emptyOptions));
        s.register("/voice", 191, VoiceApi::submitApply);
        s.register("/voice", 192, VoiceApi::checkCustomRelation);
        s.register("/voice", 193, VoiceApi::guestList);
        s.register("/voice", 194, VoiceApi::reviewApply);
        s.register("/voice", 195, VoiceApi::deleteGuest);
        s.register("/voice", 196, VoiceApi::confirmRound);
        s.register("/voice", 197, VoiceApi::endRound);
        s.register("/voice", 198, VoiceApi::relationRank);
    }

    static Map<Long, JsonObject> applies(Call call) {
        return call.store.table("voice.paipai.applies", LinkedHashMap::new);
    }

    static Map<Long, JsonObject> rounds(Call call) {
        return call.store.table("voice.paipai.rounds", LinkedHashMap::new);
    }

    private static JsonObject emptyOptions() {
        JsonObject o = new JsonObject();
        o.add("relations", new JsonArray());
        o.add("durations", new JsonArray());
        o.add("basePrices", new JsonArray());
        return o;
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static JsonObject apply(Call call, long id) throws ApiError {
        JsonObject a = applies(call).get(id);
        if (a == null) throw new ApiError(1, "申请不存在");
        return a;
    }

    private static Object checkCustomRelation(Call call) throws ApiError {
        call.requireUser();
        if (str(call.param("voiceReqDto"), "relationName").trim().isEmpty()) throw new ApiError(1, "请输入关系名称");
        return null;
    }

    private static Object submitApply(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        if (str(p, "roomId").isEmpty() || str(p, "relationName").trim().isEmpty()) throw new ApiError(1, "申请信息不完整");
        long id = applies(call).size() + 1;
        while (applies(call).containsKey(id)) id++;
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("roomId", str(p, "roomId"));
        a.addProperty("applicantId", me.id);
        a.addProperty("applicantName", me.str("nickName"));
        a.addProperty("applicantAvatar", me.str("headImgUrl"));
        a.addProperty("relationName", str(p, "relationName"));
        a.addProperty("relationSource", num(p, "relationSource"));
        a.addProperty("relationDurationSeconds", num(p, "relationDurationSeconds"));
        a.addProperty("basePrice", num(p, "basePrice"));
        a.addProperty("status", 0);
        applies(call).put(id, a);
        return null;
    }

    private static Object guestList(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonArray records = new JsonArray();
        for (JsonObject a : applies(call).values()) {
            if (str(a, "roomId").equals(str(p, "roomId")) && num(a, "status") == num(p, "type")) records.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }

    private static Object reviewApply(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        apply(call, num(p, "paipaiApplyId")).addProperty("status", num(p, "type"));
        return null;
    }

    private static Object deleteGuest(Call call) throws ApiError {
        call.requireUser();
        long id = num(call.param("voiceReqDto"), "paipaiApplyId");
        apply(call, id);
        applies(call).remove(id);
        return null;
    }

    private static Object confirmRound(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject r = rounds(call).computeIfAbsent(num(p, "paipaiRoundId"), k -> new JsonObject());
        r.addProperty("roomId", str(p, "roomId"));
        r.addProperty("confirmedBy", me.id);
        r.addProperty("confirm", p.has("confirm") && p.get("confirm").getAsBoolean());
        return null;
    }

    private static Object endRound(Call call) throws ApiError {
        call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        JsonObject r = rounds(call).get(num(p, "paipaiRoundId"));
        if (r == null || !str(r, "roomId").equals(str(p, "roomId"))) throw new ApiError(1, "本轮不存在");
        r.addProperty("ended", true);
        return null;
    }

    /** Type 1 ranks the relations made in the last day, type 2 in the last week, by final price. */
    private static Object relationRank(Call call) throws ApiError {
        call.requireUser();
        long since = System.currentTimeMillis() - (num(call.param("voiceReqDto"), "type") == 2 ? 7 * DAY_MS : DAY_MS);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : call.store.table("voice.paipai.relations", JsonArray::new)) {
            if (num(e.getAsJsonObject(), "endTime") >= since) rows.add(e.getAsJsonObject().deepCopy());
        }
        rows.sort((a, b) -> Long.compare(num(b, "finalPrice"), num(a, "finalPrice")));
        JsonArray records = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            records.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }

    /** The mythical rankings of a room as the store holds them ("voice.mythical.ranks" by roomId). */
    private static Object mythicalRank(Call call) throws ApiError {
        call.requireUser();
        Map<String, JsonObject> ranks = call.store.table("voice.mythical.ranks", LinkedHashMap::new);
        JsonObject o = ranks.get(str(call.param("voiceReqDto"), "roomId"));
        return o == null ? new JsonObject() : o;
    }
}
