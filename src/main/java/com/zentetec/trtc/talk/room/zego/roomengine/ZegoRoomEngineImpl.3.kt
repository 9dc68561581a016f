package com.zentetec.trtc.talk.room.zego.roomengine

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSignalingListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.KtvLyricSeiPayload
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.karaoke.KaraokeManager
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource
import com.zentetec.trtc.talk.room.vm.RoomRepo
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback
import im.zego.zegoexpress.constants.ZegoReverbPreset
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import kotlinx.coroutines.l0_2
import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x0_2
import org.json.JSONObject

class ZegoRoomEngineImpl : RoomEngine() {
    companion object {
        @Volatile
        private var instance: RoomEngine? = null

        private var engineInitialized = false

        private var engine: ZegoExpressEngine by Delegates.notNull()
    }

    private var currentRoomId: String? = null
    private var roomEntered = false
    private var zegoUser: ZegoUser? = null
    private var mediaPlayer: ZegoMediaPlayer? = null
    private var mediaPlayerReady = false
    private var currentSong: KaraokeSong? = null
    private var useOriginTrack = false
    private var voicePitch = 0
    private var reverbType = 0
    private var playProgress = 0L
    private var lastActionTime = 0L
    private var ktvState = 0
    private var seiSendCount = 0
    private var lastSeiLogAtMs = 0L

    private val logTag = javaClass.simpleName
    private val observers = arrayListOf<RoomObserver>()
    private val roomRepo = RoomRepo()
    private val pendingItems = arrayListOf<Any>()
    private var currentResourceId = ""
    private var accompanimentVolume = 0
    private var captureVolume = 0
    private var alignmentKey = ""

    private val simpleMsgListener: V2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener() {}

    private val advancedMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {}

    private val v2TImGroupListener = object : V2TIMGroupListener() {}

    private val signalingListener: V2TIMSignalingListener = object : V2TIMSignalingListener() {}

    private val groupMemberInfos = hashMapOf<String, V2TIMGroupMemberFullInfo>()
    private val pendingRequests = ConcurrentHashMap<String, RoomDefine.Request>()

    override fun responseRemoteRequest(requestId: String?, agree: Boolean, callback: RoomDefine.ActionCallback?) {
        val roomId = currentRoomId ?: return
        // The marker is stripped before either repository call, so "42-161" is answered as id "42"
        // through respondMarkedRequest. The contains check below still reads the raw requestId.
        val id = requestId.orEmpty().replace("-161", "")
        // Request ids carrying the "-161" marker are answered through a separate repository call.
        if (requestId.orEmpty().contains("-161")) {
            // The response runs on a new coroutine scope, and the callback always reports 0 with
            // an empty message once the flow emits. The repository result value is never passed
            // on.
            l0_2.a(w1_2.b(null, 1, null).plus(x0_2.c())).launch {
                kotlinx.coroutines.flow.f_2.d(
                    roomRepo.respondMarkedRequest(id, roomId, agree)
                ) { }.collect {
                    callback?.onCallback(0, "")
                }
            }
        } else {
            l0_2.a(w1_2.b(null, 1, null).plus(x0_2.c())).launch {
                kotlinx.coroutines.flow.f_2.d(
                    roomRepo.respondRequest(id, roomId, agree)
                ) { }.collect {
                    callback?.onCallback(0, "")
                }
            }
        }
    }

    fun applyAuthorizedResource(resource: String?): KtvAuthorizedResource? {
        if (resource.isNullOrBlank()) return null
        return runCatching {
            val root = JSONObject(resource)
            // Fields may sit under a "data" object or at the root. The root is used only when
            // "data" is absent or not an object.
            val payload = root.optJSONObject("data") ?: root
            // Only the first entry of "resources" is read, and any further entries are ignored.
            val item = payload.optJSONArray("resources")?.optJSONObject(0)
            // The snake_case key wins, and the camelCase key is read only when the snake_case
            // value is blank. Surrounding whitespace is trimmed afterwards.
            val resourceId = (item?.optString("resource_id")?.takeIf { it.isNotBlank() }
                ?: item?.optString("resourceId").orEmpty()).trim()
            // This non-local return leaves applyAuthorizedResource from inside runCatching. A
            // blank id gives null without building the resource.
            if (resourceId.isBlank()) return null
            KtvAuthorizedResource(
                resourceId = resourceId,
                krcToken = payload.optString("krc_token").ifBlank { payload.optString("krcToken") }.trim(),
                shareToken = (item?.optString("share_token")?.takeIf { it.isNotBlank() }
                    ?: item?.optString("shareToken").orEmpty()).trim(),
                duration = payload.optLong("duration", 0L)
            )
        }.getOrNull()
    }

    fun extractKrcToken0(resource: String?): String {
        if (resource.isNullOrBlank()) return ""
        return runCatching {
            val root = JSONObject(resource)
            val payload = root.optJSONObject("data")
            if (payload != null) {
                payload.optString("krc_token").ifBlank { payload.optString("krcToken") }
            } else {
                root.optString("krc_token").ifBlank { root.optString("krcToken") }
            }
        }.getOrDefault("").trim()
    }

    override fun setReverbType(type: Int) {
        reverbType = type
        val effectId = when (type) {
            1 -> ZegoReverbPreset.ENHANCED_KTV
            2 -> ZegoReverbPreset.SOFT_ROOM
            3 -> ZegoReverbPreset.CONCERT_HALL
            4 -> ZegoReverbPreset.POPULAR
            5 -> ZegoReverbPreset.ROCK
            6 -> ZegoReverbPreset.RECORDING_STUDIO
            else -> ZegoReverbPreset.NONE
        }
        engine.setReverbPreset(effectId)
    }

    fun parseKtvLyricSei(data: ByteArray): KtvLyricSeiPayload? {
        return runCatching {
            val root = JSONObject(String(data, Charsets.UTF_8))
            // Only payloads tagged "ktv_lyric" are parsed, and other SEI data yields null.
            if (root.optString("type") != "ktv_lyric") return null
            KtvLyricSeiPayload(
                songId = root.optString("songId").ifBlank { return null },
                role = root.optInt("role", 0),
                state = root.optInt("state", if (root.optLong("progress", 0L) > 0L) 1 else 0),
                krcToken = root.optString("krcToken"),
                queueId = root.optLong("queueId", 0L),
                progress = root.optLong("progress", 0L),
                ntp = root.optLong("ntp", 0L),
                duration = root.optLong("duration", 0L)
            )
        }.getOrNull()
    }

    override fun setAccompanimentVolume(volume: Int) {
        // The 0..100 UI range is doubled to 0..200 for both local playback and the published
        // stream, so 50 maps to 100.
        accompanimentVolume = volume.coerceIn(0, 100)
        mediaPlayer?.setPlayVolume(accompanimentVolume * 2)
        mediaPlayer?.setPublishVolume(accompanimentVolume * 2)
    }

    fun logKtvSeiAggregate(song: KaraokeSong, progress: Long, ntp: Long, duration: Long) {
        val now = System.currentTimeMillis()
        // The first call only starts the 5-second window, so no summary can be logged until at
        // least 5 s after the first send.
        if (lastSeiLogAtMs <= 0L) {
            lastSeiLogAtMs = now
        }
        seiSendCount++
        // Only one summary line per 5 seconds.
        if (now - lastSeiLogAtMs < 5000L) {
            return
        }
        Logger.i(
            logTag,
            "sendKtvLyricSei summary: count=$seiSendCount, songId=${song.songId}, queueId=${song.queueId}, " +
                "state=$ktvState, progress=$progress, duration=$duration, ntp=$ntp"
        )
        // Resetting the window start and count only after a summary is logged means each summary
        // covers every SEI send since the previous one. For example, 150 sends over 5.2 s log once
        // with count=150.
        lastSeiLogAtMs = now
        seiSendCount = 0
    }

    override fun setVoicePitch(pitch: Int) {
        // The pitch is clamped to ±12, so a request of 20 is applied as 12.
        voicePitch = pitch.coerceIn(-12, 12)
        val voiceParam = ZegoVoiceChangerParam()
        voiceParam.pitch = voicePitch.toFloat()
        engine.setVoiceChangerParam(voiceParam)
    }

    fun registerImListeners() {
        // Removing first keeps a repeated call from registering each listener twice.
        unregisterImListeners()
        V2TIMManager.getSignalingManager().addSignalingListener(signalingListener)
        V2TIMManager.getInstance().addGroupListener(v2TImGroupListener)
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
    }

    override fun setCaptureVolume(volume: Int) {
        // Same mapping as accompaniment: 0..100 becomes 0..200, so 100 sends 200.
        captureVolume = volume.coerceIn(0, 100)
        engine.setCaptureVolume(captureVolume * 2)
    }

    fun resetAlignmentState() {
        alignmentKey = ""
        // Clearing the key before the offset and cache keeps a stale key from matching after the
        // reset.
        updateAlignmentOffset(0)
        clearAlignmentCache()
        updateAccompanimentGain(false)
        Logger.d(logTag, "resetKtvAlignment")
    }

    override fun setRoomMetadataByAdmin(hashMap: HashMap<String, String>?, callback: RoomDefine.ActionCallback?) {
        val roomId = currentRoomId ?: return
        // A null map is sent as an empty attribute map rather than skipped. Without a current
        // room, nothing happens and the callback is never invoked.
        V2TIMManager.getGroupManager().setGroupAttributes(roomId, hashMap ?: hashMapOf(), object : V2TIMCallback {
            override fun onSuccess() {
                callback?.onCallback(0, "")
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onCallback(code, desc.orEmpty())
            }
        })
    }

    fun updatePlayProgress(progress: Long) {
        // Negative progress is stored as 0, and the timestamp anchors the estimate in
        // estimateKtvProgress.
        playProgress = progress.coerceAtLeast(0L)
        lastActionTime = System.currentTimeMillis()
    }

    override fun startKtvSong(
        song: KaraokeSong,
        resourceId: String,
        useOrigin: Boolean,
        onError: ((Int, String) -> Unit)?
    ) {
        // A blank normalized id fails with -1 before any state changes, so the previous song stays
        // current.
        val normalizedId = normalizeResourceId(resourceId)
        if (normalizedId.isBlank()) {
            onError?.invoke(-1, "resource id is empty")
            return
        }
        currentSong = song
        currentResourceId = normalizedId
        useOriginTrack = useOrigin
        // Progress and state reset before loading, so estimates for the new song start from 0.
        updatePlayProgress(0L)
        ktvState = 0
        val loadAction = { loadKtvResource(normalizedId, useOrigin, onError) }
        ensureCopyrightedMusic({ loadAction() }, { code, message -> onError?.invoke(code, message) })
    }

    fun estimateKtvProgress(): Long {
        val base = playProgress
        // While playing (state 1) the time since the last update is added.
        return if (lastActionTime > 0L && ktvState == 1) {
            // Elapsed time is clamped at 0 so a clock step backwards cannot shrink progress. For
            // example, 30000 ms stored plus 1500 ms elapsed gives 31500.
            base + (System.currentTimeMillis() - lastActionTime).coerceAtLeast(0L)
        } else {
            base
        }
    }

    override fun stopKtvSong() {
        val song = currentSong
        if (song != null) {
            // State 3 is reported and synced with the progress first, before the player stops and
            // the fields are cleared.
            ktvState = 3
            val progress = resolveKtvProgress(song)
            KaraokeManager.getInstance().reportKtvState(song, progress, ktvState)
            syncKtvState(song, progress)
        }
        cancelSeiSend()
        resetAlignmentState()
        mediaPlayer?.stop()
        updatePlayProgress(0L)
        currentSong = null
        currentResourceId = ""
        useOriginTrack = false
        ktvState = 0
        Logger.i(logTag, "stopKtvSong")
    }

    override fun setUseOriginTrack(useOrigin: Boolean) {
        useOriginTrack = useOrigin
        val player = mediaPlayer ?: return
        // A failure reading the track count is treated as 0 tracks, which leads to the reload
        // path.
        val trackCount = runCatching { player.audioTrackCount }.getOrDefault(0)
        if (trackCount > 1) {
            switchAudioTrack(player, useOrigin)
            return
        }
        val song = currentSong ?: return
        val resourceId = currentResourceId
        if (resourceId.isBlank()) return
        // Without a second audio track the song is reloaded with the requested track.
        startKtvSong(song, resourceId, useOrigin, null)
    }

    fun fetchMusicResource(
        music: ZegoCopyrightedMusic,
        song: KaraokeSong,
        onSuccess: (String) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        // A share token is tried first. A failed lookup or blank id falls back to
        // requestCopyrightedResource with that error code.
        if (song.shareToken.isNotBlank()) {
            music.getMusicByToken(song.shareToken.trim(), object : IZegoCopyrightedMusicGetMusicByTokenCallback {
                override fun onGetMusicByTokenCallback(errorCode: Int, resource: String) {
                    if (errorCode == 0) {
                        val id = normalizeResourceId(resource)
                        if (id.isNotBlank()) {
                            onSuccess(id)
                            return
                        }
                    }
                    requestCopyrightedResource(music, song, onSuccess, onError, errorCode)
                }
            })
            return
        }
        // Without a share token the fallback gets -1 as its error code.
        requestCopyrightedResource(music, song, onSuccess, onError, -1)
    }
}
