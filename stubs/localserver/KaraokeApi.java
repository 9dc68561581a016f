// Stand-in for the app backend's karaoke endpoints of a voice party room (module "/voice", payload under
// "voiceReqDto"): the song catalog (recommended and searched), songs requested into a room's queue, the singer
// invited when a song comes up, the sing confirmed, finished or given up, the songs a user has sung and
// collected, and the audience song switch. A room's sing is its "ktvSync" state, kept in the party info and set
// as the room's IM group attribute "ktvSync" ({"current": state}) so the room's members see it.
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
 * The catalog is the table "voice.ktv.songs" (KaraokeSong rows: songId, songName, singerName, coverUrl,
 * duration, vendor...). Each room's queue is "voice.ktv.queues" by roomId, rows of KaraokeQueue (queueId,
 * requestUserId, song) in singing order; the head of the queue is the song sung next. When the room has no
 * sing, the requester of the head song is invited (a kVoiceKtvInvite message from the system account -10);
 * confirming makes it the room's sing, and finishing or giving it up moves on to the next song.
 */
public final class KaraokeApi {
    private KaraokeApi() {
    }

    static void register(BackendServer s) {
        s.register("/voice", 140, KaraokeApi::queue);
        s.register("/voice", 141, KaraokeApi::roomState);
        s.register("/voice", 142, KaraokeApi::search);
        s.register("/voice", 143, call -> songList(call, collected(call, call.requireUser().id)));
        s.register("/voice", 144, call -> songList(call, catalog(call)));
        s.register("/voice", 145, call -> songList(call, sung(call, call.requireUser().id)));
        s.register("/voice", 146, KaraokeApi::audienceSongSwitch);
        s.register("/voice", 147, KaraokeApi::requestSong);
        s.register("/voice", 148, KaraokeApi::pinTop);
        s.register("/voice", 149, KaraokeApi::remove);
        s.register("/voice", 150, KaraokeApi::confirmSing);
        s.register("/voice", 151, call -> endSing(call, false));
        s.register("/voice", 152, call -> endSing(call, true));
        s.register("/voice", 154, KaraokeApi::heartbeat);
        s.register("/voice", 155, KaraokeApi::toggleCollect);
    }

    static List<JsonObject> catalog(Call call) {
        return call.store.table("voice.ktv.songs", ArrayList::new);
    }

    private static List<JsonObject> queue(Call call, String roomId) {
        return call.store.<Map<String, List<JsonObject>>>table("voice.ktv.queues", LinkedHashMap::new)
                .computeIfAbsent(roomId, k -> new ArrayList<>());
    }

    private static List<JsonObject> sung(Call call, long userId) {
        return call.store.<Map<Long, List<JsonObject>>>table("voice.ktv.sung", LinkedHashMap::new)
                .computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static List<JsonObject> collected(Call call, long userId) {
        return call.store.<Map<Long, List<JsonObject>>>table("voice.ktv.collected", LinkedHashMap::new)
                .computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static JsonObject party(Call call, String roomId) throws ApiError {
        call.requireUser();
        JsonObject p = VoiceApi.parties(call).get(roomId);
        if (p == null) throw new ApiError(1, "房间不存在");
        return p;
    }

    /** The room's sing: its ktvSync state, an idle one (roomStatus 0) when none was started. */
    static JsonObject sync(JsonObject party) {
        JsonElement e = party.get("ktvSync");
        if (e == null || !e.isJsonObject()) {
            JsonObject idle = new JsonObject();
            idle.addProperty("roomStatus", 0);
            idle.addProperty("audienceSongSwitch", 0);
            idle.addProperty("queueSize", 0);
            party.add("ktvSync", idle);
            return idle;
        }
        return e.getAsJsonObject();
    }

    private static boolean singing(JsonObject sync) {
        return num(sync, "roomStatus") != 0 && sync.has("currentSong");
    }

    /**
     * Sets the room's sing on its IM group, where the members' room engines read it, and tells the members the
     * queue's size (kKtvQueueSize).
     */
    private static void publish(Call call, String roomId, JsonObject party) {
        JsonObject sync = sync(party);
        sync.addProperty("queueSize", queue(call, roomId).size());
        JsonObject value = new JsonObject();
        value.add("current", sync);
        Map<String, String> attrs = new LinkedHashMap<>();
        attrs.put("ktvSync", value.toString());
        com.tencent.imsdk.v2.V2TIMRestApi.modifyGroupAttributes(roomId, attrs);
        JsonObject size = new JsonObject();
        size.addProperty("queueSize", queue(call, roomId).size());
        push(roomId, "kKtvQueueSize", size);
    }

    private static void push(String roomId, String type, JsonObject content) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.addProperty("content", content.toString());
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupCustomData(roomId, event.toString());
    }

    private static Object queue(Call call) throws ApiError {
        String roomId = str(call.param("voiceReqDto"), "roomId");
        party(call, roomId);
        JsonObject o = new JsonObject();
        JsonArray queues = new JsonArray();
        for (JsonObject q : queue(call, roomId)) queues.add(q);
        o.add("queues", queues);
        o.addProperty("queueSize", queues.size());
        return o;
    }

    /** The room's sing as KaraokeSingState (null when no one sings) and the queue's size. */
    private static Object roomState(Call call) throws ApiError {
        String roomId = str(call.param("voiceReqDto"), "roomId");
        JsonObject sync = sync(party(call, roomId));
        JsonObject o = new JsonObject();
        if (singing(sync)) {
            JsonObject singer = sync.getAsJsonObject("currentSinger");
            JsonObject state = new JsonObject();
            state.addProperty("pickSongId", String.valueOf(num(sync, "currentQueueId")));
            state.add("song", sync.get("currentSong"));
            state.addProperty("singBy", String.valueOf(num(sync, "currentSingerId")));
            state.addProperty("nickName", str(singer, "nickName"));
            state.addProperty("headImgUrl", str(singer, "headImgUrl"));
            state.addProperty("gender", num(singer, "gender"));
            state.addProperty("isTempMicUser", false);
            state.addProperty("tempMicIndex", -1);
            state.addProperty("singerGender", num(singer, "gender"));
            o.add("singState", state);
        }
        o.addProperty("queueSize", queue(call, roomId).size());
        return o;
    }

    private static Object search(Call call) throws ApiError {
        call.requireUser();
        String keyword = str(call.param("voiceReqDto"), "keyword").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject song : catalog(call)) {
            if (str(song, "songName").contains(keyword) || str(song, "singerName").contains(keyword)) found.add(song);
        }
        return songList(call, found);
    }

    /** KaraokeSongListResponse of the songs, each marked as collected by the caller or not. */
    private static Object songList(Call call, List<JsonObject> songs) throws ApiError {
        Store.User me = call.requireUser();
        List<JsonObject> mine = collected(call, me.id);
        JsonArray array = new JsonArray();
        for (JsonObject song : songs) {
            JsonObject o = song.deepCopy();
            boolean isCollected = false;
            for (JsonObject c : mine) isCollected |= str(c, "songId").equals(str(song, "songId"));
            o.addProperty("isCollected", isCollected);
            array.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("songs", array);
        o.addProperty("total", array.size());
        return o;
    }

    private static Object audienceSongSwitch(Call call) throws ApiError {
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        JsonObject party = party(call, roomId);
        sync(party).addProperty("audienceSongSwitch", num(p, "audienceSongSwitch"));
        publish(call, roomId, party);
        JsonObject change = new JsonObject();
        change.addProperty("audienceSongSwitch", num(p, "audienceSongSwitch"));
        push(roomId, "kAudienceSongSwitch", change);
        return new JsonObject();
    }

    /**
     * The song goes to the end of the room's queue; a room with no sing invites the head song's requester. While the
     * audience song switch is off (0) only the seated request songs.
     */
    private static Object requestSong(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        JsonObject party = party(call, roomId);
        if (num(sync(party), "audienceSongSwitch") == 0 && !VoiceApi.isSeated(VoiceApi.seats(call).get(roomId), me.id)) {
            throw new ApiError(1, "房主已关闭麦下点歌，请上麦后点歌");
        }
        JsonObject song = p.getAsJsonObject("song");
        if (song == null || str(song, "songId").isEmpty()) throw new ApiError(1, "歌曲不存在");
        List<JsonObject> queue = queue(call, roomId);
        for (JsonObject q : queue) {
            if (str(q.getAsJsonObject("song"), "songId").equals(str(song, "songId"))) throw new ApiError(1, "该歌曲已在队列中");
        }
        long queueId = ++call.store.table("voice.ktv.lastQueueId", () -> new long[]{5000})[0];
        JsonObject item = new JsonObject();
        item.addProperty("queueId", queueId);
        item.addProperty("requestUserId", String.valueOf(me.id));
        JsonObject queued = song.deepCopy();
        queued.addProperty("resourceId", str(p, "resourceId"));
        queued.addProperty("queueId", queueId);
        queued.addProperty("isInQueue", true);
        item.add("song", queued);
        queue.add(item);
        if (!singing(sync(party))) inviteNext(call, roomId, party);
        else publish(call, roomId, party);
        return item;
    }

    /** The head of the queue is the next song: its requester is asked to sing it. */
    private static void inviteNext(Call call, String roomId, JsonObject party) {
        List<JsonObject> queue = queue(call, roomId);
        publish(call, roomId, party);
        if (queue.isEmpty()) return;
        JsonObject head = queue.get(0);
        JsonObject invite = new JsonObject();
        invite.addProperty("queueId", num(head, "queueId"));
        invite.addProperty("partyId", num(party, "partyId"));
        invite.addProperty("songName", str(head.getAsJsonObject("song"), "songName"));
        invite.addProperty("invitedUserId", Long.parseLong(str(head, "requestUserId")));
        JsonObject event = new JsonObject();
        event.addProperty("type", "kVoiceKtvInvite");
        event.addProperty("content", invite.toString());
        com.tencent.imsdk.v2.V2TIMRestApi.sendC2CCustomMessage("-10", str(head, "requestUserId"), event.toString());
    }

    private static JsonObject queued(Call call, String roomId, String queueId) throws ApiError {
        for (JsonObject q : queue(call, roomId)) {
            if (String.valueOf(num(q, "queueId")).equals(queueId)) return q;
        }
        throw new ApiError(1, "歌曲不在队列中");
    }

    private static Object pinTop(Call call) throws ApiError {
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        party(call, roomId);
        JsonObject item = queued(call, roomId, str(p, "queueId"));
        List<JsonObject> queue = queue(call, roomId);
        // the song being sung stays first; the pinned one comes right after it
        int at = singing(sync(VoiceApi.parties(call).get(roomId))) && !queue.isEmpty() && queue.get(0) != item ? 1 : 0;
        queue.remove(item);
        queue.add(Math.min(at, queue.size()), item);
        return new JsonObject();
    }

    private static Object remove(Call call) throws ApiError {
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        JsonObject party = party(call, roomId);
        JsonObject item = queued(call, roomId, str(p, "queueId"));
        if (singing(sync(party)) && num(sync(party), "currentQueueId") == num(item, "queueId")) throw new ApiError(1, "歌曲正在演唱");
        queue(call, roomId).remove(item);
        publish(call, roomId, party);
        return new JsonObject();
    }

    /** The invited requester takes the head song: it becomes the room's sing, with the caller as its singer. */
    private static Object confirmSing(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        JsonObject party = party(call, roomId);
        JsonObject item = queued(call, roomId, str(p, "queueId"));
        if (!str(item, "requestUserId").equals(String.valueOf(me.id))) throw new ApiError(1, "不是您点的歌曲");
        JsonObject sync = sync(party);
        if (singing(sync) && num(sync, "currentQueueId") != num(item, "queueId")) throw new ApiError(1, "当前有人正在演唱");
        JsonObject singer = new JsonObject();
        singer.addProperty("userId", me.id);
        singer.addProperty("nickName", me.str("nickName"));
        singer.addProperty("headImgUrl", me.str("headImgUrl"));
        singer.addProperty("gender", me.gender());
        sync.addProperty("roomStatus", 1);
        sync.addProperty("currentQueueId", num(item, "queueId"));
        sync.addProperty("currentSingerId", me.id);
        sync.add("currentSong", item.get("song").deepCopy());
        sync.add("currentSinger", singer);
        long[] seats = VoiceApi.seats(call).get(roomId);
        if (seats != null) {
            for (int i = 0; i < seats.length; i++) if (seats[i] == me.id) sync.addProperty("singingMicIndex", i);
        }
        publish(call, roomId, party);
        return new JsonObject();
    }

    /**
     * The sing of the queue item ends: finished (kept among the singer's sung songs) or given up. The song leaves
     * the queue, the room's sing ends and the next song's requester is invited.
     */
    private static Object endSing(Call call, boolean finished) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        JsonObject party = party(call, roomId);
        JsonObject item = queued(call, roomId, str(p, "queueId"));
        JsonObject sync = sync(party);
        boolean current = singing(sync) && num(sync, "currentQueueId") == num(item, "queueId");
        if (finished && current) sung(call, Long.parseLong(str(item, "requestUserId"))).add(0, item.getAsJsonObject("song").deepCopy());
        queue(call, roomId).remove(item);
        if (current || !singing(sync)) {
            for (String key : new String[]{"currentQueueId", "currentSingerId", "currentSong", "currentSinger", "singingMicIndex"}) sync.remove(key);
            sync.addProperty("roomStatus", 0);
            inviteNext(call, roomId, party);
        } else {
            publish(call, roomId, party);
        }
        return new JsonObject();
    }

    private static Object heartbeat(Call call) throws ApiError {
        JsonObject p = call.param("voiceReqDto");
        String roomId = str(p, "roomId");
        JsonObject sync = sync(party(call, roomId));
        if (!singing(sync) || !String.valueOf(num(sync, "currentQueueId")).equals(str(p, "queueId"))) throw new ApiError(1, "演唱已结束");
        return new JsonObject();
    }

    private static Object toggleCollect(Call call) throws ApiError {
        Store.User me = call.requireUser();
        JsonObject p = call.param("voiceReqDto");
        String songId = str(p, "songId");
        List<JsonObject> mine = collected(call, me.id);
        mine.removeIf(s -> str(s, "songId").equals(songId));
        if (p.has("collected") && p.get("collected").getAsBoolean()) {
            JsonObject song = null;
            for (JsonObject s : catalog(call)) if (str(s, "songId").equals(songId)) song = s.deepCopy();
            if (song == null) {
                song = new JsonObject();
                song.addProperty("songId", songId);
                song.addProperty("songName", str(p, "songName"));
                song.addProperty("singerName", str(p, "singerName"));
            }
            mine.add(0, song);
        }
        return new JsonObject();
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p == null ? null : p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject p, String key) {
        JsonElement e = p == null ? null : p.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
