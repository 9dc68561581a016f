/*
 * Every server call goes through request, which posts the JSON parameters to the voice API URL for
 * an endpoint code, and through post, which wraps that call in a cold flow. The search, recommend
 * and prepare flows take their bodies from closure objects given this repository. Suspend
 * functions give single steps: the backend ones call request directly, while the client ones and
 * prepareResourceViaSdk suspend on a RoomEngine callback. The top-level functions build
 * GamResponse values on the client and turn a music SDK reply into a song list.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.drake.net.Net
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zentetec.trtc.talk.room.zego.roomengine.RoomEngine
import com.zy.gamapp.m.GamRepository
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * The karaoke requests of a voice room: song lists, the song queue, the sing state and the
 * singer's steps (module "/voice", fields under "voiceReqDto"). Song lists come from the server or,
 * in client mode, from the music SDK; song resources are always authorized through the SDK.
 */
class KaraokeRepository : GamRepository() {

    /**
     * Every field has a default, so the class can be built without arguments; songs may be null
     * and total is 0 unless set.
     */
    data class KaraokeSongListResponse(val songs: List<KaraokeSong>? = null, val total: Int = 0)

    data class KaraokeQueueResponse(val queues: List<KaraokeQueue>? = null, val queueSize: Int = 0)

    data class KaraokeRoomStateResponse(val singState: KaraokeSingState? = null, val queueSize: Int = 0)

    /** A song's authorized resource: resource id (krcId), lyric token (krcName) and share token (krcPath). */
    data class PrepareResourceResponse(
        val krcId: String = "",
        val krcName: String = "",
        val krcPath: String = "",
        val vendor: String = "",
        val song: KaraokeSong? = null,
    ) {
        val resourceId: String get() = krcId
        val krcToken: String get() = krcName
        val shareToken: String get() = krcPath
    }

    /**
     * Inline and reified so the full type GamResponse<T> reaches execute, which needs it to
     * convert the reply.
     */
    private suspend inline fun <reified T> request(code: Int, param: JSONObject): GamResponse<T> {
        val request = Net.post(HttpManager.voiceApiUrl(code))
        request.body = HttpManager.jsonBody(wrapRequestParam("voiceReqDto", param))
        return request.execute<GamResponse<T>>()
    }

    /**
     * Nothing is sent until the flow is collected, and collecting it twice sends the request
     * twice.
     */
    private inline fun <reified T> post(code: Int, param: JSONObject): Flow<GamResponse<T>> = flow {
        emit(request<T>(code, param))
    }

    fun loadQueue(roomId: String): Flow<GamResponse<KaraokeQueueResponse>> = post(140, JSONObject().put("roomId", roomId))

    fun fetchQueue(roomId: String): Flow<GamResponse<KaraokeQueueResponse>> = loadQueue(roomId)

    fun loadRoomState(roomId: String): Flow<GamResponse<KaraokeRoomStateResponse>> = post(141, JSONObject().put("roomId", roomId))

    /**
     * The flow body is the closure object, so where the songs come from is decided there and not
     * by an endpoint code here.
     */
    fun searchSongs(keyword: String, page: Int = 1): Flow<GamResponse<KaraokeSongListResponse>> =
        flow(KaraokeRepositorySearchSongsClosure(keyword, page, this))

    fun loadCollectedSongs(): Flow<GamResponse<KaraokeSongListResponse>> = post(143, JSONObject())

    fun loadRecommendSongs(roomId: String, page: Int = 1): Flow<GamResponse<KaraokeSongListResponse>> =
        flow(KaraokeRepositoryGetRecommendSongsClosure(roomId, page, this))

    fun fetchRecommendSongs(roomId: String): Flow<GamResponse<KaraokeSongListResponse>> = loadRecommendSongs(roomId)

    fun loadSungSongs(): Flow<GamResponse<KaraokeSongListResponse>> = post(145, JSONObject())

    /**
     * The switch is sent as 1 for on and 0 for off.
     */
    fun setAudienceSongSwitch(roomId: String, enabled: Boolean): Flow<GamResponse<Empty>> =
        post(146, JSONObject().put("roomId", roomId).put("audienceSongSwitch", if (enabled) 1 else 0))

    fun prepareResource(roomId: String, song: KaraokeSong): Flow<GamResponse<PrepareResourceResponse>> =
        flow(KaraokeRepositoryPrepareResourceClosure(roomId, song, this))

    /**
     * The song is turned into JSON text by Gson and parsed back into a JSONObject, so it nests as
     * an object in the body instead of as a string.
     */
    fun requestSong(roomId: String, song: KaraokeSong, resourceId: String): Flow<GamResponse<KaraokeQueue>> =
        post(147, JSONObject().put("roomId", roomId).put("resourceId", resourceId).put("song", JSONObject(GsonUtils.toJson(song))))

    /**
     * queueId is sent as a string for this and the following queue calls, though KaraokeQueue
     * holds it as a Long.
     */
    fun pinTopSong(roomId: String, queueId: String): Flow<GamResponse<Empty>> =
        post(148, JSONObject().put("roomId", roomId).put("queueId", queueId))

    fun removeSong(roomId: String, queueId: String): Flow<GamResponse<Empty>> =
        post(149, JSONObject().put("roomId", roomId).put("queueId", queueId))

    fun confirmSing(roomId: String, queueId: String): Flow<GamResponse<Empty>> =
        post(150, JSONObject().put("roomId", roomId).put("queueId", queueId))

    fun abandonSing(roomId: String, queueId: String): Flow<GamResponse<Empty>> =
        post(151, JSONObject().put("roomId", roomId).put("queueId", queueId))

    fun finishSing(roomId: String, queueId: String): Flow<GamResponse<Empty>> =
        post(152, JSONObject().put("roomId", roomId).put("queueId", queueId))

    fun heartbeat(roomId: String, queueId: String): Flow<GamResponse<Empty>> =
        post(154, JSONObject().put("roomId", roomId).put("queueId", queueId))

    /**
     * A blank song or singer name is replaced by its fallback, so an empty songName sends
     * fallbackSongName; songId and collected go as given.
     */
    fun toggleSongCollect(
        song: KaraokeSong,
        collected: Boolean,
        fallbackSongName: String,
        fallbackSingerName: String,
    ): Flow<GamResponse<Empty>> = post(
        155, JSONObject().put("songId", song.songId).put("collected", collected)
            .put("songName", song.songName.ifBlank { fallbackSongName })
            .put("singerName", song.singerName.ifBlank { fallbackSingerName })
    )

    /**
     * A single page from the server as a suspend call without a flow, for callers already in a
     * coroutine.
     */
    suspend fun fetchBackendRecommendSongs(roomId: String, page: Int): GamResponse<KaraokeSongListResponse> =
        request(144, JSONObject().put("roomId", roomId).put("page", page))

    suspend fun searchBackendSongs(keyword: String, page: Int): GamResponse<KaraokeSongListResponse> =
        request(142, JSONObject().put("keyword", keyword).put("page", page))

    /**
     * The SDK takes its parameters as JSON text, so the JSONObject is turned into a string here.
     */
    suspend fun fetchClientRecommendSongs(page: Int): GamResponse<KaraokeSongListResponse> =
        requestSdkSongList("/song/recommend", JSONObject().put("page", page).toString())

    suspend fun searchClientSongs(keyword: String, page: Int): GamResponse<KaraokeSongListResponse> =
        requestSdkSongList("/song/search", JSONObject().put("keyword", keyword).put("page", page).toString())

    /** Asks the music SDK for the song's resource (resource id and tokens) for this room. */
    suspend fun prepareResourceViaSdk(song: KaraokeSong): GamResponse<PrepareResourceResponse> =
        suspendCancellableCoroutine { continuation ->
            RoomEngine.instance.resolveKtvAuthorizedResource(
                song, KaraokeRepositoryRequestClientAuthorizedResourceClosure2x1(continuation, song)
            )
        }

    /**
     * Suspends until the closure given the continuation resumes it; cancelling the caller's
     * coroutine ends the wait.
     */
    private suspend fun requestSdkSongList(command: String, params: String): GamResponse<KaraokeSongListResponse> =
        suspendCancellableCoroutine { continuation ->
            RoomEngine.instance.sendKtvExtendedRequest(
                command, params, KaraokeRepositoryRequestSdkSongListClosure2x1(continuation, command)
            )
        }
}

/** A reply built on the client, as the server would send it. */
internal fun <T> createResponse(code: Int, message: String, data: T?): GamResponse<T> =
    GamResponse<T>().apply {
        resultCode = code
        resultInfo = message
        this.data = data
    }

internal fun createSongListResponse(code: Int, message: String, songs: List<KaraokeSong>): GamResponse<KaraokeRepository.KaraokeSongListResponse> =
    createResponse(code, message, KaraokeRepository.KaraokeSongListResponse(songs, songs.size))

/** The songs of the music SDK's reply: every object of its "data"/"songs" arrays that describes a song. */
internal fun parseSongListResponse(data: String?): GamResponse<KaraokeRepository.KaraokeSongListResponse> {
    val songs = runCatching {
        // Null input is parsed as empty text; that, text that is not a JSON object, and a reply
        // with neither array all throw inside runCatching and give an empty list.
        val root = JsonParser.parseString(data ?: "").asJsonObject
        // A "data" member is used only when it is an object; otherwise the songs are looked for at
        // the top level.
        val payload = root.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: root
        // "songs" is read first and "song_list" only when "songs" is absent; a "songs" member that
        // is not an array throws and gives an empty list.
        val array = payload.getAsJsonArray("songs") ?: payload.getAsJsonArray("song_list")
        // Array entries that are not objects are dropped before filtering.
        array.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
            .filter(KaraokeRepositoryExtractSongListArrayClosure)
            .map { item ->
                KaraokeSong(
                    songId = item.str("song_id", "songId"),
                    songName = item.str("song_name", "songName"),
                    singerName = item.str("singer_name", "singerName"),
                    coverUrl = item.str("cover", "coverUrl"),
                    duration = item.get("duration")?.asLong ?: 0L,
                    vendor = item.str("vendor_id", "vendor"),
                )
            }
    }.getOrDefault(emptyList())
    // The code is 0 with an empty message whether or not any songs were read, so an unreadable
    // reply looks like an empty result.
    return createSongListResponse(0, "", songs)
}

/**
 * Takes the first key whose value is a non-blank primitive: with song_id blank and songId "42" the
 * result is "42"; with neither key usable, an empty string.
 */
private fun JsonObject.str(vararg keys: String): String =
    keys.firstNotNullOfOrNull { key -> get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() } } ?: ""

internal fun JsonObject.isSongItem(): Boolean = str("song_id", "songId").isNotBlank()

/**
 * A queue item also needs a queueId key, whatever its value.
 */
internal fun JsonObject.isQueueItem(): Boolean = has("queueId") && isSongItem()
