/*
 * Declares the room, seat, request, audio, user and KTV operations that a room engine
 * implementation must provide, with results reported through RoomDefine callback types or Kotlin
 * lambdas. The few concrete helpers delegate to these abstract members, so they behave however the
 * implementation does. The companion's instance property resolves the shared engine through
 * ZegoRoomEngineImpl.getOrCreateEngine. getLoginUserInfo builds the current user's profile from
 * currentUserExt without calling any engine member.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import android.content.Context
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.AudioQuality
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomMetadataCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetSeatListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.LoginUserInfo
import com.zentetec.trtc.talk.room.common.RoomDefine.Request
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.Role
import com.zentetec.trtc.talk.room.common.RoomDefine.RoomInfo
import com.zentetec.trtc.talk.room.common.RoomDefine.RoomType
import com.zentetec.trtc.talk.room.common.RoomDefine.SeatLockParams
import com.zentetec.trtc.talk.room.common.RoomDefine.SeatMode
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.karaoke.KtvAuthorizedResource
import com.zy.gamlib.base.constant.currentUserExt
import im.zego.lyricview.model.ZGKTVLyric

/**
 * 房间引擎抽象类
 */
abstract class RoomEngine {

    /**
     * Observers are nullable here, so a null registration reaches the implementation as it is.
     */
    abstract fun addObserver(observer: RoomObserver?)
    abstract fun removeObserver(observer: RoomObserver?)

    /**
     * This is open with an empty body, so a subclass that does not override it ignores room info
     * updates.
     */
    open fun onRoomInfoUpdated(roomInfo: RoomInfo) {}

    abstract fun initRoom(context: Context, appID: Long, userId: String?, appSign: String?, callback: ActionCallback?)
    abstract fun initKtv()
    /**
     * logout takes no callback and no flag, while exitRoom takes a syncWaiting flag and an
     * optional callback.
     */
    abstract fun logout()
    abstract fun enterRoom(roomId: String?, type: RoomType?, callback: GetRoomInfoCallback?)
    abstract fun exitRoom(syncWaiting: Boolean, callback: ActionCallback?)
    abstract fun setRoomMetadataByAdmin(hashMap: HashMap<String, String>?, callback: ActionCallback?)
    abstract fun getRoomMetadata(keys: List<String>, callback: GetRoomMetadataCallback)
    abstract fun getSeatList(callback: GetSeatListCallback)
    abstract fun updateRoomSeatModeByAdmin(mode: SeatMode?, callback: ActionCallback?)
    abstract fun moveToSeat(targetSeatIndex: Int, callback: ActionCallback?)
    abstract fun lockSeatByAdmin(seatIndex: Int, lockParams: SeatLockParams?, callback: ActionCallback?)
    /**
     * takeSeat returns a Request at once, while the outcome is delivered later through the
     * nullable RequestCallback. takeUserOnSeatByAdmin follows the same shape.
     */
    abstract fun takeSeat(seatIndex: Int, timeout: Int, callback: RequestCallback?): Request
    abstract fun leaveSeat(callback: ActionCallback?)
    abstract fun cancelRequest(requestId: String?, callback: ActionCallback?)
    abstract fun responseRemoteRequest(requestId: String?, agree: Boolean, callback: ActionCallback?)
    abstract fun getRequestList(callback: RequestListCallback)
    abstract fun takeUserOnSeatByAdmin(seatIndex: Int, userId: String?, timeout: Int, callback: RequestCallback?): Request
    abstract fun kickUserOffSeatByAdmin(seatIndex: Int, userId: String?, callback: ActionCallback?)
    /**
     * quality is nullable, and unmuteLocalAudio below relies on this by passing null.
     */
    abstract fun startLocalAudio(quality: AudioQuality?, callback: ActionCallback?)
    abstract fun stopLocalAudio()
    abstract fun startPublishing(callback: ActionCallback?)
    abstract fun stopPublishingStream()
    abstract fun muteRemoteAudioStream(userId: String?, isMute: Boolean)
    abstract fun setAutoPublish(enabled: Boolean)
    abstract fun getServerTime(): Long
    /**
     * The return type is Any, so callers cast the result themselves.
     */
    abstract fun getExtension(extensionType: CommonDefine.ExtensionType?): Any
    abstract fun getUserList(seq: Long, callback: GetUserListCallback?)
    abstract fun getUserInfo(userID: String?, callback: GetUserInfoCallback?)
    abstract fun changeUserRole(userId: String?, role: Role?, callback: ActionCallback?)
    abstract fun disableSendingMessageByAdmin(userId: String?, mute: Boolean, callback: ActionCallback?)
    abstract fun kickRemoteUserOutOfRoom(userId: String?, callback: ActionCallback?)
    abstract fun performAction(callback: ActionCallback?)
    /**
     * The KTV members report through plain Kotlin lambdas instead of RoomDefine callbacks, and
     * each of these lambdas is nullable.
     */
    abstract fun preloadKtvSong(song: KaraokeSong, resourceId: String, onProgress: ((Int) -> Unit)?, onComplete: ((Int, String) -> Unit)?)
    abstract fun resolveKtvAuthorizedResource(song: KaraokeSong, callback: ((Int, String, KtvAuthorizedResource?) -> Unit)?)
    abstract fun sendKtvExtendedRequest(command: String, params: String, callback: ((Int, String, String?) -> Unit)?)
    abstract fun fetchKtvLyric(song: KaraokeSong, callback: ((Int, ZGKTVLyric?) -> Unit)?)
    abstract fun startKtvSong(song: KaraokeSong, resourceId: String, useOrigin: Boolean, onError: ((Int, String) -> Unit)?)
    abstract fun stopKtvSong()
    abstract fun setUseOriginTrack(useOrigin: Boolean)
    abstract fun setAccompanimentVolume(volume: Int)
    abstract fun setCaptureVolume(volume: Int)
    abstract fun setVoicePitch(pitch: Int)
    abstract fun setReverbType(type: Int)

    /** Unmutes the local microphone, as startLocalAudio does. */
    fun unmuteLocalAudio(callback: ActionCallback?) = startLocalAudio(null, callback)

    /** Mutes the local microphone, as stopLocalAudio does. */
    fun closeLocalMicrophone() = stopLocalAudio()

    /**
     * This is a second name for resolveKtvAuthorizedResource. Here the lambda is non-null, so a
     * caller of this helper always supplies one.
     */
    fun authorizeKaraokeSong(song: KaraokeSong, resourceProvider: (Int, String, KtvAuthorizedResource?) -> Unit) =
        resolveKtvAuthorizedResource(song, resourceProvider)


    companion object {
        // The getter runs on every access, so each read calls ZegoRoomEngineImpl.getOrCreateEngine
        // instead of caching a reference in the companion.
        val instance: RoomEngine
            get() = ZegoRoomEngineImpl.getOrCreateEngine()
    }

    /**
     * Builds a new LoginUserInfo on each call, filling userId, nickname and avatar from
     * currentUserExt; no engine member is consulted.
     */
    fun getLoginUserInfo(): LoginUserInfo {
        val userInfo = currentUserExt
        val loginInfo = LoginUserInfo()
        loginInfo.apply {
            userId = userInfo.userId
            nickname = userInfo.nickname
            avatar = userInfo.avatar
        }
        return loginInfo
    }
}
