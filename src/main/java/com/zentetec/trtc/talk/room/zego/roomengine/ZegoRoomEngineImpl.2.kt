package com.zentetec.trtc.talk.room.zego.roomengine

import android.os.Handler
import com.blankj.utilcode.util.ReflectUtils
import com.drake.net.utils.runMain
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.GetUserInfoCallbackWrapper0
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.common.toUserInfo
import com.zentetec.trtc.talk.room.karaoke.KaraokeManager
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.ktx.toJsonString
import com.zentetec.trtc.talk.room.vm.RoomRepo
import com.zentetec.trtc.talk.room.zego.internal.StreamManager
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.entity.ZegoUser
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Zego RoomEngine实现类。
 */
class ZegoRoomEngineImpl : RoomEngine() {

    private var currentRoomId: String? = null
    private var roomInfo: RoomDefine.RoomInfo? = null
    private var userListLoaded = false
    private lateinit var zegoUser: ZegoUser
    private var copyrightedMusic: ZegoCopyrightedMusic? = null
    private var isMusicInitialized = false
    private var currentSong: KaraokeSong? = null
    private var isKtvPlaying = false
    private var ktvPlayState = 0
    private var ktvProgress = 0L
    private val logTag: String
    private val listRoomObservers = ArrayList<RoomObserver>()
    private val roomRepo: RoomRepo
    private val userListListeners = ArrayList<Any>()
    private var seiSendCount = 0
    private val ktvPreloadCallbacks = ConcurrentHashMap<String, KtvPreloadCallback>()
    private val handler: Handler
    private var currentKtvToken: String? = null
    private val seiSendRunnable: Runnable
    private val copyrightedMusicEventHandler: IZegoCopyrightedMusicEventHandler
    private val mediaPlayerEventHandler: IZegoMediaPlayerEventHandler
    private val advancedMsgListener: V2TIMAdvancedMsgListener
    private val v2TImGroupListener: V2TIMGroupListener
    private val userMap = HashMap<String, V2TIMGroupMemberFullInfo>()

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
        // The event handler is cleared whatever the logout result, so no further engine events
        // reach this instance after a logout attempt.
        getOrCreateEngine().setEventHandler(null)
        if (errorCode == 0) {
            callback?.onSuccess()
        } else {
            callback?.onError(CommonDefine.errorOf(errorCode), "Logout room failed: $extendedData")
        }
    }

    override fun moveToSeat(targetSeatIndex: Int, callback: RoomDefine.ActionCallback?) {
        val roomId = currentRoomId ?: return
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // The third argument is always 0 here; the callback fires once per emitted value and
            // is never called on error, since the catch only logs.
            roomRepo.moveToSeat(roomId, targetSeatIndex, 0)
                .catch { it.printStackTrace() }
                .collect { callback?.onSuccess() }
        }
    }

    override fun stopPublishingStream() {
        getOrCreateEngine().stopPublishingStream()
        // This reads zegoUser, so it fails if the user was never assigned.
        StreamManager.removeStream(zegoUser.userID)
        Logger.error(logTag, "stopPublishingStream,roomId:$currentRoomId,userId:${zegoUser.userID}")
    }

    fun notifyUserInfoChange(
        memberList: ArrayList<V2TIMGroupMemberFullInfo>,
        adminList: ArrayList<V2TIMGroupMemberFullInfo>
    ) {
        val roomId = currentRoomId ?: return
        Logger.error(
            logTag,
            "notifyUserInfoChange call,roomId:$roomId,userMap:${userMap.size},list:${memberList.size}"
        )
        // Members are merged into the existing map keyed by user id; later entries for the same id
        // overwrite earlier ones.
        userMap.putAll(memberList.associateBy { it.userID })
        // Admins are written after members, so an admin entry replaces that user's member entry.
        for (admin in adminList) {
            Logger.error(logTag, "admin userId:${admin.userID},role:${admin.role}")
            // role 300: room admin
            ReflectUtils.reflect(admin).method("setRole", 300)
            userMap[admin.userID] = admin
        }
        val ownerId = roomInfo?.ownerId
        // The owner's role is set last, so an owner who is also listed as admin ends with role
        // 400; an owner absent from the map is skipped.
        if (!ownerId.isNullOrBlank()) {
            // role 400: room owner
            userMap[roomInfo?.ownerId!!]?.let { ReflectUtils.reflect(it).method("setRole", 400) }
        }
        userListLoaded = true
        // Pending listeners are answered once and then cleared, so each waits for at most one
        // load.
        for (listener in userListListeners) {
            if (listener is RoomDefine.GetUserListCallback) {
                val result = RoomDefine.UserListResult()
                // The whole map is returned in one page, hence next sequence 0.
                result.nextSequence = 0L
                result.userInfoList = userMap.values.map { toUserInfo(it) }
                listener.onSuccess(result)
                continue
            }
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
        userListListeners.clear()
    }

    override fun muteRemoteAudioStream(userId: String?, isMute: Boolean) {
        getOrCreateEngine().mutePlayStreamAudio(getStreamId(userId), isMute)
        Logger.error(logTag, "muteRemoteAudioStream,userId:$userId,isMute:$isMute")
    }

    fun handleKtvLyricSei(data: ByteArray) {
        val payload = parseKtvLyricSei(data) ?: return
        KaraokeManager.getInstance().onLyricSeiReceived(payload)
    }

    fun onRemoteSoundLevelInfoUpdate(soundLevelInfos: Map<String, Int>) {
        val roomId = currentRoomId ?: return
        // An empty map or no current room produces no callback at all.
        if (soundLevelInfos.isEmpty()) {
            return
        }
        val firstKey = soundLevelInfos.keys.firstOrNull()
        // Only the first key is checked; if it carries the room prefix the whole map is treated as
        // room-scoped streams.
        if (!firstKey.isNullOrBlank() && firstKey.startsWith("$roomId-")) {
            // stream ids are "<roomId>-<userId>", report by user id
            val userSoundLevels = soundLevelInfos.mapKeys { it.key.replace("$roomId-", "") }
            for (observer in listRoomObservers) {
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
        // A blank token fails the preload at once with code -1, before any music module is
        // touched.
        val token = resolveResourceToken(resourceId)
        if (token.isBlank()) {
            onComplete?.invoke(-1, "resource id is empty")
            return
        }
        withCopyrightedMusic({ music ->
            ktvPreloadCallbacks[token] = KtvPreloadCallback(onProgress, onComplete)
            music.download(token) { errorCode ->
                val callback = ktvPreloadCallbacks.remove(token)
                if (errorCode == 0) {
                    // On success progress is forced to 100 before completion, so listeners see a
                    // final progress value even if no intermediate update arrived.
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
        // Events for any room other than the current one are ignored.
        if (roomID != currentRoomId) {
            return
        }
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.getRoomToken(roomID)
                .catch { it.printStackTrace() }
                .catch { it.printStackTrace() }
                .collect { token -> getOrCreateEngine().renewToken(roomID, token) }
        }
    }

    override fun removeObserver(observer: RoomObserver?) {
        if (observer == null) {
            return
        }
        listRoomObservers.remove(observer)
        Logger.error(
            logTag,
            "removeObserver,this:$this,listRoomObservers:$listRoomObservers size:${listRoomObservers.size},observer:$observer"
        )
    }

    fun onTokenExpired(streamId: String) {
        val roomId = currentRoomId ?: return
        // This is a plain prefix test, so a stream of a room whose id starts with the current id
        // also matches.
        if (!streamId.startsWith(roomId)) {
            return
        }
        // Observers are notified on the main thread.
        runMain {
            Logger.error(logTag, "onTokenExpired,roomID:$roomId, getRoomToken")
            for (observer in listRoomObservers) {
                observer.onTokenExpired()
            }
        }
    }

    fun notifyUserMuteChanged(userID: String, isMute: Boolean, bySelf: RoomDefine.ChangeReason) {
        for (observer in listRoomObservers) {
            observer.onUserMuteChanged(userID, isMute, bySelf)
        }
    }
}
