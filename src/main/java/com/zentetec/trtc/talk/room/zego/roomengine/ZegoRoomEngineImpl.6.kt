package com.zentetec.trtc.talk.room.zego.roomengine

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ReflectUtils
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.SeatChangedData
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.GetUserInfoCallbackWrapper0
import com.zentetec.trtc.talk.room.common.RoomDefine.GetRoomMetadataCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetSeatListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestListCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.UserInfo
import com.zentetec.trtc.talk.room.common.RoomDefine.UserListResult
import com.zentetec.trtc.talk.room.common.RoomObserver
import com.zentetec.trtc.talk.room.common.toUserInfo
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import com.zentetec.trtc.talk.room.ktx.formatMembers
import com.zentetec.trtc.talk.room.vm.RoomRepo
import im.zego.lyricview.model.ZGKTVLyric
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.entity.ZegoUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

class ZegoRoomEngineImpl : RoomEngine() {

    internal val logTag = "RoomEngine-Zego-default"

    private val mainHandler = Handler(Looper.getMainLooper())

    //用户ID
    private lateinit var zegoUser: ZegoUser

    //房间id
    private var currentRoomId: String? = null

    //是否登录成功
    private var loggedIn: Boolean = false

    //待执行任务列表（登录前）
    private val pendingItems = ArrayList<Any>()

    //事件接口回调,外部用户设置
    private val observers = ArrayList<RoomObserver>()

    internal val roomRepo = RoomRepo()

    internal val groupMemberInfos = HashMap<String, V2TIMGroupMemberFullInfo>()

    private lateinit var appSign: String

    //即构音乐对象
    private var copyrightedMusic: ZegoCopyrightedMusic? = null
    private var copyrightedMusicInitialized = false

    private val copyrightedMusicEventHandler = CopyrightedMusicEventHandler(this)

    private val mediaPlayerEventHandler = MediaPlayerEventHandler(this)
    private var mediaPlayer: ZegoMediaPlayer? = null

    private var countN = 0
    private var playState = 0
    private var mediaState = 0
    private var accompanimentVolume = 0
    private var lastSeiTimestamp = 0L
    private var lastActionTime = 0L
    private var playProgress: Long = 0L
    private var flagP: Boolean = false
    private var flagL: Boolean = false

    /**
     * Returns 0 when the engine is not ready, when network time is unavailable, or when reading it
     * throws.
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
        // The media player is created once and reused. Its progress callback fires every 500 ms,
        // and it is mixed into the published audio through aux.
        if (mediaPlayer == null) {
            mediaPlayer = engine.createMediaPlayer().apply {
                setEventHandler(mediaPlayerEventHandler)
                enableAux(true)
                muteLocal(false)
                setProgressInterval(500)
            }
            // The stored accompaniment volume is applied only after mediaPlayer has been assigned,
            // so a new player starts at the current volume.
            setAudioMode(accompanimentVolume)
        }
        return mediaPlayer
    }


    /**
     * With no current room this returns without ever invoking the callback; getRequestList and
     * getSeatList do the same.
     */
    override fun getRoomMetadata(keys: List<String>, callback: GetRoomMetadataCallback) {
        val roomId = currentRoomId ?: return
        V2TIMManager.getGroupManager().getGroupAttributes(roomId, keys, ZegoRoomEngineImplGetRoomMetadataClosure(callback))
    }

    override fun getRequestList(callback: RequestListCallback) {
        val roomId = currentRoomId ?: return
        // Each call creates a new main-thread scope that nothing cancels, so collection runs until
        // the flow completes.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            roomRepo.getSeatApplicationList(roomId).onEach(ZegoRoomEngineImplGetSeatApplicationListClosure1x1(callback)).collect(ZegoRoomEngineImplGetSeatApplicationListClosure1x2(callback))
        }
    }

    override fun getSeatList(callback: GetSeatListCallback) {
        val roomId = currentRoomId ?: return
        Logger.infoLog(logTag, "thread:" + Thread.currentThread().name + ",getSeatList call")
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            Logger.error(logTag, "thread:" + Thread.currentThread().name + " CoroutineScope")
            roomRepo.getSeatList(roomId).onEach(ZegoRoomEngineImplGetSeatListClosure1x1()).collect(ZegoRoomEngineImplGetSeatListClosure1x2(this@ZegoRoomEngineImpl, callback))
        }
    }


    private fun fetchKtvLyricByToken(player: ZegoCopyrightedMusic, song: KaraokeSong, token: String, callback: (Int, ZGKTVLyric) -> Unit) {
        player.getKrcLyricByToken(token, ZegoRoomEngineImplFetchKtvLyricByTokenClosure(callback, this, song, token))
    }

    /**
     * Collects the member list in two passes: ordinary members page by page, following nextSeq
     * until it is 0, then admins in one request. The final callback gets every collected member
     * plus the admin page on its own.
     */
    internal fun doRoomManagerChange(seq: Long, roomId: String, members: ArrayList<V2TIMGroupMemberFullInfo>, isAdmin: Boolean = false) {
        Logger.infoLog(logTag, "getAllUserList getGroupMemberList call,roomId:" + roomId + ",seq:" + seq + ",list size:" + members.size + ",isAdmin:" + isAdmin)
        val currentRoom = this.currentRoomId ?: return
        // Member filter: admins (2) or ordinary members (4)
        val count = if (isAdmin) 2 else 4
        V2TIMManager.getGroupManager().getGroupMemberList(currentRoom, count, seq, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
            override fun onSuccess(p0: V2TIMGroupMemberInfoResult) {
                Logger.infoLog(logTag, "getAllUserList getGroupMemberList success,roomId:" + currentRoom + ",nextSeq:" + p0.nextSeq + ",memberInfoList size:" + p0.memberInfoList.size + ",isAdmin:" + isAdmin)
                members.addAll(p0.memberInfoList)
                // Admin requests never recurse here, so the admin list is not paged; the admin
                // pass starts from the nextSeq of 0 that ended the ordinary pass.
                if (p0.nextSeq != 0L && !isAdmin) {
                    doRoomManagerChange(p0.nextSeq, currentRoom, members)
                } else if (!isAdmin) {
                    // Ordinary members done, now fetch the admins
                    doRoomManagerChange(p0.nextSeq, currentRoom, members, true)
                } else {
                    invokeGroupMemberCallback(members, ArrayList(p0.memberInfoList))
                }
            }

            override fun onError(p0: Int, p1: String?) {
                // On failure the callback still fires, with whatever members were collected so far
                // and an empty admin list.
                invokeGroupMemberCallback(members, ArrayList())
                Logger.infoLog(logTag, "getAllUserList getGroupMemberList failed:" + p0 + ",desc:" + p1)
            }
        })
    }

    private fun onSeatChanged(data: SeatChangedData) {
        // A user listed as both left and seated has only moved seats, so the local user leaves the
        // room only when absent from seatedList.
        if (data.leftList.any { it.userId == zegoUser.userID }) {
            if (data.seatedList.none { it.userId == zegoUser.userID }) {
                leaveRoom()
            }
        }
        // The stream is stopped only for users who left without taking another seat, so a seat
        // move keeps audio playing.
        data.leftList.forEach { seat ->
            if (data.seatedList.none { it.userId == seat.userId }) {
                engine.stopPlayingStream(buildStreamId(seat.userId))
            }
        }
    }

    /**
     * A missing or empty managerList returns early, so cached roles stay as they are instead of
     * every admin being demoted.
     */
    private fun applyManagerList(json: String) {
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
        // Admins not in the list are demoted and non-owner members in the list are promoted; the
        // owner role is never changed. Roles are written through reflection on setRole, and the
        // same object is put back under its userID.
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
        // Results for a room that is no longer current are dropped.
        if (roomId != currentRoomId) {
            Logger.infoLog(logTag, "getAllUserList return for roomId not match,roomId:" + roomId + ",currentRoomId:" + currentRoomId)
            return
        }
        // The member query chain always starts on the main thread; calls from other threads are
        // posted there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            CoroutineScope(Dispatchers.Main).launch {
                doRoomManagerChange(seq, roomId, ArrayList(), isAdmin = false)
            }
            return
        }
        doRoomManagerChange(seq, roomId, ArrayList(), isAdmin = false)
    }

    override fun getUserInfo(userID: String?, callback: GetUserInfoCallback?) {
        if (userID == null) return
        val roomId = this.currentRoomId ?: return
        // Cached group members are answered at once without a server request.
        val member = groupMemberInfos[userID]
        if (member != null) {
            Logger.infoLog(logTag, "getUserInfo success from cache, roomId:" + roomId + " userId:" + userID + ",role:" + member.role)
            callback?.onSuccess(toUserInfo(member))
            return
        }
        Logger.infoLog(logTag, "getUserInfo roomId:" + roomId + " userId:" + userID)
        val groupId = roomId
        val ids = listOf(userID)
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, ids, object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(p0: List<V2TIMGroupMemberFullInfo>) {
                // An empty result before login parks the callback in the extensions list under the
                // requested ID; after login it falls back to fetchUserInfo.
                if (p0.isEmpty()) {
                    if (!isLoggedIn()) {
                        callback?.let {
                            getExtensions().add(
                                    GetUserInfoCallbackWrapper0(
                                            ids[0],
                                            it
                                    )
                            )
                        }
                    } else {
                        fetchUserInfo(userID, callback)
                    }
                    return
                }
                for (info in p0) {
                    groupMemberInfos[info.userID] = info
                }
                Logger.infoLog(logTag, "getUserInfo success:" + ids.formatMembers() + ",p0:" + p0.map { it.userID })
                callback?.onSuccess(toUserInfo(p0[0]))
            }

            override fun onError(p0: Int, p1: String?) {
                // Callers get a generic failure with an empty message; the server code and
                // description are only logged.
                callback?.onError(CommonDefine.Error.FAILED, "")
                Logger.debugLog(logTag, "getUserInfo failed: empty user info, roomId:" + groupId + " userId:" + ids[0])
            }
        })
    }

    override fun getUserList(seq: Long, callback: GetUserListCallback?) {
        // Before login the callback is queued in pendingItems and no reply is given yet.
        if (!loggedIn) {
            callback?.let { pendingItems.add(it) }
        } else {
            // After login the whole cached member map is returned as one page, so seq is ignored
            // and nextSeq is always 0.
            val r = UserListResult()
            r.nextSeq = 0L
            val users = ArrayList<UserInfo>(groupMemberInfos.values.size)
            for (member in groupMemberInfos.values) {
                users.add(toUserInfo(member))
            }
            r.userInfoList = users
            callback?.onSuccess(r)
        }
    }
}
