package com.zentetec.trtc.talk.room.api

import com.tencent.imsdk.v2.V2TIMFollowInfo
import com.tencent.imsdk.v2.V2TIMFollowOperationResult
import com.tencent.imsdk.v2.V2TIMFollowTypeCheckResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.common.LiveListManager
import com.zentetec.trtc.talk.room.common.RoomDefine.ActionCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomMetadataCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetSeatListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.Request
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.Role
import com.zentetec.trtc.talk.room.common.RoomDefine.SeatLockParams
import com.zentetec.trtc.talk.room.common.RoomDefine.SeatMode
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong

import im.zego.lyricview.model.ZGKTVLyric

/**
 * Abstract room engine that provides unified audio live room APIs.
 */
interface ILantaRen {
    /**
     * Looks up one user's profile and reports it through the callback, which may be null when the
     * result is not needed.
     */
    fun getUserInfo(userId: String, callback: GetUserInfoCallback?)

    /**
     * Returns the network-synchronized time in milliseconds, so timestamps agree across clients
     * rather than following the local clock.
     */
    fun getNetworkTimeMs(): Long

    // Room-related callables
    fun addRoomEngineObserver(observer: RoomObserver)

    /**
     * Pass the same observer instance that was given to addRoomEngineObserver.
     */
    fun removeRoomEngineObserver(observer: RoomObserver)

    /**
     * Enters the given room and reports the room information through the callback once entry
     * completes.
     */
    fun enterRoom(roomId: String, callback: GetRoomInfoCallback?)

    /**
     * Exits the room before entering it has completed.
     */
    fun exitRoomBeforeEnterRoom(callback: ActionCallback?)

    /**
     * Exits the room.
     */
    fun exitRoom(callback: ActionCallback?)

    /**
     * Destroys the room.
     */
    fun destroyRoom(callback: ActionCallback?)

    /**
     * Fetches metadata for several rooms in one call, keyed by the given room IDs.
     */
    fun getRoomMeta(roomIds: List<String>, callback: GetRoomMetadataCallback?)

    /**
     * Fetches the audience list page by page; pass the cursor returned by the previous page to
     * continue.
     */
    fun getUserList(cursor: Long, callback: GetUserListCallback?)

    /**
     * Sets room metadata. This API takes effect only if it is called by the host.
     */
    fun setRoomMetadataByAdmin(meta: HashMap<String, String>, callback: ActionCallback?)

    /**
     * Changes the role of a user in the room.
     */
    fun changeUserRole(userId: String, role: Role, callback: ActionCallback?)

    /**
     * Obtains the seat list.
     */
    fun getSeatList(callback: GetSeatListCallback?)

    /**
     * Applies to take the seat at seatIndex, waiting up to timeout for approval. The returned
     * Request carries the id used by cancelRequest.
     */
    fun takeSeat(
        seatIndex: Int,
        timeout: Int,
        callback: RequestCallback?
    ): Request

    /**
     * Leaves the current seat.
     */
    fun leaveSeat(callback: ActionCallback?)

    /**
     * Moves the local user from the current seat to targetIndex.
     */
    fun moveSeat(targetIndex: Int, callback: ActionCallback?)

    /**
     * Kicks a user, who has taken a seat, off the seat. This API applies only to the host.
     */
    fun kickUserOffSeatByAdmin(
        index: Int,
        userId: String,
        callback: ActionCallback?
    )

    /**
     * Locks or unlocks a specific seat. This API applies only to the host.
     */
    fun lockSeatByAdmin(
        index: Int,
        lockParams: SeatLockParams?,
        callback: ActionCallback?
    )

    /**
     * Invites a user onto a seat on the host's behalf; the returned Request can be cancelled with
     * cancelRequest before it times out.
     */
    fun takeUserOnSeatByAdmin(
        seatIndex: Int,
        userId: String,
        timeout: Int,
        callback: RequestCallback?
    ): Request

    /**
     * Changes the seat mode. This API applies only to the host.
     */
    fun updateRoomSeatModeByAdmin(seatMode: SeatMode, callback: ActionCallback?)

    /**
     * Lists pending seat applications that the host can answer with responseRemoteRequest.
     */
    fun getSeatApplicationList(callback: RequestListCallback?)

    /**
     * Accepts or rejects a request received from another user, identified by its requestId.
     */
    fun responseRemoteRequest(requestId: String, agree: Boolean, callback: ActionCallback?)

    /**
     * Withdraws a request this user sent earlier, such as one returned by takeSeat or
     * takeUserOnSeatByAdmin.
     */
    fun cancelRequest(requestId: String, callback: ActionCallback?)

    /**
     * Opens the microphone device; unmuteLocalAudio controls whether captured audio is published.
     */
    fun openLocalMicrophone(callback: ActionCallback?)

    /**
     * Closes the microphone device, unlike muteLocalAudio, which only stops publishing.
     */
    fun closeLocalMicrophone()

    // TRTC

    fun muteLocalAudio()

    /**
     * Resumes publishing local audio; the callback reports failure, for example when publishing is
     * not allowed.
     */
    fun unmuteLocalAudio(callback: ActionCallback?)

    /**
     * Applies locally to every remote stream; other users are not affected.
     */
    fun muteAllRemoteAudio(mute: Boolean)

    /**
     * Local-only mute of one remote user's stream, with no result reported.
     */
    fun muteRemoteAudioStream(userId: String, mute: Boolean)

    /**
     * Mutes or unmutes a specific user's audio stream.
     */
    fun muteRemoteAudioStream(userId: String, mute: Boolean, callback: ActionCallback?)

    /**
     * Requests a specific user to mute or unmute the microphone.
     */
    fun requestUserMuteMic(userId: String, mute: Boolean, callback: ActionCallback?)

    /**
     * Disables or enables the sending of public messages by a user. This API applies only to the host.
     */
    fun disableSendingMessageByAdmin(userId: String, isDisable: Boolean, callback: ActionCallback?)

    /**
     * Kicks a user out of the room.
     */
    fun kickRemoteUserOutOfRoom(userId: String, callback: ActionCallback?)

    // Karaoke
    fun initKtv()

    /**
     * Releases the karaoke resources set up by initKtv; call it before initKtv again.
     */
    fun destroyKtv()

    /**
     * Preloads a song.
     *
     * @param song Song information.
     * @param json Song configuration file.
     * @param onProgress Song preload progress.
     * @param onError Error codes and messages when song preload fails.
     */
    fun preloadKtvSong(
        song: KaraokeSong,
        json: String,
        onProgress: ((percent: Int) -> Unit)? = null,
        onError: ((code: Int, errorMessage: String) -> Unit)? = null
    )

    /**
     * Starts playing a song.
     *
     * @param song Song information.
     * @param json Song configuration file.
     * @param originOrAcc Specifies the song track to play. Value true indicates the original vocal track, and value false indicates the accompaniment track.
     * @param onError Error codes and messages when the song fails to play.
     */
    fun startKtvSong(
        song: KaraokeSong,
        json: String,
        originOrAcc: Boolean,
        onError: ((code: Int, errorMessage: String) -> Unit)? = null
    )

    /**
     * Stops playing a song.
     */
    fun stopKtvSong()

    /**
     * Sets the karaoke audio effect.
     */
    fun setKtvEffect(effect: Int)

    /**
     * Sets the volume level of the accompaniment track.
     */
    fun setKtvMusicVolume(musicVolume: Int)

    /**
     * Sets the volume level of the vocal track.
     */
    fun setKtvVocalVolume(vocalVolume: Int)

    /**
     * Sets the pitch level of the vocal track.
     */
    fun setKtvPitch(pitch: Int)

    /**
     * Enables or disables in-ear monitoring.
     */
    fun enableKtvEarMonitor(enable: Boolean)
    /**
     * Switches between the original vocal track (true) and the accompaniment track (false) during
     * playback.
     */
    fun switchKtvTrack(usingOriginal: Boolean)
    /**
     * Aligns lyrics and playback for the singer to the given position in milliseconds.
     */
    fun applyKtvSingerAlignment(timeMs: Int)
    /**
     * Aligns audience playback using the offset string received from the singer's side.
     */
    fun applyKtvAudienceAlignment(zegoOffset: String)
    /**
     * Clears any offset set by the two alignment methods.
     */
    fun resetKtvAlignment()

    /**
     * Loads the lyric for a song; status tells the caller whether the lyric can be used.
     */
    fun fetchKtvLyric(song: KaraokeSong, callback: ((status: Int, lyric: ZGKTVLyric) -> Unit)? = null)

    // V2TIMManager
    fun checkFollowType(
        userIDList: List<String>,
        callback: V2TIMValueCallback<List<V2TIMFollowTypeCheckResult>>?
    )

    /**
     * Follows the given users.
     */
    fun followUser(
        userIDList: List<String>,
        callback: V2TIMValueCallback<List<V2TIMFollowOperationResult>>?
    )

    /**
     * Unfollows the given users.
     */
    fun unfollowUser(
        userIDList: List<String>,
        callback: V2TIMValueCallback<List<V2TIMFollowOperationResult>>?
    )

    /**
     * Gets the follow information.
     */
    fun getUserFollowInfo(
        userIDList: List<String>,
        callback: V2TIMValueCallback<List<V2TIMFollowInfo>>?
    )

    // LiveListManager
    fun setLiveInfo(
        liveInfo: LiveListManager.LiveInfo,
        modifyFlagList: List<LiveListManager.LiveModifyFlag>,
        callback: ActionCallback?
    )

    /**
     * Reads the live information for a single room.
     */
    fun getLiveInfo(roomId: String, callback: LiveListManager.LiveInfoCallback?)

    fun addLiveListManagerObserver(observer: LiveListManager.Observer)

    fun removeLiveListManagerObserver(observer: LiveListManager.Observer)

    /**
     * Releases the whole engine; the instance should not be used afterwards.
     */
    fun destroy()
}
