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
import com.drake.net.utils.runMain
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.GetUserInfoCallbackWrapper0
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.zego.internal.StreamManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.zentetec.trtc.talk.room.bean.KtvLyricSeiPayload
import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback
import im.zego.zegoexpress.constants.ZegoReverbPreset
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam
import java.util.HashMap
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.ChangeReason
import com.zentetec.trtc.talk.room.common.RoomDefine.Request
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.SeatMode
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.getRequestId
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback
import im.zego.zegoexpress.constants.ZegoAECMode
import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfigV2
import im.zego.zegoexpress.entity.ZegoPublisherConfig
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.Role
import com.zentetec.trtc.talk.room.common.RoomDefine.RoomInfo
import com.zentetec.trtc.talk.room.common.RoomDefine.RoomType
import com.zentetec.trtc.talk.room.zego.internal.ZegoEventHandler
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback
import im.zego.zegoexpress.constants.ZegoAudioChannel
import im.zego.zegoexpress.constants.ZegoAudioCodecID
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioTrackMode
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig
import kotlinx.coroutines.Job
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomMetadataCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetSeatListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.UserInfo
import com.zentetec.trtc.talk.room.common.RoomDefine.UserListResult
import com.zentetec.trtc.talk.room.ktx.formatMembers
import im.zego.lyricview.model.ZGKTVLyric
import kotlinx.coroutines.flow.onEach
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.EncryptUtils
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import java.util.UUID
import com.zentetec.trtc.talk.room.common.LiveListManager
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig

/**
 * Zego RoomEngine实现类。
 */
internal class ZegoRoomEngineImpl : RoomEngine() {

    /**
     * Process-wide state shared by every caller: the single RoomEngine instance and the single
     * Zego engine it drives.
     */
    companion object {
        const val TAG: String = "ZegoRoomEngineImpl"
        /**
         * Play-stream buffer bounds in milliseconds for setPlayStreamBufferIntervalRange. The
         * stream of the recorded singer gets the 300 ms minimum, every other stream gets 500 ms,
         * and both use the 4000 ms maximum.
         */
        private const val KTV_PLAY_CACHE_MIN_MS_AUDIENCE = 300
        private const val KTV_PLAY_CACHE_MIN_MS_DEFAULT = 500
        private const val KTV_PLAY_CACHE_MAX_MS = 4000

        /**
         * Volatile, so an instance written inside the synchronized block is visible to threads
         * that read it on the lock-free fast path.
         */
        @Volatile
        var instance: RoomEngine? = null
        /**
         * Becomes true only as the last step of initRoom, and nothing here sets it back to false.
         * isEngineReady reads it to guard every use of engine.
         */
        var initialized: Boolean = false
        /**
         * The notNull delegate throws IllegalStateException if engine is read before initRoom
         * assigns it, which is why the KTV paths check isEngineReady first.
         */
        var engine: ZegoExpressEngine by Delegates.notNull()

        /**
         * Double-checked creation. The first null check skips the lock once an instance exists,
         * and the second check inside the lock makes two racing callers receive the same object.
         */
        fun getOrCreateEngine(): RoomEngine {
            return instance ?: synchronized(ZegoRoomEngineImpl::class.java) {
                instance ?: ZegoRoomEngineImpl().also { instance = it }
            }
        }

        fun isEngineInitialized(): Boolean {
            return initialized
        }
    }

    //是否登录成功
    private var loggedIn = false
    //用户ID
    internal lateinit var zegoUser: ZegoUser
    //事件接口回调,外部用户设置
    private val observers = ArrayList<RoomObserver>()
    /**
     * Backend for the seat, request, kick and user calls. Each call returns a flow that is
     * collected in a new coroutine scope, and none of these scopes is cancelled when the room is
     * left.
     */
    private val roomRepo = RoomRepo()
    //房间id
    private var currentRoomId: String? = null
    /**
     * Must be supplied through onRoomInfoUpdated before enterRoom, which fails when it is null.
     * Its token is used by loginRtc, its ownerId by notifyUserInfoChange, and its templateId by
     * startPublishing. exitRoom sets it back to null.
     */
    private var roomInfo: RoomDefine.RoomInfo? = null
    /**
     * True from onLoginRequested until exitRoom or clearRoomState. onMemberEnter ignores joins
     * while it is false.
     */
    private var lastOperateIsEnter = false
    /**
     * Stored on a 0–100 scale and doubled whenever it is applied to the media player, so the
     * default 50 becomes 100.
     */
    private var accompanimentVolume = 50
    /**
     * Preload callbacks keyed by normalized resource id. The download progress event looks them up
     * by resourceID, and each entry is removed when its download finishes, so later progress for
     * that id is dropped. A second preload of the same id replaces the callbacks of the first.
     */
    private val preloadCallbacks: ConcurrentHashMap<String, KtvPreloadCallback> = ConcurrentHashMap()
    private var lastSeiSentTime = 0L
    private var lastSeiSentProgress = 0L

    /** 每 480ms 发送一次 SEI */
    private val seiSendRunnable = object : Runnable {
        // Sends one SEI and then reposts itself, so it repeats until cancelSeiSend removes it.
        // scheduleSeiSend removes any pending post before adding one, so only one chain ever runs.
        override fun run() {
            sendSeiMessage()
            mainHandler.postDelayed(this, 480L)
        }
    }

    private val copyrightedMusicEventHandler = object : IZegoCopyrightedMusicEventHandler() {
        override fun onDownloadProgressUpdate(
            copyrightedMusic: ZegoCopyrightedMusic,
            resourceID: String,
            progress: Float
        ) {
            // The SDK reports progress as a fraction, which is turned into a clamped percent. For
            // example, 0.437 becomes 43.7 and then 43. Ids that were not preloaded have no entry
            // and are ignored.
            preloadCallbacks[resourceID]?.onProgress?.invoke(((progress * 100).toInt()).coerceIn(0, 100))
        }
    }

    /**
     * Only logs group custom messages. A null payload is logged as an empty string.
     */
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


    internal val logTag = "ZegoRoomEngineImpl"
    /**
     * Handles system events that arrive as custom messages. Only messages from the sender id "-10"
     * are processed, and only while a room is entered.
     */
    private val v2TIMAdvancedMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            super.onRecvNewMessage(msg)
            if (msg.userID != "-10") return
            Logger.infoLog(
                logTag,
                "msg.elemType:${msg.elemType},onRecvNewMessage:${msg.userID},${msg.customElem?.data?.let { String(it) } ?: ""}"
            )
            val currentRoomId = currentRoomId ?: return

            fun onRecvUnknownMessage(content: String?) {
                Logger.error(logTag, "onRecvNewMessage,unknown message:$content")
            }

            // The custom element bytes are decoded with the platform default charset and parsed as
            // a SystemEvent. Its type selects the branch below, and its content holds a nested
            // JSON string for that type. A null parse result ends in onRecvUnknownMessage.
            val content: String = msg.customElem.data.let { String(it) }
            GsonUtils.fromJson(content, SystemEvent::class.java)?.run {
                when {
                    type.isNullOrBlank() -> onRecvUnknownMessage(content)
                    else -> when (type) {
                        "kVoiceAgreeMicApply" -> {
                            // Seat-application events. The roomId check drops events for another
                            // room, and return@run leaves the whole branch. "applying" forwards a
                            // request to observers. agree, reject and timeout resolve the pending
                            // request whose id equals the event seq. Any other status is ignored.
                            GsonUtils.fromJson(
                                this.content,
                                ApplyMicEvent::class.java
                            ).apply {
                                if (roomId != currentRoomId) return@run
                                when (status) {
                                    "applying" -> observers.forEach {
                                        it.onRequestReceived(this.toApplyRequest())
                                    }

                                    "agree" -> {
                                        handleMicAccepted(this)
                                    }

                                    "reject" -> handleMicRejected(this)
                                    "timeout" -> handleMicTimeout(this)
                                }
                            }
                        }

                        "kVoiceGhostMic" -> {
                            // The local user is removed from the room. The group is quit without
                            // waiting for the result, and observers are told with the room id
                            // before clearRoomState blanks it. The RTC room login is left as it
                            // is.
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
                            this@ZegoRoomEngineImpl.clearRoomState()
                        }

                        "kVoiceInviteUserOnMic" -> {
                            // An invitation to take a seat. Like the apply events, it is dropped
                            // when its roomId differs from the current room.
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
                            // Parse failures are logged instead of thrown, and a null parse result
                            // is ignored, so a bad invite never reaches observers.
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
                            // Stops the local song as soon as any room is entered. The notice's
                            // content is logged, but no room id in it is compared.
                            Logger.debug(logTag, "onRecvNewMessage kKtvEndSingNotice: stop local ktv song, content=${this.content}")
                            this@ZegoRoomEngineImpl.stopKtvSong()
                        }

                        else -> Unit
                    }
                }
            } ?: onRecvUnknownMessage(content)
        }
    }


    private val v2TImGroupListener = object : V2TIMGroupListener() {
        // Adds members who are not cached yet. Each one is copied into a V2TIMGroupMemberFullInfo
        // through a JSON round trip. Members who are already cached keep their entry, so roles and
        // mute times set earlier survive a repeated join event.
        override fun onMemberEnter(groupID: String, memberList: MutableList<V2TIMGroupMemberInfo>) {
            super.onMemberEnter(groupID, memberList)
            if (groupID != currentRoomId) return
            if (!lastOperateIsEnter) return
            Logger.infoLog(logTag, "onMemberEnter:$groupID,${memberList.toJson()}")
            memberList.forEach {
                if (!groupMemberInfos.containsKey(it.userID)) {
                    groupMemberInfos[it.userID] = GsonUtils.fromJson(
                        GsonUtils.toJson(it),
                        V2TIMGroupMemberFullInfo::class.java
                    )
                }
            }
        }

        // Server-pushed group data carrying SystemEvents. The seat change runs onSeatChanged
        // before observers are notified, so streams are already stopped or unpublished when
        // observers receive the seat, seated and left lists.
        override fun onReceiveRESTCustomData(groupID: String, customData: ByteArray) {
            super.onReceiveRESTCustomData(groupID, customData)
            Logger.infoLog(logTag, "onReceiveRESTCustomData,this:${this@ZegoRoomEngineImpl},groupID:$groupID,listRoomObservers:$observers,currentRoomId:${currentRoomId},listRoomObservers:${observers.size}, onReceiveRESTCustomData:${String(customData)}")
            if (groupID != currentRoomId) return
            GsonUtils.fromJson(String(customData), SystemEvent::class.java)?.run {
                when {
                    type.isNullOrBlank() -> Unit

                    else -> when (type) {
                        "kVoiceMicSeatChange" -> {
                            val seatChangeEvent =
                                GsonUtils.fromJson(this.content, SeatChangedData::class.java)
                            onSeatChanged(seatChangeEvent)
                            observers.forEach {
                                it.onSeatListChanged(
                                    seatChangeEvent.seatList.map { seat -> seat.toSeatInfo() },
                                    seatChangeEvent.seatedList.map { seat -> seat.toSeatInfo() },
                                    seatChangeEvent.leftList.map { seat -> seat.toSeatInfo() }
                                )
                            }

                        }

                        "kVoiceSeatModeChange" -> {
                            // Only the exact micMode "FreeToTake" selects FREE_TO_TAKE. Any other
                            // value, including a missing one, gives APPLY_TO_TAKE.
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

        // userRelationMap is always forwarded. Any other key is forwarded only when its value
        // differs from the snapshot of the previous event. For example, previous {a:1} and new
        // {a:1, b:2} forward only b. A changed roomManager value first updates the cached roles.
        // The snapshot is replaced only after every observer is served, so all observers see the
        // same comparison.
        override fun onGroupAttributeChanged(
            groupID: String?,
            groupAttributeMap: MutableMap<String, String>
        ) {
            super.onGroupAttributeChanged(groupID, groupAttributeMap)
            Logger.infoLog(logTag, "onGroupAttributeChanged:$groupID,${Gson().toJson(groupAttributeMap)}")
            // Events for another group, or while no room is entered, are ignored and leave the
            // snapshot untouched.
            if ((currentRoomId ?: return) != groupID) return
            observers.forEach { listener ->
                groupAttributeMap.forEach {
                    if (it.key == "userRelationMap") {
                        listener.onRoomAttributeChanged(it.key, it.value)
                    } else {
                        if (lastGroupAttributeMap[it.key] != it.value) {
                            if (it.key == "roomManager") {
                                this@ZegoRoomEngineImpl.applyManagerList(it.value)
                            }
                            listener.onRoomAttributeChanged(it.key, it.value)
                        } else Logger.infoLog(
                            logTag,
                            "onGroupAttributeChanged,ignore same value:${it.key}"
                        )
                    }
                }
            }
            // The whole snapshot is replaced, so a key missing from this event counts as new if it
            // comes back later.
            lastGroupAttributeMap.clear()
            lastGroupAttributeMap.putAll(groupAttributeMap)
        }

        override fun onAllGroupMembersMuted(groupID: String?, isMute: Boolean) {
            super.onAllGroupMembersMuted(groupID, isMute)
        }

        // Acts only when the local user is in the kicked list. Observers are told first, then
        // exitRoom runs a full teardown: song stop, cache clear, group quit and RTC logout.
        override fun onMemberKicked(
            groupID: String?,
            opMember: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>
        ) {
            super.onMemberKicked(groupID, opMember, memberList)
            if (groupID != currentRoomId) return
            memberList.find { it.userID == zegoUser.userID }?.run {
                observers.forEach {
                    it.onKickedOutOfRoom(groupID ?: "", RoomDefine.KickedOutOfRoomReason.BY_ADMIN, "")
                }
                exitRoom(false, null)
            }
        }

        // Writes role 300 through reflection into each cached member. Members who are not cached
        // are skipped, and the group id is not compared with the current room.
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
                    ReflectUtils.reflect(this).method("setRole", 300)
                }
            }
        }

        // Writes role 200 back through reflection into each cached member. Members who are not
        // cached are skipped.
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

        // Copies the new mute time into each cached member. Changes for members who are not cached
        // are dropped.
        override fun onMemberInfoChanged(
            groupID: String,
            v2TIMGroupMemberChangeInfoList: MutableList<V2TIMGroupMemberChangeInfo>
        ) {
            super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList)
            if (groupID != currentRoomId) return
            v2TIMGroupMemberChangeInfoList.forEach { groupMemberChangeInfo ->
                groupMemberInfos[groupMemberChangeInfo.userID]?.run {
                    ReflectUtils.reflect(this).method("setShutUpTime", groupMemberChangeInfo.muteTime)
                    Logger.infoLog(logTag, "onMemberInfoChanged:${this.toJson()}")
                }
            }
        }

        // Only notifies observers. The local room state stays until the caller exits.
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

        // Any counter change of the current group is reported as the room user count, with the
        // Long value cut to Int.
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

        // This holds the last attribute snapshot used for change detection. It is cleared
        // when leaving a room.
        val lastGroupAttributeMap = ConcurrentHashMap<String, String>()

        // Drops the member from the cache, then tells observers, using the info carried by the
        // event.
        override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo) {
            super.onMemberLeave(groupID, member)
            if (groupID != currentRoomId) return
            groupMemberInfos.remove(member.userID)
            val userInfo = member.toUserInfo()
            observers.forEach {
                it.onRemoteUserLeaveRoom(
                    groupID,
                    userInfo
                )
            }
        }
    }

    //即构音乐对象
    private var copyrightedMusic: ZegoCopyrightedMusic? = null

    /**
     * Not read by any code shown here.
     */
    private var isKtvPrepared = false

    //待执行任务列表（登录前）
    private val pendingItems = ArrayList<Any>()

    /**
     * Set by startKtvSong and cleared by stopKtvSong and logout. Media player events are ignored
     * while it is null.
     */
    internal var currentSong: KaraokeSong? = null

    /**
     * Last known playback position in ms. lastActionTime records the wall-clock time of that
     * update, and estimateKtvProgress extrapolates from it while playing.
     */
    private var playProgress: Long = 0
    private var lastActionTime: Long = 0

    /**
     * Created lazily by ensureMediaPlayer and destroyed in logout.
     */
    var mediaPlayer: ZegoMediaPlayer? = null
    /**
     * Passed as the third playSong argument by updateSongKrcToken, and reset to 0 by logout.
     */
    var ktvSeekCount = 0

    private val mediaPlayerEventHandler = object : IZegoMediaPlayerEventHandler() {


        // Arrives about every 500 ms, as set in ensureMediaPlayer. Negative values are clamped to
        // 0. The first progress while the state is still 0 switches it to playing, so a progress
        // report seen before the PLAYING state still yields the right state.
        override fun onMediaPlayerPlayingProgress(mediaPlayer: ZegoMediaPlayer, millisecond: Long) {
            val song = currentSong ?: return
            this@ZegoRoomEngineImpl.playProgress = millisecond.coerceAtLeast(0L)
            lastActionTime = System.currentTimeMillis()
            if(mediaState == 0) updatePlayState(1)
            KaraokeManager.getInstance().playSong(song, playProgress, mediaState)
        }

        // Maps player states to the codes 0–3 used in mediaState and ktvState. PLAYING starts the
        // SEI loop, while NO_PLAY and PLAY_ENDED stop it. On PAUSING the loop keeps running, so
        // the paused state is sent again every 480 ms.
        override fun onMediaPlayerStateUpdate(
            mediaPlayer: ZegoMediaPlayer,
            state: ZegoMediaPlayerState,
            errorCode: Int
        ) {
            Logger.debug(logTag,"onMediaPlayerStateUpdate: state=$state, errorCode=$errorCode")
            val song = currentSong ?: return
            when (state) {
                ZegoMediaPlayerState.NO_PLAY -> {
                    updatePlayState(0)
                    cancelSeiSend()
                }
                ZegoMediaPlayerState.PLAYING -> {
                    updatePlayState(1)
                    KaraokeManager.getInstance().playSong(song, currentPlayPosition(), mediaState)
                    scheduleSeiSend()
                }
                ZegoMediaPlayerState.PAUSING -> {
                    updatePlayState(2)
                    val pushPosition = currentPlayPosition()
                    KaraokeManager.getInstance().playSong(song, pushPosition, mediaState)
                    handlePlayingPause(song, pushPosition)
                }
                ZegoMediaPlayerState.PLAY_ENDED -> {
                    updatePlayState(3)
                    // On end, the position reported is the song duration, or the player's total
                    // duration when the song has none, rather than the last progress. Lyrics
                    // therefore finish at the end.
                    val pushPosition = songEndPosition(song)
                    KaraokeManager.getInstance().playSong(song, pushPosition, mediaState)
                    handlePlayingPause(song, pushPosition)
                    cancelSeiSend()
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

    /**
     * Main-thread handler, so the SEI loop and its sends run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var isFirstPlay = true
    private var micVolume = 50
    private var playState = 0
    private var ktvResourceId = ""
    private var seiContent = ""

    /**
     * Has no overrides. It is registered and removed together with the other IM listeners.
     */
    private val v2TIMSignalingListener: V2TIMSignalingListener = object : V2TIMSignalingListener() {}

    /**
     * Per-room member cache keyed by user id. It is filled by onMemberEnter and getUserInfo,
     * edited in place for role and mute changes, and cleared on exit. getUserInfo and getUserList
     * answer from it.
     */
    private val groupMemberInfos = HashMap<String, V2TIMGroupMemberFullInfo>()

    /**
     * Seat requests keyed by request id. An entry leaves when an agree, reject or timeout event
     * with a matching seq arrives, when a takeSeat flow fails, or when the room is exited.
     */
    internal val pendingRequests = ConcurrentHashMap<String, RoomDefine.Request>()

    private var userListLoaded = false
    private var isMusicInitialized = false
    private var isKtvPlaying = false
    private var ktvPlayState = 0
    private var ktvProgress = 0L
    /**
     * Holds GetUserListCallback and GetUserInfoCallbackWrapper0 objects that wait for the full
     * member list. notifyUserInfoChange answers them and then empties the list.
     */
    private val userListListeners = ArrayList<Any>()
    private var seiSendCount = 0
    private var currentKtvToken: String? = null
    /**
     * Full member list built by the paging fetch, with admin and owner roles applied. It is
     * separate from groupMemberInfos and is only emptied on exit.
     */
    private val userMap = HashMap<String, V2TIMGroupMemberFullInfo>()

    /**
     * Error code 0 and code 1002001 both report success with the given roomInfo. Any other code
     * reports FAILED with extendedData in the message.
     */
    private fun onLoginRoomResult(
        callback: RoomDefine.GetRoomInfoCallback?,
        roomInfo: RoomDefine.RoomInfo,
        errorCode: Int,
        extendedData: JSONObject
    ) {
        Logger.error(logTag, "loginRTC errorCode:$errorCode,extendedData:${toJsonString(extendedData)}")
        if (errorCode == 0) {
            callback?.onSuccess(roomInfo)
        } else if (errorCode == 1002001) {
            callback?.onSuccess(roomInfo)
        } else {
            callback?.onError(CommonDefine.Error.FAILED, "Login room failed: $extendedData")
        }
    }

    private fun onLogoutRoomResult(
        callback: RoomDefine.ActionCallback?,
        errorCode: Int,
        extendedData: JSONObject
    ) {
        Logger.debug(logTag, "logoutRoom:$errorCode,extendedData:$extendedData")
        // The engine event handler is detached before the result is reported, so no further room
        // events reach this object. enterRoom and initRoom attach a new one.
        engine.setEventHandler(null)
        if (errorCode == 0) {
            callback?.onSuccess()
        } else {
            callback?.onError(CommonDefine.errorOf(errorCode), "Logout room failed: $extendedData")
        }
    }

    /**
     * Does nothing, and never calls the callback, when no room is entered.
     */
    override fun moveToSeat(targetSeatIndex: Int, callback: RoomDefine.ActionCallback?) {
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // The third argument is always 0 here; the callback fires once per emitted value and
            // reports failure on error.
            roomRepo.moveToSeat(roomId, targetSeatIndex, 0)
                .catch {
                    it.printStackTrace()
                    callback?.onError(CommonDefine.Error.FAILED, it.message.orEmpty())
                }
                .collect { callback?.onSuccess() }
        }
    }

    /**
     * Removes the local user from StreamManager, undoing the addStream in startPublishing.
     * zegoUser must already be set by initRoom.
     */
    override fun stopPublishingStream() {
        engine.stopPublishingStream()
        StreamManager.removeStream(zegoUser.userID)
        Logger.error(logTag, "stopPublishingStream,roomId:$currentRoomId,userId:${zegoUser.userID}")
    }

    fun notifyUserInfoChange(
        memberList: ArrayList<V2TIMGroupMemberFullInfo>,
        adminList: ArrayList<V2TIMGroupMemberFullInfo>
    ) {
        // Applies roles in order: plain members are merged first, then admins overwrite their
        // entries with role 300, then the owner entry gets 400. An owner who is also an admin
        // therefore ends as 400. Waiting listeners are answered after that.
        val roomId = currentRoomId ?: return
        Logger.error(
            logTag,
            "notifyUserInfoChange call,roomId:$roomId,userMap:${userMap.size},list:${memberList.size}"
        )
        userMap.putAll(memberList.associateBy { it.userID })
        for (admin in adminList) {
            Logger.error(logTag, "admin userId:${admin.userID},role:${admin.role}")
            // role 300: room admin
            ReflectUtils.reflect(admin).method("setRole", 300)
            userMap[admin.userID] = admin
        }
        val ownerId = roomInfo?.ownerId
        if (!ownerId.isNullOrBlank()) {
            // role 400: room owner
            userMap[roomInfo?.ownerId!!]?.let { ReflectUtils.reflect(it).method("setRole", 400) }
        }
        userListLoaded = true
        for (listener in userListListeners) {
            // List callbacks receive the whole userMap as one page with nextSequence 0.
            if (listener is RoomDefine.GetUserListCallback) {
                val result = RoomDefine.UserListResult()
                result.nextSequence = 0L
                result.userInfoList = userMap.values.map { it.toUserInfo() }
                listener.onSuccess(result)
                continue
            }
            // User-info waiters run getUserInfo again. It reads groupMemberInfos, not userMap, so
            // a user missing there is fetched again, and if still missing, is now looked up
            // through the API because loggedIn is already true.
            if (listener is GetUserInfoCallbackWrapper0) {
                getUserInfo(listener.userId, listener)
            }
        }
        Logger.error(
            logTag,
            "notifyUserInfoChange getAllUserList roomId:$roomId,userMap size:${userMap.size}" +
                ",userListListener size:${toJsonString(userListListeners)}" +
                ",userMap:${toJsonString(userMap.mapValues { it.value.role })}"
        )
        // Emptied after answering, so each waiter is answered once.
        userListListeners.clear()
    }

    override fun muteRemoteAudioStream(userId: String?, isMute: Boolean) {
        // The stream id comes from the current room. A null user id gives "<roomId>-".
        engine.mutePlayStreamAudio(buildStreamId(userId.orEmpty()), isMute)
        Logger.error(logTag, "muteRemoteAudioStream,userId:$userId,isMute:$isMute")
    }

    fun handleKtvLyricSei(data: ByteArray) {
        // Data that is not a ktv_lyric JSON, or that has no songId, is dropped silently.
        val payload = parseKtvLyricSei(data) ?: return
        KaraokeManager.getInstance().onLyricSei(payload)
    }

    fun onRemoteSoundLevelInfoUpdate(soundLevelInfos: Map<String, Int>) {
        val roomId = currentRoomId ?: return
        if (soundLevelInfos.isEmpty()) {
            return
        }
        // Only the first key is checked, and it must be a stream id of the current room. For
        // example, with room "123" the key "123-u1" is reported as "u1". A map whose first key
        // does not match is logged and dropped entirely.
        val firstKey = soundLevelInfos.keys.firstOrNull()
        if (!firstKey.isNullOrBlank() && firstKey.startsWith("$roomId-")) {
            // stream ids are "<roomId>-<userId>", report by user id
            val userSoundLevels = soundLevelInfos.mapKeys { it.key.replace("$roomId-", "") }
            for (observer in observers) {
                observer.onSoundLevelUpdate(userSoundLevels)
            }
            return
        }
        Logger.error(logTag, "onRemoteSoundLevelInfoUpdate firstKey not match,firstKey:$firstKey")
    }

    override fun preloadKtvSong(
        song: KaraokeSong,
        resourceId: String,
        onProgress: ((Int) -> Unit)?,
        onComplete: ((Int, String) -> Unit)?
    ) {
        // A blank id fails with -1 before the SDK is touched. The callbacks are stored before
        // download starts so that progress events find them. On success, 100 is reported before
        // completion with code 0.
        val token = normalizeResourceId(resourceId)
        if (token.isBlank()) {
            onComplete?.invoke(-1, "resource id is empty")
            return
        }
        ensureCopyrightedMusic({ music ->
            preloadCallbacks[token] = KtvPreloadCallback(onProgress, onComplete)
            music.download(token) { errorCode ->
                val callback = preloadCallbacks.remove(token)
                if (errorCode == 0) {
                    callback?.onProgress?.invoke(100)
                    callback?.onComplete?.invoke(0, "success")
                } else {
                    callback?.onComplete?.invoke(errorCode, "download resource failed:$errorCode")
                }
            }
        }, { code, message ->
            onComplete?.invoke(code, message)
        })
    }

    fun onRoomTokenWillExpire(roomID: String, remainTimeInSecond: Int) {
        // Ignores other rooms. It fetches a new token from the repository and renews it on the
        // engine, and failures are only printed.
        if (roomID != currentRoomId) {
            return
        }
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.getRoomToken(roomID)
                .catch { it.printStackTrace() }
                .catch { it.printStackTrace() }
                .collect { token -> engine.renewToken(roomID, token) }
        }
    }

    override fun removeObserver(observer: RoomObserver?) {
        if (observer == null) {
            return
        }
        observers.remove(observer)
        Logger.error(
            logTag,
            "removeObserver,this:$this,listRoomObservers:$observers size:${observers.size},observer:$observer"
        )
    }

    fun onTokenExpired(streamId: String) {
        val roomId = currentRoomId ?: return
        // Stream ids start with the room id, so only this room's streams count. Observers are told
        // on the main thread and fetch the new token themselves.
        if (!streamId.startsWith(roomId)) {
            return
        }
        runMain {
            Logger.error(logTag, "onTokenExpired,roomID:$roomId, getRoomToken")
            for (observer in observers) {
                observer.onTokenExpired()
            }
        }
    }

    fun notifyUserMuteChanged(userID: String, isMute: Boolean, bySelf: RoomDefine.ChangeReason) {
        for (observer in observers) {
            observer.onUserMuteChanged(userID, isMute, bySelf)
        }
    }

    private var roomEntered = false
    private var mediaPlayerReady = false
    private var useOriginTrack = false
    private var voicePitch = 0
    private var reverbType = 0
    private var ktvState = 0
    private var lastSeiLogAtMs = 0L
    private var currentResourceId = ""
    private var captureVolume = 0
    private var alignmentKey = ""

    override fun responseRemoteRequest(requestId: String?, agree: Boolean, callback: RoomDefine.ActionCallback?) {
        val roomId = currentRoomId ?: return
        // The marker is stripped before either call, so "abc-161" is sent as "abc". The callback
        // receives onCallback(0, "") once per emitted value.
        val id = requestId.orEmpty().replace("-161", "")
        // Request ids carrying the "-161" marker are answered through a separate repository call.
        if (requestId.orEmpty().contains("-161")) {
            CoroutineScope(SupervisorJob().plus(Dispatchers.Main)).launch {
                roomRepo.respondMarkedRequest(id, roomId, agree)
                    .catch { callback?.onError(CommonDefine.Error.FAILED, it.message.orEmpty()) }.collect {
                    callback?.onCallback(0, "")
                }
            }
        } else {
            CoroutineScope(SupervisorJob().plus(Dispatchers.Main)).launch {
                roomRepo.respondRequest(id, roomId, agree)
                    .catch { callback?.onError(CommonDefine.Error.FAILED, it.message.orEmpty()) }.collect {
                    callback?.onCallback(0, "")
                }
            }
        }
    }

    /**
     * Accepts a payload either wrapped in a "data" object or bare, and reads only the first entry
     * of "resources". The snake_case key is tried before camelCase. For example,
     * {"data":{"krc_token":"k","resources":[{"resource_id":" r1 "}]}} gives resourceId "r1",
     * krcToken "k", shareToken "" and duration 0. A blank id or any JSON error gives null.
     */
    fun applyAuthorizedResource(resource: String?): KtvAuthorizedResource? {
        if (resource.isNullOrBlank()) return null
        return runCatching {
            val root = JSONObject(resource)
            val payload = root.optJSONObject("data") ?: root
            val item = payload.optJSONArray("resources")?.optJSONObject(0)
            val resourceId = (item?.optString("resource_id")?.takeIf { it.isNotBlank() }
                ?: item?.optString("resourceId").orEmpty()).trim()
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

    /**
     * Same key order as the krcToken above, falling back to the root object when there is no
     * "data" object. Any parse error gives "".
     */
    fun extractKrcToken(resource: String?): String {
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
        // Types 1 to 6 select presets. Any other value, including 0, turns reverb off.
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

    /**
     * Reads the JSON written by sendKtvLyricSei. A type other than "ktv_lyric", or a blank songId,
     * returns null. A missing state is inferred from progress: above 0 means 1 (playing),
     * otherwise 0.
     */
    fun parseKtvLyricSei(data: ByteArray): KtvLyricSeiPayload? {
        return runCatching {
            val root = JSONObject(String(data, Charsets.UTF_8))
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
        // The volume is clamped and then doubled for the player. For example, 150 is clamped to
        // 100 and applied as 200, and 50 is applied as 100. Local playback and the published mix
        // get the same value.
        accompanimentVolume = volume.coerceIn(0, 100)
        mediaPlayer?.setPlayVolume(accompanimentVolume * 2)
        mediaPlayer?.setPublishVolume(accompanimentVolume * 2)
    }

    /**
     * The first call only starts the window. With sends every 480 ms from time t0, the first
     * summary appears at t0 plus 5280 ms with count 12, and then the count restarts at 0.
     */
    fun logKtvSeiAggregate(song: KaraokeSong, progress: Long, ntp: Long, duration: Long) {
        val now = System.currentTimeMillis()
        if (lastSeiLogAtMs <= 0L) {
            lastSeiLogAtMs = now
        }
        seiSendCount++
        // Only one summary line per 5 seconds.
        if (now - lastSeiLogAtMs < 5000L) {
            return
        }
        Logger.info(
            logTag,
            "sendKtvLyricSei summary: count=$seiSendCount, songId=${song.songId}, queueId=${song.queueId}, " +
                "state=$ktvState, progress=$progress, duration=$duration, ntp=$ntp"
        )
        lastSeiLogAtMs = now
        seiSendCount = 0
    }

    override fun setVoicePitch(pitch: Int) {
        // The pitch is clamped to ±12 before it is applied as a float. For example, 15 becomes
        // 12.0.
        voicePitch = pitch.coerceIn(-12, 12)
        val voiceParam = ZegoVoiceChangerParam()
        voiceParam.pitch = voicePitch.toFloat()
        engine.setVoiceChangerParam(voiceParam)
    }

    fun registerImListeners() {
        // All listeners are removed first, so repeated calls never register them twice.
        removeListeners()
        V2TIMManager.getSignalingManager().addSignalingListener(v2TIMSignalingListener)
        V2TIMManager.getInstance().addGroupListener(v2TImGroupListener)
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener)
    }

    override fun setCaptureVolume(volume: Int) {
        // Same scale as the accompaniment: clamped to 0–100 and doubled, so 70 is applied as 140.
        captureVolume = volume.coerceIn(0, 100)
        engine.setCaptureVolume(captureVolume * 2)
    }

    fun resetAlignmentState() {
        // Clears the alignment key, offset and cache. It then restores the accompaniment publish
        // volume to the unboosted accompanimentVolume × 2.
        alignmentKey = ""
        updateAlignmentOffset(0)
        clearAlignmentCache()
        updateAccompanimentGain(false)
        Logger.debug(logTag, "resetKtvAlignment")
    }

    override fun setRoomMetadataByAdmin(hashMap: HashMap<String, String>?, callback: RoomDefine.ActionCallback?) {
        val roomId = currentRoomId ?: return
        // A null map is sent as an empty map. The callback receives the IM result code and
        // description unchanged.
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
        // Stamping lastActionTime makes estimateKtvProgress extrapolate from this new position.
        playProgress = progress.coerceAtLeast(0L)
        lastActionTime = System.currentTimeMillis()
    }

    override fun startKtvSong(
        song: KaraokeSong,
        resourceId: String,
        useOrigin: Boolean,
        onError: ((Int, String) -> Unit)?
    ) {
        // The song fields, progress 0 and state 0 are set before loading, so progress events and
        // SEI already refer to the new song. The resource loads only after the music module is
        // ready, and errors at any step go to onError.
        val normalizedId = normalizeResourceId(resourceId)
        if (normalizedId.isBlank()) {
            onError?.invoke(-1, "resource id is empty")
            return
        }
        currentSong = song
        currentResourceId = normalizedId
        useOriginTrack = useOrigin
        updatePlayProgress(0L)
        ktvState = 0
        val loadAction = { loadKtvResource(normalizedId, useOrigin, onError) }
        ensureCopyrightedMusic({ loadAction() }, { code, message -> onError?.invoke(code, message) })
    }

    fun estimateKtvProgress(): Long {
        val base = playProgress
        // While playing (state 1) the time since the last update is added.
        return if (lastActionTime > 0L && ktvState == 1) {
            // For example, playProgress 12000 with the last update 300 ms ago gives 12300.
            // Negative elapsed time caused by a clock change adds 0.
            base + (System.currentTimeMillis() - lastActionTime).coerceAtLeast(0L)
        } else {
            base
        }
    }

    override fun stopKtvSong() {
        // The final state 3 and its position go to KaraokeManager and out through one last SEI
        // before the loop is cancelled, so listeners see the end. With no current song, only the
        // cleanup steps below run.
        val song = currentSong
        if (song != null) {
            ktvState = 3
            val progress = estimateKtvProgress()
            KaraokeManager.getInstance().playSong(song, progress, ktvState)
            sendKtvLyricSei(song, progress)
        }
        cancelSeiSend()
        resetAlignmentState()
        mediaPlayer?.stop()
        updatePlayProgress(0L)
        currentSong = null
        currentResourceId = ""
        useOriginTrack = false
        ktvState = 0
        Logger.info(logTag, "stopKtvSong")
    }

    override fun setUseOriginTrack(useOrigin: Boolean) {
        // The flag is stored even without a player.
        useOriginTrack = useOrigin
        val player = mediaPlayer ?: return
        val trackCount = runCatching { player.audioTrackCount }.getOrDefault(0)
        // With more than one audio track, the track is switched in place.
        if (trackCount > 1) {
            applyAudioTrackSelection(player, useOrigin)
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
        // The share token is tried first. A success with a non-blank id finishes here. A failure,
        // or a success with a blank id, falls to loadSharedLyric carrying the SDK code (0 for the
        // blank case). Without a share token, -1 is carried.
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
                    loadSharedLyric(music, song, onSuccess, onError, errorCode)
                }
            })
            return
        }
        loadSharedLyric(music, song, onSuccess, onError, -1)
    }

    // 房内操作（抢麦、麦位）
    /**
     * 发起上麦申请
     */
    override fun takeSeat(
        seatIndex: Int,
        timeout: Int,
        callback: RequestCallback?
    ): Request {
        // 生成请求 ID
        val requestId = getRequestId()
        // 获取房间 ID
        val roomId = if (currentRoomId.isNullOrBlank()) "" else currentRoomId!!

        // 设置请求上麦信息
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // The request is stored and returned right away. Its outcome arrives later as a
            // kVoiceAgreeMicApply event whose seq equals this requestId. A flow failure removes
            // the request without calling the callback. With no room, an empty room id is sent.
            roomRepo.takeSeat(requestId, roomId, seatIndex, timeout).catch {
                // 请求异常，移除缓存的请求
                pendingRequests.remove(requestId)
            }.collect {
                // 处理 API 接口返回数据
                Logger.debug(logTag, "takeSeat response, requestId:$requestId")
            }
        }

        // 创建 Request 对象
        val request = Request()
        // The request is keyed by the same id that was sent to the repository, which is how
        // handleMicAccepted and its siblings find it.
        request.requestId = requestId
        request.callback = callback
        request.userId = BaseApplication.getInstance().getUid()
        // 保存请求
        pendingRequests[request.requestId] = request
        return request
    }

    /**
     * With no room, the request is returned with no callback and is not stored. Otherwise a flow
     * emission calls onAccepted directly, and the request is also kept in pendingRequests until a
     * matching event or exit.
     */
    override fun takeUserOnSeatByAdmin(
        seatIndex: Int,
        userId: String?,
        timeout: Int,
        callback: RequestCallback?
    ): Request {
        // 生成请求 ID
        val requestId = getRequestId()
        // 创建 Request 对象
        val request = Request()
        request.requestId = requestId
        request.userId = userId
        // 获取房间 ID
        // 若无数据，则直接返回
        val roomId = currentRoomId ?: return request
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.takeUserOnSeat(requestId, roomId, userId ?: "").catch {
                it.printStackTrace()
            }.collect {
                // 接口返回处理
                callback?.onAccepted(requestId, userId)
            }
        }
        // 设置 Request 的回调
        request.callback = callback
        pendingRequests[requestId] = request
        return request
    }

    fun loadSharedLyric(
        copyrightedMusic: ZegoCopyrightedMusic,
        song: KaraokeSong,
        onSuccess: (String) -> Unit,
        onError: (Int, String) -> Unit,
        mcErrorCode: Int,
    ) {
        // Error codes: a missing song or room reports mcErrorCode, or -1 when it is 0. After the
        // SDK call, a non-zero SDK code wins, then a non-zero mcErrorCode, then -1. For example, a
        // share-token failure of 5 followed by a blank shared result reports 5.
        val roomID = currentRoomId
        val songId = song.songId
        if (songId.isBlank() || roomID.isNullOrBlank()) {
            val rawCode = if (mcErrorCode != 0) mcErrorCode else null
            val errorCode = rawCode ?: -1
            onError(errorCode, "krc token unavailable")
            return
        }
        val config = ZegoCopyrightedMusicGetSharedConfigV2()
        config.songID = songId
        // A vendor that is not numeric becomes 0 here, whereas resolveKtvAuthorizedResource
        // defaults to 2.
        config.vendorID = song.vendor.toIntOrNull() ?: 0
        config.roomID = roomID
        config.resourceType =
            ZegoCopyrightedMusicResourceType.ZEGO_COPYRIGHTED_MUSIC_RESOURCE_ACCOMPANIMENT.value()
        copyrightedMusic.getSharedResource(config,
            object : IZegoCopyrightedMusicGetSharedResourceCallback {
                override fun onGetSharedResourceCallback(errorCode: Int, lyricBase64: String) {
                    val lyric = if (errorCode == 0) {
                        normalizeResourceId(lyricBase64)
                    } else {
                        ""
                    }
                    if (lyric.isNotBlank()) {
                        onSuccess(lyric)
                        return
                    }
                    val rawCode = if (errorCode != 0) errorCode else null
                    val mgmtErrorCode = rawCode ?: if (mcErrorCode != 0) mcErrorCode else -1
                    onError(mgmtErrorCode, "shared lyric unavailable")
                }
            })
    }

    override fun startPublishing(callback: ActionCallback?) {
        val roomId = currentRoomId
        // With no room, it returns without calling the callback.
        if (roomId.isNullOrBlank()) {
            Logger.debugLog(logTag, "currentRoomId is empty")
            return
        }

        Logger.infoLog(logTag, "startPublishingStream,roomId:${roomId},userId:${zegoUser.userID}")
        val info = roomInfo
        // Karaoke rooms publish on the main channel with synchronized network time and the room
        // id, which the KTV stream alignment settings rely on. Other templates use the default
        // publish call.
        if (info != null && info.templateId == "karaoke") {
            Logger.infoLog(logTag, "startPublishingStream,roomId:${roomId},userId:${zegoUser.userID}")
            val config = ZegoPublisherConfig()
            config.forceSynchronousNetworkTime = 1
            config.roomID = roomId
            engine.startPublishingStream(buildStreamId(zegoUser.userID), config, ZegoPublishChannel.MAIN)
        } else {
            engine.startPublishingStream(buildStreamId(zegoUser.userID))
        }
        // After publishing, the play buffers are reapplied, the local user is registered with
        // StreamManager, and observers are told before the callback succeeds.
        applyKtvStreamBuffers()
        StreamManager.addStream(zegoUser.userID)
        observers.forEach {
            it.onUserPublishingChanged(zegoUser.userID, true, ChangeReason.BY_SELF)
        }
        callback?.onSuccess()
    }

    fun sendKtvLyricSei(
        songOverride: KaraokeSong? = null,
        progressOverride: Long? = null,
    ) {
        // Nothing is sent without a song, a ready engine, a songId and a krcToken. A song whose
        // token is still blank sends no SEI until updateSongKrcToken fills it in.
        val song = songOverride ?: return
        if (!isEngineReady() || song.songId.isBlank() || song.krcToken.isBlank()) return
        val progress = (progressOverride ?: estimateKtvProgress()).coerceAtLeast(0L)
        val ntp = getServerTime()
        // An ntp of 0 means no network time, and it is sent as 0. The warning is limited to one
        // per 5 seconds, using lastSeiProgress as its timestamp.
        if (ntp == 0L) {
            val now = System.currentTimeMillis()
            if (now - lastSeiProgress >= 5000) {
                lastSeiProgress = now
                Logger.warn(logTag, "sendKtvLyricSei fallback to wall clock: ntp unavailable")
            }
        }
        val duration = song.duration.coerceAtLeast(0L)
        val root = JSONObject()
        root.put("type", "ktv_lyric")
        // Role is always 2 here. The remaining fields match what parseKtvLyricSei reads.
        root.put("role", 2)
        root.put("state", ktvState)
        root.put("songId", song.songId)
        root.put("krcToken", song.krcToken)
        root.put("queueId", song.queueId)
        root.put("progress", progress)
        root.put("ntp", ntp)
        root.put("duration", duration)
        // The same bytes go out on both the MAIN and AUX publish channels.
        engine.sendSEI(root.toString().toByteArray(Charsets.UTF_8))
        engine.sendSEI(
            root.toString().toByteArray(Charsets.UTF_8),
            ZegoPublishChannel.AUX
        )
        logKtvSeiAggregate(song, progress, ntp, duration)
    }

    override fun updateRoomSeatModeByAdmin(mode: SeatMode?, callback: ActionCallback?) {
        // Does nothing with no room. Flow errors are only printed and the callback is not called.
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Logger.error(
                logTag,
                "thread:${Thread.currentThread().name} CoroutineScope"
            )
            // 修改麦位模式
            val roomMode =
                if (mode == SeatMode.FREE_TO_TAKE) "FreeToTake" else "ApplyToTake"
            roomRepo.updateSeatMode(roomId, roomMode).catch {
                it.printStackTrace()
            }.collect {
                callback?.onSuccess()
            }
        }
    }

    // 重新排定 SEI 的发送
    fun scheduleSeiSend() {
        // The first send comes 480 ms after this call, not at once.
        mainHandler.removeCallbacks(seiSendRunnable)
        mainHandler.postDelayed(seiSendRunnable, 480L)
    }

    fun applyAudioSettings(isSinger: Boolean) {
        // A singer gets bitrate 64, soft echo cancellation, medium noise suppression and no gain
        // control. Everyone else gets 48, aggressive echo cancellation, AI-balanced noise
        // suppression and gain control.
        if (!isEngineReady()) return
        engine.setAudioConfig(createAudioConfig(if (isSinger) 64 else 48))
        engine.setAECMode(if (isSinger) ZegoAECMode.SOFT else ZegoAECMode.AGGRESSIVE)
        engine.setANSMode(if (isSinger) ZegoANSMode.MEDIUM else ZegoANSMode.AI_BALANCED)
        engine.enableAGC(!isSinger)
        Logger.debug(logTag, "applyAudioSettings isSinger=$isSinger")
    }

    fun removeListeners() {
        V2TIMManager.getSignalingManager().removeSignalingListener(v2TIMSignalingListener)
        V2TIMManager.getInstance().removeGroupListener(v2TImGroupListener)
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener)
    }


    /**
     * True only after an init callback succeeds, and reset by logout. ensureCopyrightedMusic skips
     * preparation only when it is true.
     */
    private var copyrightedMusicInitialized = false
    /**
     * Holds the trimmed user id given to applyKtvAudienceAlignment. applyKtvPlayStreamBuffer
     * compares each stream's user with it.
     */
    private var appSign: String = ""
    private var playbackPositionMs: Long = 0L

    // KTV 设置
    private var ktvEnabled: Boolean = false
    /**
     * Any non-zero value selects the singer audio settings in applyKtvSettings.
     */
    private var audioMode: Int = 0

    private var headphoneMonitorEnabled: Boolean = false

    /**
     * Track 1 is chosen for the original vocal and track 0 otherwise, clamped to the track range.
     * The same index is used for local play and for publishing, so listeners hear the same track
     * as the singer. With one track or none, nothing changes.
     */
    internal fun applyAudioTrackSelection(player: ZegoMediaPlayer, useOrigin: Boolean) {
        val trackCount = runCatching { player.audioTrackCount }.getOrDefault(0)
        if (trackCount <= 1) {
            Logger.debug(logTag, "applyAudioTrackSelection skipped: trackCount=$trackCount")
            return
        }
        player.setAudioTrackMode(ZegoMediaPlayerAudioTrackMode.MULTIPLE)
        val index = (if (useOrigin) 1 else 0).coerceIn(0, trackCount - 1)
        player.setAudioTrackIndex(index)
        player.setAudioTrackPublishIndex(index)
        Logger.debug(logTag, "applyAudioTrackSelection: useOrigin=$useOrigin, trackCount=$trackCount, trackIndex=$index")
    }

    private fun updateSongKrcToken(song: KaraokeSong, krcToken: String) {
        // Acts only for the current song, matched by id or trimmed id, and only for a non-blank
        // token that differs from the current one. The updated copy is pushed to KaraokeManager at
        // its playback time and sent as SEI, so listeners receive the token at once.
        if (krcToken.isBlank()) return
        val current = currentSong ?: return
        if (current.songId != song.songId && current.songId != song.songId.trim()) return
        if (current.krcToken == krcToken) return
        val updated = current.copy(krcToken = krcToken)
        currentSong = updated
        val playbackMs = KaraokeManager.getInstance().getPlaybackTime()
        KaraokeManager.getInstance().playSong(updated, playbackMs, ktvSeekCount)
        sendKtvLyricSei(updated, playbackMs)
    }

    override fun addObserver(observer: RoomObserver?) {
        // Null and already-registered observers are ignored, so each observer is notified once per
        // event.
        if (null == observer) {
            return
        }
        if (observers.contains(observer)) {
            return
        }
        observers.add(observer)
        Logger.infoLog(logTag, "addObserver,this:${this}, listRoomObservers:${observers} ,size:${observers.size},observer:$observer")
    }

    fun applyKtvAudienceAlignment(singerUserId: String) {
        // Sets alignment for role 0, records the singer, then reapplies the buffers so that
        // singer's stream gets the smaller minimum.
        applyKtvStreamAlignment(0)
        appSign = singerUserId.trim()
        applyKtvStreamBuffers()
        Logger.info(logTag, "applyKtvAudienceAlignment singerUserId=${appSign}")
    }

    private fun prepareCopyrightedMusic(
        onReady: (ZegoCopyrightedMusic) -> Unit,
        onError: ((Int, String) -> Unit)? = null
    ) {
        // Checks, in order, that the engine, the user and the room are ready. Each failure reports
        // -1 with its own message. Only after the plugin library loads does initCopyrightedMusic
        // run, and it returns at once if the module is already initialized.
        if (!isEngineReady()) {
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
        // Stored without further checks. enterRoom and loginRtc read it later.
        this.roomInfo = roomInfo
    }

    private fun applyKtvSettings() {
        // Reapplies the stored settings. The reverb preset is taken from playState.
        applyAudioSettings(audioMode != 0)
        setAccompanimentVolume(accompanimentVolume)
        setReverbType(playState)
        setAutoPublish(headphoneMonitorEnabled)
    }

    override fun cancelRequest(requestId: String?, callback: ActionCallback?) {
        val roomId = currentRoomId ?: return
        // Runs on the Default dispatcher, unlike most calls here. Does nothing with no room.
        CoroutineScope(Job() + Dispatchers.Default).launch {
            roomRepo.cancelRequest(requestId ?: "", roomId)
                .catch(ZegoRoomEngineImplCancelRequestClosure1x1())
                .collect(ZegoRoomEngineImplCancelRequestClosure1x2(callback))
        }
    }

    private fun applyKtvStreamBuffers() {
        // Recomputes the buffer for each user id known to StreamManager, using the current room's
        // stream ids.
        StreamManager.getStreamIds().forEach { userId ->
            val streamId = buildStreamId(userId)
            applyKtvPlayStreamBuffer(streamId, userId)
        }
    }

    override fun changeUserRole(userId: String?, role: Role?, callback: ActionCallback?) {
        val groupManager = V2TIMManager.getGroupManager()
        val roomId = currentRoomId ?: return
        if (userId == null) return
        // MANAGER maps to the IM admin role. Any other role, including null, maps to member. A
        // null user id or no room does nothing.
        groupManager.setGroupMemberRole(
            roomId,
            userId,
            if (role == Role.MANAGER) V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN else V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER,
            actionCallbackOf(callback)
        )
    }

    fun applyKtvPlayStreamBuffer(streamId: String, userId: String?) {
        // For example, with singer "u9", stream "r-u9" gets a 300 ms minimum and stream "r-u2"
        // gets 500 ms. Both use the 4000 ms maximum. A blank recorded singer gives every stream
        // 500 ms.
        if (!isEngineReady() || streamId.isBlank()) return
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

    internal fun applyKtvStreamAlignment(role: Int) {
        if (!isEngineReady()) {
            Logger.warn(logTag, "applyKtvStreamAlignment skipped: engine not initialized, role=$role")
            return
        }
        // Role 1 aligns only the main publish channel. Role 2 aligns both publish channels. Any
        // other role aligns neither and sets play-stream alignment to TRY instead of NONE.
        when (role) {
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
        // Tears down only the karaoke side: the room login is untouched. The event handlers are
        // detached before the player and music module are destroyed, and the music module must be
        // initialized again before the next use.
        stopKtvSong()
        cancelSeiSend()
        preloadCallbacks.clear()
        mediaPlayer?.setEventHandler(null)
        mediaPlayer?.also { engine.destroyMediaPlayer(it) }
        mediaPlayer = null
        copyrightedMusic?.setEventHandler(null)
        copyrightedMusic?.also { engine.destroyCopyrightedMusic(it) }
        copyrightedMusic = null
        copyrightedMusicInitialized = false
        currentSong = null
        ktvResourceId = ""

        // 重置 KTV 设置
        ktvEnabled = false
        updatePlayProgress(0L)
        ktvSeekCount = 0
        Logger.debug(logTag, "destroyKtv")
    }

    private fun buildStreamId(userId: String): String {
        // For example, room "VOICE_12" and user "u9" give "VOICE_12-u9". A null room gives "", but
        // after exit the room is "", so the result is "-u9".
        val roomId = currentRoomId ?: return ""
        return "$roomId-$userId"
    }

    private fun createAudioConfig(bitrate: Int): ZegoAudioConfig {
        // Starts from the standard preset and overrides it with the LOW3 codec, mono, and the
        // given bitrate.
        return ZegoAudioConfig(ZegoAudioConfigPreset.STANDARD_QUALITY).apply {
            codecID = ZegoAudioCodecID.LOW3
            channel = ZegoAudioChannel.MONO
            this.bitrate = bitrate
        }
    }

    override fun disableSendingMessageByAdmin(userId: String?, mute: Boolean, callback: ActionCallback?) {
        val groupManager = V2TIMManager.getGroupManager()
        // Muting uses Int.MAX_VALUE as the duration and unmuting uses 0. A null room or user is
        // sent as "".
        groupManager.muteGroupMember(
            currentRoomId ?: "",
            userId ?: "",
            if (mute) Int.MAX_VALUE else 0,
            actionCallbackOf(callback)
        )
    }

    private fun initCopyrightedMusic(
        onReady: (ZegoCopyrightedMusic) -> Unit,
        onError: ((Int, String) -> Unit)? = null
    ) {
        // The module is created once and reused. A failed init leaves it created but not
        // initialized, so the next call retries only the init.
        val music = copyrightedMusic ?: engine.createCopyrightedMusic().also {
            it.setEventHandler(copyrightedMusicEventHandler)
            copyrightedMusic = it
        }
        if (copyrightedMusicInitialized) {
            onReady(music)
            return
        }
        val config = ZegoCopyrightedMusicConfig()
        config.user = zegoUser
        music.initCopyrightedMusic(config, object : IZegoCopyrightedMusicInitCallback {
            override fun onInitCallback(errorCode: Int) {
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
        // Stores the flag for applyKtvSettings. The monitor volume is set only when enabling.
        headphoneMonitorEnabled = enabled
        engine.enableHeadphoneMonitor(enabled)
        if (enabled) {
            // 设置耳返音量为 120
            engine.setHeadphoneMonitorVolume(120)
        }
    }

    private fun handleMicAccepted(event: ApplyMicEvent) {
        // The request is removed before the callback runs, so a repeated event for the same seq
        // finds nothing.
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
        // roomInfo must be set first. Entering the current room again reports success without
        // rejoining.
        val info = roomInfo
        if (null == info) {
            callback?.onError(
                CommonDefine.Error.FAILED,
                "Login room failed , roomInfo is null"
            )
            Logger.error(logTag, "Login room failed , roomInfo is null")
            return
        }
        if (!currentRoomId.isNullOrBlank() && currentRoomId == roomId) {
            callback?.onSuccess(info)
            Logger.error(logTag, "enterRoom, same room, ignore")
            return
        }
        Logger.error(logTag, "loginRoom:$roomId,extendedData:$callback")
        // The room id is stored before the blank check, so a blank id leaves currentRoomId as "".
        setRoomId(roomId ?: "")
        if (roomId.isNullOrBlank()) {
            callback?.onError(CommonDefine.Error.FAILED, "roomId is null or empty")
            return
        }
        // The handler is reset and then bound to this object for the new room.
        engine.setEventHandler(null)
        engine.setEventHandler(ZegoEventHandler(engine, this))

        Logger.infoLog(logTag, "joinGroup start ")
        // The join result is moved to the main thread by the closures, which receive everything
        // needed to continue or report the error.
        V2TIMManager.getInstance().joinGroup(
            roomId ?: "", "live", object : V2TIMCallback {
                override fun onError(code: Int, desc: String) {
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
        // Same one-shot removal as acceptance. The rejection reason is always "".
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
        // The room id is cleared first, so IM events arriving during the quit no longer match and
        // are ignored. syncWaiting is only logged.
        val roomId = currentRoomId
        setRoomId("")

        stopKtvSong()

        groupMemberInfos.clear()
        userMap.clear()
        v2TImGroupListener.lastGroupAttributeMap.clear()
        lastOperateIsEnter = false
        pendingItems.clear()
        pendingRequests.clear()
        roomInfo = null
        loggedIn = false
        // Without a room, only the RTC logout runs.
        if (roomId.isNullOrBlank()) {
            logoutRoom(callback)
            return
        }
        // The RTC logout follows the group quit whether the quit succeeds or fails, and the
        // callback receives the logout result.
        V2TIMManager.getInstance().quitGroup(
            roomId,
            object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.error(logTag, "quitGroup onSuccess,roomId:$roomId")
                    logoutRoom(callback)
                }

                override fun onError(code: Int, desc: String) {
                    Logger.error(logTag, "quitGroup roomId:$roomId,onError:$code,desc:$desc")
                    logoutRoom(callback)
                }
            }
        )
    }

    private fun handleMicTimeout(event: ApplyMicEvent) {
        // Same one-shot removal as acceptance.
        val request = pendingRequests.remove(event.seq) ?: return
        val callback = request.callback
        if (callback is RequestCallback) {
            callback.onTimeout(request.requestId, request.userId)
        }
    }


    private var alignmentOffset = 0
    private var lastSeiTimestamp = 0L
    private var flagP: Boolean = false
    private var flagL: Boolean = false

    /**
     * Returns 0 when the engine is not ready, when no network time is available, or when reading
     * it throws. sendKtvLyricSei treats 0 as unavailable.
     */
    override fun getServerTime(): Long {
        if (!isEngineReady()) {
            return 0
        }
        return runCatching {
            engine.networkTimeInfo?.timestamp ?: 0L
        }.getOrDefault(0L)
    }

    private fun ensureMediaPlayer(): ZegoMediaPlayer? {
        if (!isEngineReady()) {
            Logger.error(logTag, "ensureMediaPlayer failed: engine not initialized")
            return null
        }
        // Aux is enabled so the accompaniment is mixed into the published stream. The stored
        // volume is applied only after the player is assigned, because setAccompanimentVolume
        // reads mediaPlayer.
        if (mediaPlayer == null) {
            mediaPlayer = engine.createMediaPlayer().apply {
                setEventHandler(mediaPlayerEventHandler)
                enableAux(true)
                muteLocal(false)
                setProgressInterval(500)
            }
            setAccompanimentVolume(accompanimentVolume)
        }
        return mediaPlayer
    }


    override fun getRoomMetadata(keys: List<String>, callback: GetRoomMetadataCallback) {
        // With no room, the callback is never called.
        val roomId = currentRoomId ?: return
        V2TIMManager.getGroupManager().getGroupAttributes(roomId, keys, ZegoRoomEngineImplGetRoomMetadataClosure(callback))
    }

    override fun getRequestList(callback: RequestListCallback) {
        // With no room, the callback is never called. Otherwise the closures deliver the
        // application list or the error.
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.getSeatApplicationList(roomId).catch(ZegoRoomEngineImplGetSeatApplicationListClosure1x1(callback)).collect(ZegoRoomEngineImplGetSeatApplicationListClosure1x2(callback))
        }
    }

    override fun getSeatList(callback: GetSeatListCallback) {
        // With no room, the callback is never called.
        val roomId = currentRoomId ?: return
        Logger.infoLog(logTag, "thread:" + Thread.currentThread().name + ",getSeatList call")
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Logger.error(logTag, "thread:" + Thread.currentThread().name + " CoroutineScope")
            roomRepo.getSeatList(roomId).catch(ZegoRoomEngineImplGetSeatListClosure1x1()).collect(ZegoRoomEngineImplGetSeatListClosure1x2(this@ZegoRoomEngineImpl, callback))
        }
    }


    internal fun fetchKtvLyricByToken(player: ZegoCopyrightedMusic, song: KaraokeSong, token: String, callback: ((Int, ZGKTVLyric?) -> Unit)?) {
        // The closure receives the song and token along with the callback to build the lyric
        // result.
        player.getKrcLyricByToken(token, ZegoRoomEngineImplFetchKtvLyricByTokenClosure(callback, this, song, token))
    }

    internal fun fetchGroupMembers(seq: Long, roomId: String, members: ArrayList<V2TIMGroupMemberFullInfo>, isAdmin: Boolean = false) {
        // Ordinary members are paged by following nextSeq until it is 0. Then one admin fetch
        // runs, and its result is both appended to members and passed as the admin list. For
        // example: seq 0 → next 100 → next 0 → admins → notify. An error at any step notifies with
        // what was gathered and no admins, so waiters are still answered.
        Logger.infoLog(logTag, "getAllUserList getGroupMemberList call,roomId:" + roomId + ",seq:" + seq + ",list size:" + members.size + ",isAdmin:" + isAdmin)
        val currentRoom = this.currentRoomId ?: return
        // Member filter: admins (2) or ordinary members (4)
        val count = if (isAdmin) 2 else 4
        V2TIMManager.getGroupManager().getGroupMemberList(currentRoom, count, seq, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
            override fun onSuccess(result: V2TIMGroupMemberInfoResult) {
                Logger.infoLog(logTag, "getAllUserList getGroupMemberList success,roomId:" + currentRoom + ",nextSeq:" + result.nextSeq + ",memberInfoList size:" + result.memberInfoList.size + ",isAdmin:" + isAdmin)
                members.addAll(result.memberInfoList)
                if (result.nextSeq != 0L && !isAdmin) {
                    fetchGroupMembers(result.nextSeq, currentRoom, members)
                } else if (!isAdmin) {
                    // Ordinary members done, now fetch the admins
                    fetchGroupMembers(result.nextSeq, currentRoom, members, true)
                } else {
                    notifyUserInfoChange(members, ArrayList(result.memberInfoList))
                }
            }

            override fun onError(code: Int, desc: String?) {
                notifyUserInfoChange(members, ArrayList())
                Logger.infoLog(logTag, "getAllUserList getGroupMemberList failed:" + code + ",desc:" + desc)
            }
        })
    }

    private fun onSeatChanged(data: SeatChangedData) {
        // The local user leaving without being seated again (a move lists them in both) stops
        // publishing. Every user who left and was not seated again stops being played. Users who
        // moved keep playing.
        if (data.leftList.any { it.userId == zegoUser.userID }) {
            if (data.seatedList.none { it.userId == zegoUser.userID }) {
                leaveRoom()
            }
        }
        data.leftList.forEach { seat ->
            if (data.seatedList.none { it.userId == seat.userId }) {
                engine.stopPlayingStream(buildStreamId(seat.userId))
            }
        }
    }

    private fun applyManagerList(json: String) {
        // Expects {"managerList":[...]}. An empty list returns before any change, so it demotes
        // nobody. Cached admins missing from the set become members, and cached plain members in
        // the set become admins. Owners and uncached users are untouched.
        val array = JSONObject(json).optJSONArray("managerList") ?: return
        if (array.length() == 0) {
            return
        }
        val set = LinkedHashSet<String>()
        for (i in 0 until array.length()) {
            val item = array.optString(i)
            if (item.isNotBlank()) {
                set.add(item)
            }
        }
        Logger.infoLog(logTag, "doRoomManagerChange,setManagers:" + set)
        for (info in groupMemberInfos.values) {
            if (info.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                if (!set.contains(info.userID)) {
                    ReflectUtils.reflect(info).method("setRole", V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER)
                    groupMemberInfos[info.userID] = info
                }
                continue
            }
            if (info.role != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) {
                if (set.contains(info.userID)) {
                    ReflectUtils.reflect(info).method("setRole", V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN)
                    groupMemberInfos[info.userID] = info
                }
            }
        }
    }

    // region: Seat/User info
    private fun getAllUserList(roomId: String, seq: Long) {
        // Calls for a room other than the current one are ignored. Off the main thread, the fetch
        // is moved to the main thread, so paging always starts there.
        if (roomId != currentRoomId) {
            Logger.infoLog(logTag, "getAllUserList return for roomId not match,roomId:" + roomId + ",currentRoomId:" + currentRoomId)
            return
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            CoroutineScope(Dispatchers.Main).launch {
                fetchGroupMembers(seq, roomId, ArrayList(), isAdmin = false)
            }
            return
        }
        fetchGroupMembers(seq, roomId, ArrayList(), isAdmin = false)
    }

    override fun getUserInfo(userID: String?, callback: GetUserInfoCallback?) {
        // A cached member is answered synchronously. Otherwise an IM query runs. An empty result
        // before login is queued for notifyUserInfoChange, and after login it falls back to the
        // API. Every returned member is cached, and the first one answers.
        if (userID == null) return
        val roomId = this.currentRoomId ?: return
        val member = groupMemberInfos[userID]
        if (member != null) {
            Logger.infoLog(logTag, "getUserInfo success from cache, roomId:" + roomId + " userId:" + userID + ",role:" + member.role)
            callback?.onSuccess(member.toUserInfo())
            return
        }
        Logger.infoLog(logTag, "getUserInfo roomId:" + roomId + " userId:" + userID)
        val groupId = roomId
        val ids = listOf(userID)
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, ids, object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(members: List<V2TIMGroupMemberFullInfo>) {
                if (members.isEmpty()) {
                    if (!loggedIn) {
                        callback?.let {
                            userListListeners.add(
                                    GetUserInfoCallbackWrapper0(
                                            ids[0],
                                            it
                                    )
                            )
                        }
                    } else {
                        getUserInfoFromApi(userID, callback)
                    }
                    return
                }
                for (info in members) {
                    groupMemberInfos[info.userID] = info
                }
                Logger.infoLog(logTag, "getUserInfo success:" + ids.formatMembers() + ",p0:" + members.map { it.userID })
                callback?.onSuccess(members[0].toUserInfo())
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(CommonDefine.Error.FAILED, "")
                Logger.debugLog(logTag, "getUserInfo failed: empty user info, roomId:" + groupId + " userId:" + ids[0])
            }
        })
    }

    override fun getUserList(seq: Long, callback: GetUserListCallback?) {
        // Before login, the callback is queued and handed to the member fetch by onLoginRequested.
        // After login, it is answered from groupMemberInfos as one page with nextSequence 0.
        if (!loggedIn) {
            callback?.let { pendingItems.add(it) }
        } else {
            val result = UserListResult()
            result.nextSequence = 0L
            val users = ArrayList<UserInfo>(groupMemberInfos.values.size)
            for (member in groupMemberInfos.values) {
                users.add(member.toUserInfo())
            }
            result.userInfoList = users
            callback?.onSuccess(result)
        }
    }

    override fun initRoom(
        context: Context,
        appID: Long,
        userId: String?,
        appSign: String?,
        callback: ActionCallback?
    ) {
        // The user is replaced on every call, including when the engine already exists and nothing
        // else is done.
        zegoUser = ZegoUser(userId)
        if (isEngineReady()) {
            //已经初始化过了
            Logger.debug(logTag, "ZegoExpressEngine had initialized")
            callback?.onSuccess()
            return
        }
        val engineProfile = ZegoEngineProfile()
        engineProfile.appID = appID
        engineProfile.appSign = appSign

        engineProfile.scenario =
            ZegoScenario.GENERAL
        // The context must be an Application; any other Context makes this cast throw.
        engineProfile.application = context as Application
        
        val engineConfig = ZegoEngineConfig()
        // When ZegoSoLoader has a library file, the engine loads from that path.
        val customSdkLibPath = ZegoSoLoader.soFile
        customSdkLibPath?.let { engineConfig.soFullPath = it.path }
        Logger.debug(logTag, "soFullPath:" + engineConfig.soFullPath)
        Logger.debug(
            logTag,
            "so md5:" + EncryptUtils.encryptMD5File2String(engineConfig.soFullPath)
        )

        val advancedConfig = engineConfig.advancedConfig
        advancedConfig.put("max_channels", "16")
        advancedConfig.put("enable_dtx", "true")
        advancedConfig.put("prep_high_pass_filter", "false")
        advancedConfig.put("music_detection_mode", "2")
        advancedConfig.put("enable_earphone_aec_adaptive", "true")
        advancedConfig.put("jitter_level_compensation", "true")
        advancedConfig.put("emulation_prevention_byte", "true")
        advancedConfig.put("adapt_to_system_karaoke", "true")
        advancedConfig.put("audio_loopback_after_prep", "true")
        advancedConfig.put("audio_loopback_enalbe_aec", "true")
        advancedConfig.put("auxiliary_delay_mode", "0")
        ZegoExpressEngine.setEngineConfig(engineConfig, engineProfile.application)

        // The engine starts with the camera off, listener-style audio processing, and a sound
        // level report every 300 ms.
        val engine = ZegoExpressEngine.createEngine(engineProfile, null)
        engine.enableCamera(false)//相机配置

        engine.setAudioConfig(createAudioConfig(48))
        engine.setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode.NONE)
        engine.setEventHandler(null)
        engine.setEventHandler(ZegoEventHandler(engine, this))
        engine.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL)
        engine.setANSMode(ZegoANSMode.AI_BALANCED)
        engine.setAECMode(ZegoAECMode.AGGRESSIVE)
        engine.enableAEC(true)
        engine.enableAGC(true)
        engine.enableHeadphoneAEC(false)
        engine.startSoundLevelMonitor(300)

        // initialized is set last, so a failure in any configuration step above leaves the
        // engine reported as not ready and a later initRoom retries the full setup.
        ZegoRoomEngineImpl.engine = engine
        initialized = true
        callback?.onSuccess()
    }

    override fun initKtv() {
        // Creates the player, then prepares the music module. On success the player is paused,
        // since no song is loaded yet.
        this.ensureMediaPlayer()
        prepareCopyrightedMusic({ mediaPlayer: ZegoCopyrightedMusic ->
            Logger.debug(logTag, "initKtv success")
            pauseKtvPlayback()
        }, { errorCode: Int, message: String ->
            Logger.error(
                logTag,
                "initKtv failed: errorCode=$errorCode, message=$message"
            )
        })
    }

    internal fun loginRtc(
        roomInfo: RoomInfo, roomId: String?,
        callback: GetRoomInfoCallback?
    ) {
        val roomConfig = ZegoRoomConfig()
        roomConfig.isUserStatusNotify = true
        // The token comes from the stored roomInfo, not from the parameter, which is only passed
        // on to the login callback.
        roomConfig.token = this.roomInfo?.token ?: ""
        Logger.infoLog(
            logTag,
            "loginRTC roomId:$roomId,isUserStatusNotify:" + roomConfig.isUserStatusNotify
        )
        engine.loginRoom(roomId, zegoUser, roomConfig) { errorCode, extendedData ->
            onLoginRoomResult(callback, roomInfo, errorCode, extendedData)
        }
        // Runs right after the login is issued, without waiting for its result.
        onLoginRequested()
    }

    internal fun loadKtvResource(token: String, useOrigin: Boolean, callback: ((Int, String) -> Unit)?) {
        // The current playback is stopped and the player settings reapplied because the player is
        // reused between songs. The resource loads from position 0, and the closure handles the
        // result.
        val player = ensureMediaPlayer()
        if (player == null) {
            callback?.invoke(-1, "media player init failed")
            return
        }
        Logger.info(logTag, "token:$token,useOrigin:$useOrigin")
        player.stop()
        player.enableAux(true)
        player.muteLocal(false)
        player.setProgressInterval(500L)
        player.loadCopyrightedMusicResourceWithPosition(
            token, 0L,
            ZegoRoomEngineImplLoadKtvResourceCallbackClosure(callback, this, player, useOrigin)
        )
    }

    val zegoUserId: String
        get() {
            // Gives "" until initRoom has set the user.
            if (::zegoUser.isInitialized) {
                return zegoUser.userID
            }
            return ""
        }

    override fun kickRemoteUserOutOfRoom(userId: String?, callback: ActionCallback?) {
        val id = currentRoomId
        // A blank user or room does nothing and never calls the callback.
        if (!userId.isNullOrBlank() && !id.isNullOrBlank()) {
            // For example, "VOICE_123" gives 123. A room id that is not numeric gives 0.
            val lantaRenId = parseLantaRenId(id)
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                roomRepo.kickUser(userId, lantaRenId.toString())
                    .catch(ZegoRoomEngineImplKickRemoteUserOutOfRoomClosure1x1(callback))
                    .collect(ZegoRoomEngineImplKickRemoteUserOutOfRoomClosure1x2(callback))
            }
        }
    }

    override fun kickUserOffSeatByAdmin(seatIndex: Int, userId: String?, callback: ActionCallback?) {
        UUID.randomUUID().toString()
        // Does nothing with no room. The closures report the flow's error or result.
        val roomId = currentRoomId ?: return

        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.kickUserOffSeat(roomId, seatIndex, userId)
                .catch(
                    ZegoRoomEngineImplKickUserOffSeatByAdminClosure1x1(callback)
                ).collect(ZegoRoomEngineImplKickUserOffSeatByAdminClosure1x2(callback))
        }
    }

    override fun leaveSeat(callback: ActionCallback?) {
        UUID.randomUUID().toString()
        val lantaRenId = currentRoomId ?: return

        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // Sends -1 as the seat index together with the current room id.
            roomRepo.leaveSeat(lantaRenId, -1, 0)
                .catch(
                    ZegoRoomEngineImplLeaveSeatClosure1x1(callback)
                ).collect(ZegoRoomEngineImplLeaveSeatClosure1x2(this@ZegoRoomEngineImpl, callback))
        }
    }

    fun getUserInfoFromApi(userID: String?, callback: GetUserInfoCallback?) {
        // Does nothing with no room. The closures report errors and pass the room and user id
        // along for the success result.
        val roomId = currentRoomId ?: return
        Logger.error(logTag, "getUserInfoFromApi")
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.getUserInfo(parseLantaRenId(roomId), userID)
                .catch(ZegoRoomEngineImplGetUserInfoFromApiClosure1x1(callback))
                .collect(
                    ZegoRoomEngineImplGetUserInfoFromApiClosure1x2(
                        this@ZegoRoomEngineImpl, callback, roomId, userID ?: ""
                    )
                )
        }
    }

    private var isMicOn = false
    internal var lastSeiProgress = 0L
    private var songStartTime = 0L
    private var songPausedTime = 0L
    private var lyricToken: String? = null
    private var accompanyVolume = 0
    internal var currentRoomId2 = "0"

    internal fun logoutRoom(callback: RoomDefine.ActionCallback?) {
        // The callback receives the result through onLogoutRoomResult, which also detaches the
        // engine event handler.
        engine.logoutRoom { errorCode, extendedData ->
            onLogoutRoomResult(callback, errorCode, extendedData)
        }
    }

    override fun startLocalAudio(quality: RoomDefine.AudioQuality?, callback: RoomDefine.ActionCallback?) {
        // Only unmutes the microphone. Publishing is started by startPublishing.
        engine.muteMicrophone(false)
    }

    override fun resolveKtvAuthorizedResource(
        song: KaraokeSong,
        callback: ((Int, String, KtvAuthorizedResource?) -> Unit)?
    ) {
        // The vendor defaults to 2 when it is not numeric, and billing is per count. The callback
        // receives the SDK code, the raw resource, and the parsed resource only on code 0. A blank
        // song id or room reports -1.
        prepareCopyrightedMusic({ music ->
            val roomId = currentRoomId
            if (!song.songId.isBlank() && !roomId.isNullOrBlank()) {
                val vendor = song.vendor.toIntOrNull() ?: 2
                val config = ZegoCopyrightedMusicRequestConfig()
                config.songID = song.songId
                config.vendorID = ZegoCopyrightedMusicVendorID.getZegoCopyrightedMusicVendorID(vendor)
                config.roomID = roomId
                config.mode = ZegoCopyrightedMusicBillingMode.COUNT
                music.requestResource(
                    config,
                    ZegoCopyrightedMusicResourceType.ZEGO_COPYRIGHTED_MUSIC_RESOURCE_ACCOMPANIMENT,
                ) { errorCode, resource ->
                    callback?.invoke(errorCode, resource.orEmpty(), if (errorCode == 0) applyAuthorizedResource(resource) else null)
                }
            } else {
                callback?.invoke(-1, "resource id unavailable", null)
            }
        }, { code, message -> callback?.invoke(code, message, null) })
    }

    override fun sendKtvExtendedRequest(
        command: String,
        params: String,
        callback: ((Int, String, String?) -> Unit)?
    ) {
        // Preparation failures are logged and reported with a null result, the same way the SDK
        // reports request errors.
        prepareCopyrightedMusic(
            { music ->
                music.sendExtendedRequest(command, params) { errorCode, cmd, result -> callback?.invoke(errorCode, cmd.orEmpty(), result) }
            }
        ) { errorCode, message ->
            Logger.error(
                logTag,
                "sendKtvExtendedRequest failed before request: command=$command, errorCode=$errorCode, message=$message"
            )
            callback?.invoke(errorCode, message, null)
        }
    }

    private fun trimResourceId(resourceId: String): String = resourceId.trim()

    internal fun computeSongDuration(song: KaraokeSong): Long {
        // Uses the song duration when it is positive, else the player's total duration, else 0.
        return song.duration.takeIf { it > 0L } ?: fallbackDuration()
    }

    private fun setRoomId(roomId: String?) {
        currentRoomId = roomId
    }

    internal fun cancelSeiSend() {
        mainHandler.removeCallbacks(seiSendRunnable)
    }

    override fun stopLocalAudio() {
        engine.muteMicrophone(true)
    }

    override fun performAction(callback: RoomDefine.ActionCallback?) {}

    override fun fetchKtvLyric(song: KaraokeSong, callback: ((Int, ZGKTVLyric?) -> Unit)?) {
        // The closures carry the song and callback into the ready and error paths of preparation.
        prepareCopyrightedMusic(
            ZegoRoomEngineImplFetchKtvLyricClosure(song, this, callback),
            ZegoRoomEngineImplFetchKtvLyricClosure2(callback)
        )
    }

    /**
     * Gives a new LiveListManager on every call, whatever the type.
     */
    override fun getExtension(extensionType: CommonDefine.ExtensionType?): Any = LiveListManager()

    /**
     * Strips "VOICE_" and parses the rest. For example, "VOICE_42" gives 42, and anything not
     * numeric gives 0.
     */
    internal fun parseLantaRenId(roomId: String): Long = roomId.replace("VOICE_", "").toLongOrNull() ?: 0L

    internal val roomIdOrEmpty: String get() = currentRoomId ?: ""

    override fun lockSeatByAdmin(
        seatIndex: Int,
        lockParams: RoomDefine.SeatLockParams?,
        callback: RoomDefine.ActionCallback?
    ) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            // The room id is read inside the coroutine. The result is success only when the
            // response is marked successful; otherwise its resultInfo is reported.
            val roomId = currentRoomId ?: return@launch
            roomRepo.updateSeatLock(roomId, seatIndex, 0, lockParams!!.lockSeat)
                .catch(ZegoRoomEngineImplLockSeatByAdminClosure1x1(callback))
                .collect {
                    if (it.isSuccessful) callback?.onSuccess() else callback?.onError(CommonDefine.Error.FAILED, it.resultInfo)
                }
        }
    }

    private fun isEngineReady(): Boolean = initialized

    private fun sendSeiMessage() {
        // Nothing is sent while no song is current.
        currentSong?.let { sendKtvLyricSei(it, estimateKtvProgress()) }
    }

    /** Leaves the local room state as after exitRoom, without logging out of the engine. */
    private fun clearRoomState() {
        // Clears the same room fields as exitRoom, but without stopping the song or logging out of
        // the engine.
        setRoomId("")
        groupMemberInfos.clear()
        userMap.clear()
        v2TImGroupListener.lastGroupAttributeMap.clear()
        lastOperateIsEnter = false
        pendingRequests.clear()
        roomInfo = null
        loggedIn = false
    }

    private fun updatePlayState(state: Int) {
        // Keeps the two state fields equal. ktvState feeds the SEI and the progress estimate, and
        // mediaState feeds KaraokeManager.
        mediaState = state
        ktvState = state
    }

    private fun currentPlayPosition(): Long = playProgress

    private fun songEndPosition(song: KaraokeSong): Long = computeSongDuration(song)

    /** A pause or end of the song: the position is kept and sent once more to the audience. */
    private fun handlePlayingPause(song: KaraokeSong, position: Long) {
        updatePlayProgress(position)
        sendKtvLyricSei(song, position)
    }

    /** A resource id as handed back by the music SDK: the id in a resource JSON, else the trimmed text. */
    private fun normalizeResourceId(resource: String?): String =
        applyAuthorizedResource(resource)?.resourceId ?: trimResourceId(resource.orEmpty())

    /** Runs [onReady] with the music module, preparing it first when it is not ready yet. */
    private fun ensureCopyrightedMusic(onReady: (ZegoCopyrightedMusic) -> Unit, onError: ((Int, String) -> Unit)?) {
        // Preparation runs only when the module is missing or not yet initialized.
        val music = copyrightedMusic
        if (music != null && copyrightedMusicInitialized) {
            onReady(music)
        } else {
            prepareCopyrightedMusic(onReady, onError)
        }
    }

    private fun updateAlignmentOffset(offset: Int) {
        alignmentOffset = offset
    }

    private fun clearAlignmentCache() {
        lastSeiTimestamp = 0L
        flagP = false
        flagL = false
    }

    private fun updateAccompanimentGain(boost: Boolean) {
        // Boosting sets the published accompaniment to 200; otherwise the stored volume × 2 is
        // used.
        mediaPlayer?.setPublishVolume(if (boost) 200 else accompanimentVolume * 2)
    }

    private fun actionCallbackOf(callback: ActionCallback?): V2TIMCallback = object : V2TIMCallback {
        // Adapts an action callback to the IM callback. IM error codes are mapped through
        // CommonDefine.errorOf, and a null description becomes "".
        override fun onSuccess() {
            callback?.onSuccess()
        }

        override fun onError(code: Int, desc: String?) {
            callback?.onError(CommonDefine.errorOf(code), desc.orEmpty())
        }
    }

    /** The local user is off the seats: publishing stops and observers hear of it. */
    internal fun leaveRoom() {
        // Does nothing before initRoom has set the user.
        if (!::zegoUser.isInitialized) return
        stopPublishingStream()
        observers.forEach { it.onUserPublishingChanged(zegoUser.userID, false, ChangeReason.BY_SELF) }
    }

    /** After the login request: the member list is loaded, and user-list callers queued before it get the answer. */
    private fun onLoginRequested() {
        // The listeners are registered before the member fetch, so member events arriving during
        // paging already update the caches.
        loggedIn = true
        lastOperateIsEnter = true
        registerImListeners()
        userListListeners.addAll(pendingItems.filterIsInstance<GetUserListCallback>())
        pendingItems.clear()
        getAllUserList(roomIdOrEmpty, 0L)
    }

    internal fun pauseKtvPlayback() {
        mediaPlayer?.pause()
    }

    internal fun resumeKtvPlayback() {
        mediaPlayer?.resume()
    }

    /**
     * Gives 0 when there is no player.
     */
    private fun fallbackDuration(): Long = mediaPlayer?.totalDuration ?: 0L

    internal fun notifyUserStreamChanged(userId: String, isPublishing: Boolean, reason: ChangeReason) {
        observers.forEach { it.onUserPublishingChanged(userId, isPublishing, reason) }
    }

    /**
     * Holds the optional progress and completion handlers for one preload, keyed by resource id in
     * preloadCallbacks.
     */
    data class KtvPreloadCallback(val onProgress: ((Int) -> Unit)?, val onComplete: ((Int, String) -> Unit)?)
}
