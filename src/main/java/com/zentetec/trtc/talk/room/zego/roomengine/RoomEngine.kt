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
import com.zy.gamlib.base.constant.getCurrentUserExt
import im.zego.lyricview.model.ZGKTVLyric

/**
 * 房间引擎抽象类
 */
abstract class RoomEngine {

    abstract fun addObserver(observer: RoomObserver)
    abstract fun removeObserver(observer: RoomObserver)

    open fun onRoomInfoUpdated(roomInfo: RoomInfo) {}

    abstract fun login(context: Context, appId: Long, userId: String, token: String, callback: ActionCallback)
    abstract fun logout()
    abstract fun joinRoom(roomId: String, roomType: RoomType, callback: GetRoomInfoCallback)
    abstract fun leaveRoom(sync: Boolean, callback: ActionCallback)
    abstract fun destroyRoom(callback: ActionCallback)
    abstract fun destroyEngine()
    abstract fun setRoomAttributes(attributes: HashMap<String, String>, callback: ActionCallback)
    abstract fun getRoomMetadata(keys: List<String>, callback: GetRoomMetadataCallback)
    abstract fun setAutoTakeSeat(autoTake: Boolean)
    abstract fun getSeatList(callback: GetSeatListCallback)
    abstract fun setSeatMode(seatMode: SeatMode, callback: ActionCallback)
    abstract fun moveToSeat(seatIndex: Int, callback: ActionCallback)
    abstract fun lockSeat(index: Int, seatLockParams: SeatLockParams, callback: ActionCallback)
    abstract fun takeSeat(seatIndex: Int, timeout: Int, callback: RequestCallback?): Request
    abstract fun leaveSeat(callback: ActionCallback)
    abstract fun cancelRequest(requestId: String, callback: ActionCallback)
    abstract fun getRequestList(callback: RequestListCallback)
    abstract fun inviteToSeat(seatIndex: Int, userId: String, timeout: Int, callback: RequestCallback): Request
    abstract fun kickUserOffSeat(seatIndex: Int, userId: String, callback: ActionCallback)
    abstract fun openMicrophone(quality: AudioQuality, callback: ActionCallback)
    abstract fun closeMicrophone()
    abstract fun muteLocalAudio()
    abstract fun unmuteLocalAudio(callback: ActionCallback)
    abstract fun muteRemoteAudio(userId: String, mute: Boolean)
    abstract fun setMicEnabled(enable: Boolean)
    abstract fun getServerTime(): Long
    abstract fun getExtension(extensionType: CommonDefine.ExtensionType): Any
    abstract fun getUserList(offset: Long, callback: GetUserListCallback)
    abstract fun getUserInfo(userId: String, callback: GetUserInfoCallback)
    abstract fun setUserRole(userId: String, role: Role, callback: ActionCallback)
    abstract fun setUserMicState(userId: String, allow: Boolean, callback: ActionCallback)
    abstract fun setUserCameraState(userId: String, allow: Boolean, callback: ActionCallback)
    abstract fun kickUser(userId: String, callback: ActionCallback)
    abstract fun loadKaraokeSong(song: KaraokeSong, url: String, onProgress: (Int) -> Unit, onResult: (Int, String) -> Unit)
    abstract fun authorizeKaraokeSong(song: KaraokeSong, resourceProvider: (Int, String, KtvAuthorizedResource) -> Unit)
    abstract fun requestLicense(songId: String, type: String, onResult: (Int, String, String) -> Unit)
    abstract fun getLyric(song: KaraokeSong, callback: (Int, ZGKTVLyric) -> Unit)
    abstract fun openOnlineOrLocalAccompaniment(song: KaraokeSong, url: String, withVocal: Boolean, callback: (Int, String) -> Unit)
    abstract fun stopAccompaniment()
    abstract fun setAccompanimentVolume(volume: Int)
    abstract fun setCaptureVolume(volume: Int)
    abstract fun setPlaybackVolume(volume: Int)
    abstract fun changeKtvStatus(status: Int)


    /**
     * Every instance comes from the Zego implementation's own singleton.
     */
    companion object {
        fun getInstance(): RoomEngine {
            return ZegoRoomEngineImpl.getInstance()
        }
    }

    /**
     * Builds a fresh object on each call from the current app user; changes to the result do not
     * affect the stored user.
     */
    fun getLoginUserInfo(): LoginUserInfo {
        val userInfo = getCurrentUserExt()
        val loginInfo = LoginUserInfo()
        loginInfo.apply {
            userId = userInfo.userId
            nickname = userInfo.nickname
            avatar = userInfo.avatar
        }
        return loginInfo
    }
}
