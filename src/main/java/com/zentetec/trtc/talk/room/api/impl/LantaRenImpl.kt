/*
 * Implements the room service by passing nearly every call straight to the shared room engine, so
 * most behaviour lives in the engine and the base class. The three karaoke alignment calls go to
 * the engine's concrete Zego implementation. The live listing calls go to one LiveListManager,
 * fetched from the engine when the object is built. The four follow calls never reach the engine
 * and fail at once. Some methods add a step before delegating: room info and room id are stored in
 * the base class first, and leaving a seat raises the seat manager's leaving flag. The seat list,
 * seat request list and room metadata queries skip the engine when no callback is given.
 */
package com.zentetec.trtc.talk.room.api.impl

import com.tencent.imsdk.v2.V2TIMFollowInfo
import com.tencent.imsdk.v2.V2TIMFollowOperationResult
import com.tencent.imsdk.v2.V2TIMFollowTypeCheckResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.LiveListManager
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.zego.roomengine.RoomEngine
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoRoomEngineImpl
import im.zego.lyricview.model.ZGKTVLyric

/**
 * The room service of one voice room, on the room engine (RoomEngine.instance): room, seats,
 * users, audio and karaoke calls go to the engine; the room's listing info is kept in one
 * LiveListManager.
 */
class LantaRenImpl : BaseLantaRen() {

    /**
     * Taken once at construction, so every call of this instance talks to the same engine object.
     */
    private val engine: RoomEngine = RoomEngine.instance
    /**
     * A getter, so the cast runs on each use and throws ClassCastException if the engine is not
     * the Zego implementation; only the alignment calls use it.
     */
    private val zego get() = engine as ZegoRoomEngineImpl
    /**
     * Looked up once as an engine extension and cast, so all live info reads, writes and observers
     * of this service share this single manager.
     */
    private val liveListManager =
        engine.getExtension(CommonDefine.ExtensionType.LIVE_LIST_MANAGER) as LiveListManager

    /**
     * Log tag of this class, used by the follow stubs below.
     */
    fun getTag(): String = "LantaRenImpl"

    override fun setRoomInfo(roomInfo: RoomDefine.RoomInfo) {
        // The base class keeps the info first and then the engine is told of it, so both hold the
        // same room info.
        super.setRoomInfo(roomInfo)
        engine.onRoomInfoUpdated(roomInfo)
    }

    override fun getUserInfo(userId: String, callback: RoomDefine.GetUserInfoCallback?) = engine.getUserInfo(userId, callback)

    override fun getNetworkTimeMs(): Long = engine.getServerTime()

    override fun addRoomEngineObserver(observer: RoomObserver) = engine.addObserver(observer)

    override fun removeRoomEngineObserver(observer: RoomObserver) = engine.removeObserver(observer)

    override fun enterRoom(roomId: String, callback: RoomDefine.GetRoomInfoCallback?) {
        // The id is stored in the base class before the engine is asked to enter, and the room
        // type is always LIVE.
        setRoomId(roomId)
        engine.enterRoom(roomId, RoomDefine.RoomType.LIVE, callback)
    }

    /**
     * Leaves through the engine without the base-class step that exitRoom runs first.
     */
    override fun exitRoomBeforeEnterRoom(callback: RoomDefine.ActionCallback?) = engine.exitRoom(false, callback)

    override fun exitRoom(callback: RoomDefine.ActionCallback?) {
        super.exitRoom(callback)
        // Passes false to the engine; true is passed only by destroyRoom below.
        engine.exitRoom(false, callback)
    }

    override fun destroyRoom(callback: RoomDefine.ActionCallback?) = engine.exitRoom(true, callback)

    override fun getRoomMeta(roomIds: List<String>, callback: RoomDefine.GetRoomMetadataCallback?) {
        // With a null callback the engine is not asked at all, since nobody would receive the
        // answer; getSeatList and getSeatApplicationList do the same.
        if (callback != null) engine.getRoomMetadata(roomIds, callback)
    }

    override fun getUserList(cursor: Long, callback: RoomDefine.GetUserListCallback?) = engine.getUserList(cursor, callback)

    override fun setRoomMetadataByAdmin(meta: HashMap<String, String>, callback: RoomDefine.ActionCallback?) =
        engine.setRoomMetadataByAdmin(meta, callback)

    override fun changeUserRole(userId: String, role: RoomDefine.Role, callback: RoomDefine.ActionCallback?) =
        engine.changeUserRole(userId, role, callback)

    override fun getSeatList(callback: RoomDefine.GetSeatListCallback?) {
        if (callback != null) engine.getSeatList(callback)
    }

    override fun takeSeat(seatIndex: Int, timeout: Int, callback: RoomDefine.RequestCallback?): RoomDefine.Request =
        engine.takeSeat(seatIndex, timeout, callback)

    override fun leaveSeat(callback: RoomDefine.ActionCallback?) {
        // Raised before the request goes out. If the room manager or its seat manager is null, the
        // flag is skipped and the engine is still called.
        getRoomManager()?.seatManager?.isLeavingSeat = true
        // The engine's answer goes through a wrapper that gets both the caller's callback and this
        // service.
        engine.leaveSeat(LantaRenImplLeaveSeatCallback(callback, this))
    }

    /**
     * The caller's callback is wrapped before it reaches the engine.
     */
    override fun moveSeat(targetIndex: Int, callback: RoomDefine.ActionCallback?) =
        engine.moveToSeat(targetIndex, LantaRenImplMoveSeatCallback(callback))

    override fun kickUserOffSeatByAdmin(index: Int, userId: String, callback: RoomDefine.ActionCallback?) =
        engine.kickUserOffSeatByAdmin(index, userId, callback)

    override fun lockSeatByAdmin(index: Int, lockParams: RoomDefine.SeatLockParams?, callback: RoomDefine.ActionCallback?) =
        engine.lockSeatByAdmin(index, lockParams, callback)

    override fun takeUserOnSeatByAdmin(seatIndex: Int, userId: String, timeout: Int, callback: RoomDefine.RequestCallback?): RoomDefine.Request =
        engine.takeUserOnSeatByAdmin(seatIndex, userId, timeout, callback)

    override fun updateRoomSeatModeByAdmin(seatMode: RoomDefine.SeatMode, callback: RoomDefine.ActionCallback?) =
        engine.updateRoomSeatModeByAdmin(seatMode, callback)

    override fun getSeatApplicationList(callback: RoomDefine.RequestListCallback?) {
        if (callback != null) engine.getRequestList(callback)
    }

    override fun responseRemoteRequest(requestId: String, agree: Boolean, callback: RoomDefine.ActionCallback?) =
        engine.responseRemoteRequest(requestId, agree, callback)

    override fun cancelRequest(requestId: String, callback: RoomDefine.ActionCallback?) = engine.cancelRequest(requestId, callback)

    /** Publishes the own audio stream. */
    override fun openLocalMicrophone(callback: RoomDefine.ActionCallback?) = engine.startPublishing(callback)

    override fun closeLocalMicrophone() = engine.stopPublishingStream()

    override fun muteLocalAudio() = engine.stopLocalAudio()

    override fun unmuteLocalAudio(callback: RoomDefine.ActionCallback?) = engine.unmuteLocalAudio(callback)

    override fun muteAllRemoteAudio(mute: Boolean) {
        // Walks the seat list as it is now; a null at any step means no engine call. Seats with a
        // blank user id are skipped, so seats holding a, blank and b give two calls, for a and b.
        getRoomManager()?.seatState?.seatList?.value?.forEach { seat ->
            if (seat.getUserId().isNotBlank()) engine.muteRemoteAudioStream(seat.getUserId(), mute)
        }
    }

    override fun muteRemoteAudioStream(userId: String, mute: Boolean) = engine.muteRemoteAudioStream(userId, mute)

    override fun muteRemoteAudioStream(userId: String, mute: Boolean, callback: RoomDefine.ActionCallback?) {
        engine.muteRemoteAudioStream(userId, mute)
        // Success is reported right after the engine call, without waiting for any answer from the
        // engine.
        callback?.onSuccess()
    }

    override fun disableSendingMessageByAdmin(userId: String, isDisable: Boolean, callback: RoomDefine.ActionCallback?) =
        engine.disableSendingMessageByAdmin(userId, isDisable, callback)

    override fun kickRemoteUserOutOfRoom(userId: String, callback: RoomDefine.ActionCallback?) =
        engine.kickRemoteUserOutOfRoom(userId, callback)

    override fun initKtv() = engine.initKtv()

    /**
     * Same engine call as stopKtvSong.
     */
    override fun destroyKtv() = engine.stopKtvSong()

    override fun preloadKtvSong(song: KaraokeSong, json: String, onProgress: ((Int) -> Unit)?, onError: ((Int, String) -> Unit)?) =
        engine.preloadKtvSong(song, json, onProgress, onError)

    override fun startKtvSong(song: KaraokeSong, json: String, originOrAcc: Boolean, onError: ((Int, String) -> Unit)?) =
        engine.startKtvSong(song, json, originOrAcc, onError)

    override fun stopKtvSong() = engine.stopKtvSong()

    /**
     * The effect number goes to the engine as a reverb type. The two volume setters below map
     * music to accompaniment volume and vocals to capture volume.
     */
    override fun setKtvEffect(effect: Int) = engine.setReverbType(effect)

    override fun setKtvMusicVolume(musicVolume: Int) = engine.setAccompanimentVolume(musicVolume)

    override fun setKtvVocalVolume(vocalVolume: Int) = engine.setCaptureVolume(vocalVolume)

    override fun setKtvPitch(pitch: Int) = engine.setVoicePitch(pitch)

    /** The ear monitor is the engine's headphone monitor (setAutoPublish). */
    override fun enableKtvEarMonitor(enable: Boolean) = engine.setAutoPublish(enable)

    override fun switchKtvTrack(usingOriginal: Boolean) = engine.setUseOriginTrack(usingOriginal)

    /** The singer aligns the published main channel with network time. */
    override fun applyKtvSingerAlignment(timeMs: Int) = zego.applyKtvStreamAlignment(1)

    override fun applyKtvAudienceAlignment(zegoOffset: String) = zego.applyKtvAudienceAlignment(zegoOffset)

    override fun resetKtvAlignment() = zego.resetAlignmentState()

    override fun fetchKtvLyric(song: KaraokeSong, callback: ((Int, ZGKTVLyric) -> Unit)?) {
        // A null lyric drops the answer, so the caller's callback is not invoked at all in that
        // case.
        engine.fetchKtvLyric(song) { status, lyric -> if (lyric != null) callback?.invoke(status, lyric) }
    }

    /**
     * Each of the four follow calls ignores the user ids and fails through notFollowing.
     */
    override fun checkFollowType(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowTypeCheckResult>>?) =
        notFollowing(callback)

    override fun followUser(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowOperationResult>>?) =
        notFollowing(callback)

    override fun unfollowUser(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowOperationResult>>?) =
        notFollowing(callback)

    override fun getUserFollowInfo(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMFollowInfo>>?) =
        notFollowing(callback)

    /** Following is kept by the app's own server (the follow requests), not by this room service. */
    private fun notFollowing(callback: V2TIMValueCallback<*>?) {
        // Logged under getTag(). The callback, when given, gets code -1 with a fixed message and
        // never a result list.
        Logger.infoLog(getTag(), "follow requests are not handled by the room service")
        callback?.onError(-1, "follow is not handled by the room service")
    }

    /**
     * Listing calls go to the shared manager, which stores the flagged fields and tells its
     * observers.
     */
    override fun setLiveInfo(liveInfo: LiveListManager.LiveInfo, modifyFlagList: List<LiveListManager.LiveModifyFlag>, callback: RoomDefine.ActionCallback?) =
        liveListManager.setLiveInfo(liveInfo, modifyFlagList, callback)

    override fun getLiveInfo(roomId: String, callback: LiveListManager.LiveInfoCallback?) = liveListManager.getLiveInfo(roomId, callback)

    override fun addLiveListManagerObserver(observer: LiveListManager.Observer) = liveListManager.addObserver(observer)

    override fun removeLiveListManagerObserver(observer: LiveListManager.Observer) = liveListManager.removeObserver(observer)
}
