package com.zentetec.trtc.talk.room.zego.roomengine

import com.drake.net.utils.runMain
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.ApplyMicEvent
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.Request
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.Role
import com.zentetec.trtc.talk.room.common.RoomDefine.RoomInfo
import com.zentetec.trtc.talk.room.common.RoomDefine.RoomType
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.karaoke.KaraokeManager
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.vm.RoomRepo
import com.zentetec.trtc.talk.room.zego.internal.StreamManager
import com.zentetec.trtc.talk.room.zego.internal.ZegoEventHandler
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback
import im.zego.zegoexpress.constants.ZegoAudioChannel
import im.zego.zegoexpress.constants.ZegoAudioCodecID
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioTrackMode
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig
import im.zego.zegoexpress.entity.ZegoUser
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ZegoRoomEngineImpl : RoomEngine() {
    companion object {
        const val TAG: String = "ZegoRoomEngineImpl"
        private const val KTV_PLAY_CACHE_MIN_MS_AUDIENCE = 300
        private const val KTV_PLAY_CACHE_MIN_MS_DEFAULT = 500
        private const val KTV_PLAY_CACHE_MAX_MS = 4000

        var engineInitialized = false
    }

    override val logTag: String = "$TAG(${hashCode()})"
    private val listRoomObservers = arrayListOf<RoomObserver>()
    private val roomRepo: RoomRepo = RoomRepo()
    private val groupMemberInfos = hashMapOf<String, V2TIMGroupMemberFullInfo>()
    private val pendingItems = arrayListOf<Any>()
    private val pendingRequests = ConcurrentHashMap<String, Request>()
    private var loggedIn: Boolean = false
    private var currentRoomId: String? = null
    private var roomInfo: RoomInfo? = null
    private lateinit var zegoUser: ZegoUser
    private var copyrightedMusic: ZegoCopyrightedMusic? = null
    private var mediaPlayer: ZegoMediaPlayer? = null
    private var copyrightedMusicInitialized = false
    private var currentSong: KaraokeSong? = null
    private var ktvResourceId: String = ""
    private var appSign: String = ""
    private var playbackPositionMs: Long = 0L

    // KTV 设置
    private var ktvEnabled: Boolean = false
    private var ktvSeekCount: Int = 0
    private var audioMode: Int = 0
    private var accompanimentVolume: Int = 0
    private var playState: Int = 0
    private var mediaState: Int = 0

    private var headphoneMonitorEnabled: Boolean = false

    private val preloadCallbacks = ConcurrentHashMap<String, KtvPreloadCallback>()

    private val copyrightedMusicEventHandler = CopyrightedMusicEventHandler(
        provideCopyrightedMusic = { copyrightedMusic },
        isLocalEmitter = { emitter -> emitter.userId == zegoUser.userID },
        callbacks = preloadCallbacks
    )

    private fun applyAudioTrackSelection(player: ZegoMediaPlayer, useOrigin: Boolean) {
        val trackCount = runCatching { player.audioTrackCount }.getOrDefault(0)
        // With a single track, or when reading the count throws and 0 is used, there is nothing to
        // choose between, so the track mode is left as it is.
        if (trackCount <= 1) {
            Logger.debug(logTag, "applyAudioTrackSelection skipped: trackCount=$trackCount")
            return
        }
        player.setAudioTrackMode(ZegoMediaPlayerAudioTrackMode.MULTIPLE)
        // Index 1 is used for the original-vocal track and 0 for the accompaniment. The coerce
        // keeps the index valid, though with trackCount above 1 it never changes it.
        val index = (if (useOrigin) 1 else 0).coerceIn(0, trackCount - 1)
        player.setAudioTrackIndex(index)
        // Playback and publish use the same index, so the local listener and remote listeners hear
        // the same track.
        player.setAudioTrackPublishIndex(index)
        Logger.debug(logTag, "applyAudioTrackSelection: useOrigin=$useOrigin, trackCount=$trackCount, trackIndex=$index")
    }

    private fun updateSongKrcToken(song: KaraokeSong, krcToken: String) {
        if (krcToken.isBlank()) return
        val current = currentSong ?: return
        // The trimmed song id is also accepted, so a song id with stray whitespace still matches
        // the current song.
        if (current.songId != song.songId && current.songId != song.songId.trim()) return
        // An unchanged token is ignored, which avoids restarting playback for a duplicate token.
        if (current.krcToken == krcToken) return
        val updated = current.copy(krcToken = krcToken)
        currentSong = updated
        // The song restarts at the current playback time with the current seek count, so the new
        // lyrics token takes effect without jumping back to the start.
        val playbackMs = KaraokeManager.getInstance().playbackTime
        KaraokeManager.getInstance().playSong(updated, playbackMs, ktvSeekCount)
        startKaraokeSong(updated, playbackMs)
    }

    override fun addObserver(observer: RoomObserver?) {
        // Null and duplicate observers are ignored, so each observer is notified only once.
        if (null == observer) {
            return
        }
        if (listRoomObservers.contains(observer)) {
            return
        }
        listRoomObservers.add(observer)
        Logger.infoLog(logTag, "addObserver,this:${this}, listRoomObservers:${listRoomObservers} ,size:${listRoomObservers.size},observer:$observer")
    }

    fun applyKtvAudienceAlignment(singerUserId: String) {
        // Role 0 turns off publish alignment on both channels and tries to align the played
        // streams. The singer id has to be stored before the buffers are reapplied, because the
        // buffer choice reads it.
        applyKtvStreamAlignment(0)
        appSign = singerUserId.trim()
        applyKtvStreamBuffers()
        Logger.info(logTag, "applyKtvAudienceAlignment singerUserId=${appSign}")
    }

    private fun prepareCopyrightedMusic(
        onReady: (ZegoCopyrightedMusic) -> Unit,
        onError: ((Int, String) -> Unit)? = null
    ) {
        // The checks run in this order: engine, user, room. The first one that fails reports code
        // -1, and the plugin is not loaded.
        if (!isEngineReady) {
            onError?.invoke(-1, "zego engine is not initialized")
            return
        }
        if (!::zegoUser.isInitialized) {
            onError?.invoke(-1, "zego user is not initialized")
            return
        }
        if (currentRoomId.isNullOrBlank()) {
            onError?.invoke(-1, "zego room is not ready")
            return
        }
        ZegoCopyrightedMusicSoLoader.loadSo(object : ZegoCopyrightedMusicSoLoader.SoDownloadListener {
            override fun onDownloadStart() {
                Logger.debug(logTag, "copyrighted music SO downloading...")
            }

            override fun soDownloading(progress: Int) {
                Logger.debug(logTag, "copyrighted music SO progress: $progress%")
            }

            // The library is loaded before any music object is created, so createCopyrightedMusic
            // only runs once it has finished.
            override fun soLoadCompleted() {
                initCopyrightedMusic(onReady, onError)
            }

            override fun soLoadFailure() {
                Logger.error(logTag, "copyrighted music SO load failed")
                onError?.invoke(-1, "download copyrighted music plugin failed, please retry")
            }
        })
    }

    override fun onRoomInfoUpdated(roomInfo: RoomInfo) {
        super.onRoomInfoUpdated(roomInfo)
        this.roomInfo = roomInfo
    }

    private fun applyKtvSettings() {
        // The saved KTV values are pushed back to the engine. Note that playState goes to
        // setReverbType and mediaState goes to setSeatCount.
        setAudioMode(audioMode)
        setVolume(accompanimentVolume)
        setReverbType(playState)
        setAutoPublish(headphoneMonitorEnabled)
        setSeatCount(mediaState)
    }

    override fun cancelRequest(requestId: String?, callback: ActionCallback?) {
        val roomId = currentRoomId ?: return
        // The cancel runs on its own scope, which no owner cancels. With no current room nothing
        // is sent and the callback is never called.
        CoroutineScope(Job() + Dispatchers.Default).launch {
            roomRepo.cancelRequest(requestId ?: "", roomId)
                .catch(ZegoRoomEngineImplCancelRequestClosure1x1())
                .collect(ZegoRoomEngineImplCancelRequestClosure1x2(callback))
        }
    }

    private fun applyKtvStreamBuffers() {
        StreamManager.getInstance().streamIds.forEach { userId ->
            val streamId = buildStreamId(userId)
            applyKtvPlayStreamBuffer(streamId, userId)
        }
    }

    override fun changeUserRole(userId: String?, role: Role?, callback: ActionCallback?) {
        val groupManager = V2TIMManager.getGroupManager()
        val roomId = currentRoomId ?: return
        if (userId == null) return
        groupManager.setGroupMemberRole(
            roomId,
            userId,
            if (role == Role.MANAGER) V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN else V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER,
            ZegoRoomEngineImplChangeUserRoleClosure(callback)
        )
    }

    fun applyKtvPlayStreamBuffer(streamId: String, userId: String?) {
        // This is skipped when the engine is not ready, and for the blank id that buildStreamId
        // returns when there is no room.
        if (!isEngineReady || streamId.isBlank()) return
        val normalizedUserId = userId?.trim().orEmpty()
        // 当前演唱者的流使用更小的最小缓冲
        val minBufferMs =
            if (appSign.isNotBlank() && normalizedUserId == appSign) {
                KTV_PLAY_CACHE_MIN_MS_AUDIENCE
            } else {
                KTV_PLAY_CACHE_MIN_MS_DEFAULT
            }
        engine.setPlayStreamBufferIntervalRange(streamId, minBufferMs, KTV_PLAY_CACHE_MAX_MS)
        Logger.debug(
            logTag,
            "applyKtvPlayStreamBuffer: streamId=$streamId, userId=$normalizedUserId, singerUserId=$appSign, min=$minBufferMs, max=$KTV_PLAY_CACHE_MAX_MS"
        )
    }

    private fun applyKtvStreamAlignment(role: Int) {
        if (!isEngineReady) {
            Logger.warn(logTag, "applyKtvStreamAlignment skipped: engine not initialized, role=$role")
            return
        }
        when (role) {
            // Role 1 aligns only the main channel. Role 2 aligns both main and aux. In both cases
            // played streams are not aligned.
            1 -> {
                engine.setStreamAlignmentProperty(1, ZegoPublishChannel.MAIN)
                engine.setStreamAlignmentProperty(0, ZegoPublishChannel.AUX)
                engine.setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode.NONE)
            }
            2 -> {
                engine.setStreamAlignmentProperty(1, ZegoPublishChannel.MAIN)
                engine.setStreamAlignmentProperty(1, ZegoPublishChannel.AUX)
                engine.setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode.NONE)
            }
            else -> {
                engine.setStreamAlignmentProperty(0, ZegoPublishChannel.MAIN)
                engine.setStreamAlignmentProperty(0, ZegoPublishChannel.AUX)
                engine.setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode.TRY)
            }
        }
        Logger.info(logTag, "applyKtvStreamAlignment role=$role")
    }

    override fun logout() {
        stopKaraoke()
        cancelSeiSend()
        preloadCallbacks.clear()
        // Each event handler is detached before its object is destroyed, so no callback can reach
        // a destroyed player or music object.
        mediaPlayer?.setEventHandler(null)
        mediaPlayer?.also { engine.destroyMediaPlayer(it) }
        mediaPlayer = null
        copyrightedMusic?.setEventHandler(null)
        copyrightedMusic?.also { engine.destroyCopyrightedMusic(it) }
        copyrightedMusic = null
        // The flag is cleared together with the object, because a new object created later needs
        // its own init.
        copyrightedMusicInitialized = false
        currentSong = null
        ktvResourceId = ""

        // 重置 KTV 设置
        ktvEnabled = false
        updatePlaybackPosition(0L)
        ktvSeekCount = 0
        Logger.debug(logTag, "destroyKtv")
    }

    private fun buildStreamId(userId: String): String {
        // With no room this returns an empty id, and callers treat that as "no stream".
        val roomId = currentRoomId ?: return ""
        return "$roomId-$userId"
    }

    private fun createAudioConfig(bitrate: Int): ZegoAudioConfig {
        return ZegoAudioConfig(ZegoAudioConfigPreset.STANDARD_QUALITY).apply {
            codecID = ZegoAudioCodecID.LOW3
            channel = ZegoAudioChannel.MONO
            this.bitrate = bitrate
        }
    }

    override fun disableSendingMessageByAdmin(userId: String?, mute: Boolean, callback: ActionCallback?) {
        val groupManager = V2TIMManager.getGroupManager()
        groupManager.muteGroupMember(
            currentRoomId ?: "",
            userId ?: "",
            if (mute) Int.MAX_VALUE else 0,
            ZegoRoomEngineImplDisableSendingMessageByAdminClosure(callback)
        )
    }

    private fun initCopyrightedMusic(
        onReady: (ZegoCopyrightedMusic) -> Unit,
        onError: ((Int, String) -> Unit)? = null
    ) {
        // The music object is created only once and reused. Its event handler is attached before
        // init so that no callback is missed.
        val music = copyrightedMusic ?: engine.createCopyrightedMusic().also {
            it.setEventHandler(copyrightedMusicEventHandler)
            copyrightedMusic = it
        }
        // Init is only done once. Later calls go straight to onReady until logout clears the flag.
        if (copyrightedMusicInitialized) {
            onReady(music)
            return
        }
        val config = ZegoCopyrightedMusicConfig()
        config.user = zegoUser
        music.initCopyrightedMusic(config, object : IZegoCopyrightedMusicInitCallback {
            override fun onInitCallback(errorCode: Int) {
                // On failure the flag stays false, so the next prepare call tries init again.
                if (errorCode == 0) {
                    copyrightedMusicInitialized = true
                    onReady(music)
                } else {
                    onError?.invoke(errorCode, "init copyrighted music failed:$errorCode")
                }
            }
        })
    }

    override fun setAutoPublish(enabled: Boolean) {
        headphoneMonitorEnabled = enabled
        engine.enableHeadphoneMonitor(enabled)
        if (enabled) {
            // 设置耳返音量为 120
            engine.setHeadphoneMonitorVolume(120)
        }
    }

    private fun handleMicAccepted(event: ApplyMicEvent) {
        // remove() makes sure each request gets at most one outcome. A reply with an unknown or
        // already used seq is dropped.
        val request = pendingRequests.remove(event.seq) ?: return
        val callback = request.callback
        if (callback is RequestCallback) {
            callback.onAccepted(request.requestId, request.userId)
        }
    }

    override fun enterRoom(
        roomId: String?,
        type: RoomType?,
        callback: GetRoomInfoCallback?
    ) {
        val info = roomInfo
        if (null == info) {
            callback?.onError(
                CommonDefine.Error.FAILED,
                "Login room failed , roomInfo is null"
            )
            Logger.error(logTag, "Login room failed , roomInfo is null")
            return
        }
        // Entering the room that is already current succeeds straight away, without joining the
        // group again.
        if (!currentRoomId.isNullOrBlank() && currentRoomId == roomId) {
            callback?.onSuccess(info)
            Logger.error(logTag, "enterRoom, same room, ignore")
            return
        }
        Logger.error(logTag, "loginRoom:$roomId,extendedData:$callback")
        // The room id is stored before the blank check, so a null or blank id clears the current
        // room before the error is reported.
        setRoomId(roomId ?: "")
        if (roomId.isNullOrBlank()) {
            callback?.onError(CommonDefine.Error.FAILED, "roomId is null or empty")
            return
        }
        // The handler is cleared first so the old one stops receiving events before the new one,
        // bound to this instance, takes its place.
        engine.setEventHandler(null)
        engine.setEventHandler(ZegoEventHandler(engine, this))

        Logger.infoLog(logTag, "joinGroup start ")
        V2TIMManager.getInstance().joinGroup(
            roomId ?: "", "live", object : V2TIMCallback {
                override fun onError(code: Int, desc: String) {
                    // Both group-join outcomes are passed to the main thread before the caller is
                    // told.
                    runMain(
                        ZegoRoomEngineImplEnterRoomOnErrorClosure1x1(
                            this@ZegoRoomEngineImpl, code, desc, roomId, info, callback
                        )
                    )
                }

                override fun onSuccess() {
                    runMain(
                        ZegoRoomEngineImplEnterRoomOnSuccessClosure1x1(
                            this@ZegoRoomEngineImpl, roomId, info, callback
                        )
                    )
                }

            })
    }

    private fun handleMicRejected(event: ApplyMicEvent) {
        val request = pendingRequests.remove(event.seq) ?: return
        val callback = request.callback
        if (callback is RequestCallback) {
            callback.onRejected(request.requestId, request.userId, "")
        }
    }

    override fun exitRoom(syncWaiting: Boolean, callback: ActionCallback?) {
        Logger.error(
            logTag,
            "exitRoom,syncWaiting:${syncWaiting},currentRoomId:$currentRoomId"
        )
        // The id is saved before the room is cleared, because it is still needed to leave the
        // group.
        val roomId = currentRoomId
        setRoomId("")

        resetKtvState()

        groupMemberInfos.clear()
        pendingItems.clear()
        pendingRequests.clear()
        roomInfo = null
        loggedIn = false
        // With no room there is no group to quit, so only the engine logout runs.
        if (roomId.isNullOrBlank()) {
            logoutRoomInternal(callback)
            return
        }
        V2TIMManager.getInstance().quitGroup(
            roomId,
            object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.error(logTag, "quitGroup onSuccess,roomId:$roomId")
                    logoutWithCallback(callback)
                }

                // A failed quitGroup still logs out, so leaving the room never gets stuck on a
                // group error.
                override fun onError(code: Int, desc: String) {
                    Logger.error(logTag, "quitGroup roomId:$roomId,onError:$code,desc:$desc")
                    logoutWithCallback(callback)
                }
            }
        )
    }

    private fun handleMicTimeout(event: ApplyMicEvent) {
        val request = pendingRequests.remove(event.seq) ?: return
        val callback = request.callback
        if (callback is RequestCallback) {
            callback.onTimeout(request.requestId, request.userId)
        }
    }

}
