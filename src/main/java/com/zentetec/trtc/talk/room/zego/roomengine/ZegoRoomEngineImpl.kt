package com.zentetec.trtc.talk.room.zego.roomengine

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSignalingListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.ApplyMicEvent
import com.zentetec.trtc.talk.room.bean.InviteOnMicEvent
import com.zentetec.trtc.talk.room.bean.KtvSongQueue
import com.zentetec.trtc.talk.room.bean.SeatChangedData
import com.zentetec.trtc.talk.room.bean.SystemEvent
import com.zentetec.trtc.talk.room.common.MicMode
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.common.toApplyRequest
import com.zentetec.trtc.talk.room.common.toInviteRequest
import com.zentetec.trtc.talk.room.common.toSeatInfo
import com.zentetec.trtc.talk.room.common.toUserInfo
import com.zentetec.trtc.talk.room.karaoke.KaraokeManager
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.ktx.toJson
import com.zentetec.trtc.talk.room.vm.RoomRepo
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.entity.ZegoUser
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates

internal class ZegoRoomEngineImpl : RoomEngine() {

    companion object {
        @Volatile
        var instance: RoomEngine? = null
        var initialized: Boolean = false
        var engine: ZegoExpressEngine by Delegates.notNull()
    }

    private var loggedIn = false
    private lateinit var zegoUser: ZegoUser
    private val observers = ArrayList<RoomObserver>()
    private val roomRepo = RoomRepo()
    private var currentRoomId: String? = null
    private var roomInfo: RoomDefine.RoomInfo? = null
    private var lastOperateIsEnter = false
    private var accompanimentVolume = 50
    private val preloadCallbacks: ConcurrentHashMap<String, KtvPreloadCallback> = ConcurrentHashMap()
    private var lastSeiSentTime = 0L
    private var lastSeiSentProgress = 0L

    /** 每 480ms 发送一次 SEI */
    private val seiSendRunnable = object : Runnable {
        override fun run() {
            sendSeiMessage()
            // The runnable reposts itself every 480 ms until it is removed from mainHandler, so
            // stopping the heartbeat must remove it there.
            mainHandler.postDelayed(this, 480L)
        }
    }

    private val copyrightedMusicEventHandler = object : IZegoCopyrightedMusicEventHandler() {
        override fun onDownloadProgressUpdate(
            copyrightedMusic: ZegoCopyrightedMusic,
            resourceID: String,
            progress: Float
        ) {
            // Download progress arrives as a fraction; scaling by 100 and clamping keeps the
            // callback inside 0..100, e.g. 0.437 becomes 43 and a stray 1.02 becomes 100.
            // Callbacks are keyed by resource ID, so a download with no registered callback is
            // silently ignored.
            preloadCallbacks[resourceID]?.onProgress?.invoke(((progress * 100).toInt()).coerceIn(0, 100))
        }
    }

    private val simpleMsgListener: V2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener() {


        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            customData: ByteArray?
        ) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            Logger.infoLog(
                logTag,
                "onRecvGroupCustomMessage:$groupID,${String(customData ?: byteArrayOf())}"
            )
        }
    }


    private val logTag = "ZegoRoomEngineImpl"
    private val v2TIMAdvancedMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            super.onRecvNewMessage(msg)
            // Only messages whose sender ID is "-10" are handled here; every other sender is
            // dropped before any parsing or logging.
            if (msg.userID != "-10") return
            Logger.infoLog(
                logTag,
                "msg.elemType:${msg.elemType},onRecvNewMessage:${msg.userID},${msg.customElem?.data?.let { String(it) } ?: ""}"
            )
            // Messages that arrive while no room is joined are discarded, because every event
            // below is scoped to the current room.
            val currentRoomId = currentRoomId ?: return

            fun onRecvUnknownMessage(content: String?) {
                Logger.error(logTag, "onRecvNewMessage,unknown message:$content")
            }

            val content: String = msg.customElem.data.let { String(it) }
            // When the payload does not parse into a SystemEvent, the elvis branch at the end of
            // this expression logs it as unknown. A parsed event with a blank type is logged the
            // same way.
            GsonUtils.fromJson(content, SystemEvent::class.java)?.run {
                when {
                    type.isNullOrBlank() -> onRecvUnknownMessage(content)
                    else -> when (type) {
                        "kVoiceAgreeMicApply" -> {
                            GsonUtils.fromJson(
                                this.content,
                                ApplyMicEvent::class.java
                            ).apply {
                                // Mic-apply events for another room leave the whole run block, so
                                // no observer sees them.
                                if (roomId != currentRoomId) return@run
                                when (status) {
                                    "applying" -> observers.forEach {
                                        it.onRequestReceived(this.toApplyRequest())
                                    }

                                    "agree" -> {
                                        onRecvAgreeMicApply(this)
                                    }

                                    "reject" -> onRecvRejectMicApply(this)
                                    "timeout" -> onRecvTimeoutMicApply(this)
                                }
                            }
                        }

                        "kVoiceGhostMic" -> {
                            // The quit result is ignored. Observers are told about the kick and
                            // local room state is cleared whether or not the quit succeeds.
                            V2TIMManager.getInstance().quitGroup(currentRoomId,
                                object : V2TIMCallback {
                                    override fun onSuccess() {}
                                    override fun onError(code: Int, desc: String) {}
                                })
                            observers.forEach {
                                it.onKickedOutOfRoom(
                                    this@ZegoRoomEngineImpl.currentRoomId ?: "",
                                    RoomDefine.KickedOutOfRoomReason.BY_ADMIN,
                                    "GhostMickickedOut"
                                )
                            }
                            // Clearing happens after observers are notified, so they can still
                            // read the current room ID during the callback.
                            this@ZegoRoomEngineImpl.clearRoomState()
                        }

                        "kVoiceInviteUserOnMic" -> {
                            GsonUtils.fromJson(
                                this.content,
                                InviteOnMicEvent::class.java
                            ).apply {
                                if (roomId != currentRoomId) return@run
                                observers.forEach {
                                    it.onRequestReceived(this.toInviteRequest())
                                }
                            }
                        }

                        "kVoiceKtvInvite" -> {
                            // Only this event's parse is wrapped in runCatching, so a bad KTV
                            // invite payload is logged rather than thrown. A null parse result is
                            // skipped.
                            runCatching {
                                GsonUtils.fromJson(this.content, KtvSongQueue::class.java)
                            }.onSuccess { ktvSongQueue ->
                                val invite = ktvSongQueue ?: return@onSuccess
                                observers.forEach { it.onKtvInviteReceived(invite) }
                            }.onFailure { ex ->
                                Logger.error(logTag, "onRecvNewMessage parse kVoiceKtvInvite failed:${ex.message}")
                            }
                        }

                        "kKtvEndSingNotice" -> {
                            Logger.debug(logTag, "onRecvNewMessage kKtvEndSingNotice: stop local ktv song, content=${this.content}")
                            // The end-of-sing notice stops the local song without checking which
                            // song or room it names.
                            this@ZegoRoomEngineImpl.stopKtvSong()
                        }

                        else -> Unit
                    }
                }
            } ?: onRecvUnknownMessage(content)
        }
    }


    private val v2TImGroupListener = object : V2TIMGroupListener() {
        override fun onMemberEnter(groupID: String, memberList: MutableList<V2TIMGroupMemberInfo>) {
            super.onMemberEnter(groupID, memberList)
            if (groupID != currentRoomId) return
            // New members are only recorded after a room entry. Events that arrive after an exit
            // are ignored.
            if (!lastOperateIsEnter) return
            Logger.infoLog(logTag, "onMemberEnter:$groupID,${memberList.toJson()}")
            memberList.forEach {
                // Existing entries are kept, so a repeated enter does not overwrite a role or mute
                // time that was updated later.
                if (!groupMemberInfos.containsKey(it.userID)) {
                    // The basic member info is copied into a full-info object by a JSON round
                    // trip. Fields missing from the basic info stay at their defaults.
                    groupMemberInfos[it.userID] = GsonUtils.fromJson(
                        GsonUtils.toJson(it),
                        V2TIMGroupMemberFullInfo::class.java
                    )
                }
            }
        }

        override fun onReceiveRESTCustomData(groupID: String, customData: ByteArray) {
            super.onReceiveRESTCustomData(groupID, customData)
            // Logged before the room check, so payloads for other groups also appear in the log.
            Logger.infoLog(logTag, "onReceiveRESTCustomData,this:${this@ZegoRoomEngineImpl},groupID:$groupID,listRoomObservers:$observers,currentRoomId:${currentRoomId},listRoomObservers:${observers.size}, onReceiveRESTCustomData:${String(customData)}")
            if (groupID != currentRoomId) return
            GsonUtils.fromJson(String(customData), SystemEvent::class.java)?.run {
                when {
                    // REST payloads with a blank type are dropped silently, unlike IM messages,
                    // which log them as unknown.
                    type.isNullOrBlank() -> Unit

                    else -> when (type) {
                        "kVoiceMicSeatChange" -> {
                            val seatChangeEvent =
                                GsonUtils.fromJson(this.content, SeatChangedData::class.java)
                            // Local seat state is updated before observers are notified, so
                            // observers see the new seats.
                            onRecvSeatChange(seatChangeEvent)
                            observers.forEach {
                                it.onSeatListChanged(
                                    seatChangeEvent.seatList.map { seat -> seat.toSeatInfo() },
                                    seatChangeEvent.seatedList.map { seat -> seat.toSeatInfo() },
                                    seatChangeEvent.leftList.map { seat -> seat.toSeatInfo() }
                                )
                            }

                        }

                        "kVoiceSeatModeChange" -> {
                            // Any mic mode other than "FreeToTake", including null, is treated as
                            // apply-to-take.
                            val seatMode =
                                if (GsonUtils.fromJson(
                                        this.content,
                                        MicMode::class.java
                                    ).micMode == "FreeToTake"
                                )
                                    RoomDefine.SeatMode.FREE_TO_TAKE
                                else RoomDefine.SeatMode.APPLY_TO_TAKE
                            observers.forEach {
                                it.onSeatModeChanged(groupID, seatMode)
                            }

                        }

                        "kKtvQueueSize" -> {

                        }

                        else -> Logger.infoLog(
                            logTag,
                            "onReceiveRESTCustomData,unknown type:$type"
                        )
                    }
                }
            }
        }

        override fun onGroupAttributeChanged(
            groupID: String?,
            groupAttributeMap: MutableMap<String, String>
        ) {
            super.onGroupAttributeChanged(groupID, groupAttributeMap)
            Logger.infoLog(logTag, "onGroupAttributeChanged:$groupID,${Gson().toJson(groupAttributeMap)}")
            // Attribute changes are ignored when no room is joined or the group differs.
            if ((currentRoomId ?: return) != groupID) return
            observers.forEach { listener ->
                groupAttributeMap.forEach {
                    // "userRelationMap" is always forwarded, even when the value has not changed.
                    // Every other key is forwarded only when it differs from the last snapshot.
                    if (it.key == "userRelationMap") {
                        listener.onRoomAttributeChanged(it.key, it.value)
                    } else {
                        if (lastGroupAttributeMap[it.key] != it.value) {
                            if (it.key == "roomManager") {
                                // With several observers, the room manager change runs once per
                                // observer.
                                this@ZegoRoomEngineImpl.onRoomManagerChanged(it.value)
                            }
                            listener.onRoomAttributeChanged(it.key, it.value)
                        } else Logger.infoLog(
                            logTag,
                            "onGroupAttributeChanged,ignore same value:${it.key}"
                        )
                    }
                }
            }
            // The snapshot is replaced rather than merged, so keys missing from this update count
            // as changed the next time they appear.
            lastGroupAttributeMap.clear()
            lastGroupAttributeMap.putAll(groupAttributeMap)
        }

        override fun onAllGroupMembersMuted(groupID: String?, isMute: Boolean) {
            super.onAllGroupMembersMuted(groupID, isMute)
        }

        override fun onMemberKicked(
            groupID: String?,
            opMember: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>
        ) {
            super.onMemberKicked(groupID, opMember, memberList)
            if (groupID != currentRoomId) return
            // Only a kick of the local user ends the session. Kicks of other members are ignored
            // here.
            memberList.find { it.userID == zegoUser.userID }?.run {
                observers.forEach {
                    it.onKickedOutOfRoom(groupID ?: "", RoomDefine.KickedOutOfRoomReason.BY_ADMIN, "")
                }
                // Observers are told first, then the room is exited.
                exitRoom(null)
            }
        }

        override fun onGrantAdministrator(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onGrantAdministrator(groupID, opUser, memberList)
            Logger.infoLog(
                logTag,
                "onGrantAdministrator:$groupID,${memberList?.toJson()}"
            )
            memberList?.forEach {
                groupMemberInfos[it.userID]?.run {
                    // The role is set by reflection on the cached member info (300 here, 200 on
                    // revoke), so a rename of setRole would fail at runtime rather than at compile
                    // time. Members missing from the cache are skipped, and the group ID is not
                    // checked.
                    ReflectUtils.reflect(this).method("setRole", 300)
                }
            }
        }

        override fun onRevokeAdministrator(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onRevokeAdministrator(groupID, opUser, memberList)
            Logger.infoLog(
                logTag,
                "onRevokeAdministrator:$groupID,${memberList?.toJson()}"
            )
            memberList?.forEach {
                groupMemberInfos[it.userID]?.run {
                    ReflectUtils.reflect(this).method("setRole", 200)
                }
            }
        }

        override fun onMemberInfoChanged(
            groupID: String,
            v2TIMGroupMemberChangeInfoList: MutableList<V2TIMGroupMemberChangeInfo>
        ) {
            super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList)
            if (groupID != currentRoomId) return
            v2TIMGroupMemberChangeInfoList.forEach { groupMemberChangeInfo ->
                groupMemberInfos[groupMemberChangeInfo.userID]?.run {
                    // The mute time is copied onto the cached member only. Members not already
                    // cached are skipped.
                    ReflectUtils.reflect(this).method("setShutUpTime", groupMemberChangeInfo.muteTime)
                    Logger.infoLog(logTag, "onMemberInfoChanged:${this.toJson()}")
                }
            }
        }

        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed(groupID, opUser)
            if (groupID != currentRoomId) return
            observers.forEach {
                it.onRoomDismissed(
                    groupID ?: "",
                    RoomDefine.RoomDismissedReason.BY_OWNER
                )
            }
        }

        override fun onGroupCounterChanged(groupID: String?, key: String?, value: Long) {
            super.onGroupCounterChanged(groupID, key, value)
            if (groupID != currentRoomId) return
            observers.forEach {
                it.onRoomUserCountChanged(
                    groupID ?: "",
                    value.toInt()
                )
            }
        }

        // This holds the last attribute snapshot used for change detection. It is never cleared
        // when leaving a room.
        val lastGroupAttributeMap = ConcurrentHashMap<String, String>()

        override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo) {
            super.onMemberLeave(groupID, member)
            if (groupID != currentRoomId) return
            val userInfo = member.toUserInfo()
            observers.forEach {
                it.onRemoteUserLeaveRoom(
                    groupID,
                    userInfo
                )
            }
        }
    }

    private var copyrightedMusic: ZegoCopyrightedMusic? = null

    private var isKtvPrepared = false

    private val pendingItems = ArrayList<Any>()

    private var currentSong: KaraokeSong? = null

    private var playProgress: Long = 0
    private var lastActionTime: Long = 0

    var mediaPlayer: ZegoMediaPlayer? = null
    var ktvSeekCount = 0

    private val mediaPlayerEventHandler = object : IZegoMediaPlayerEventHandler() {


        override fun onMediaPlayerPlayingProgress(mediaPlayer: ZegoMediaPlayer, millisecond: Long) {
            val song = currentSong ?: return
            // Negative progress is clamped to 0.
            this@ZegoRoomEngineImpl.playProgress = millisecond.coerceAtLeast(0L)
            lastActionTime = System.currentTimeMillis()
            // The first progress tick promotes a not-playing state to playing, in case the state
            // callback has not arrived yet.
            if(mediaState == 0) updatePlayState(1)
            KaraokeManager.instance.updatePlayProgress(song, playProgress, mediaState)
        }

        override fun onMediaPlayerStateUpdate(
            mediaPlayer: ZegoMediaPlayer,
            state: ZegoMediaPlayerState,
            errorCode: Int
        ) {
            Logger.debug(logTag,"onMediaPlayerStateUpdate: state=$state, errorCode=$errorCode")
            // State changes while no song is loaded are logged but otherwise ignored.
            val song = currentSong ?: return
            when (state) {
                ZegoMediaPlayerState.NO_PLAY -> {
                    updatePlayState(0)
                    stopSeiHeartbeat()
                }
                ZegoMediaPlayerState.PLAYING -> {
                    updatePlayState(1)
                    KaraokeManager.instance.updatePlayProgress(song, currentPlayPosition(), mediaState)
                    startSeiHeartbeat()
                }
                ZegoMediaPlayerState.PAUSING -> {
                    updatePlayState(2)
                    val pushPosition = currentPlayPosition()
                    KaraokeManager.instance.updatePlayProgress(song, pushPosition, mediaState)
                    handlePlayingPause(song, pushPosition)
                }
                ZegoMediaPlayerState.PLAY_ENDED -> {
                    updatePlayState(3)
                    // The reported end position comes from the song, not from the player's last
                    // tick, so listeners see the full length.
                    val pushPosition = songEndPosition(song)
                    KaraokeManager.instance.updatePlayProgress(song, pushPosition, mediaState)
                    handlePlayingPause(song, pushPosition)
                    stopSeiHeartbeat()
                }
                else -> Unit
            }
        }
    }

    /**
     * 播放状态，0：未播放，1：播放中，2：暂停中，3：播放结束
     */
    private var mediaState = 0

    var ktvSeekState = 0

    private val mainHandler = Handler(Looper.getMainLooper())
    private var isFirstPlay = true
    private var micVolume = 50
    private var playState = 0
    private var ktvResourceId = ""
    private var seiContent = ""

    private val v2TIMSignalingListener: V2TIMSignalingListener = object : V2TIMSignalingListener() {}

    private val groupMemberInfos = HashMap<String, V2TIMGroupMemberFullInfo>()

    private val pendingRequests = ConcurrentHashMap<String, RoomDefine.Request>()
}
