/*
 * Feeds room-level service events and room metadata into the shared RoomState and SeatState, and
 * answers role questions about the current user. fetchRoomMeta pulls five metadata keys once and
 * decodes each into its own RoomState field. onRoomMetadataChanged then applies later per-key
 * updates, and announces some of them through local broadcasts. Manager checks read the hostList
 * in roomManagerMeta, so they return false until that metadata has arrived. The owner checks read
 * RoomState.ownerInfo. The short methods near the end mostly delegate to these checks or to
 * setLiveStatus.
 */
package com.zentetec.trtc.talk.room.manager

import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.ILantaRen
import com.zentetec.trtc.talk.room.api.LiveStreamLog
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.KtvSyncMeta
import com.zentetec.trtc.talk.room.bean.OnlineUsersMeta
import com.zentetec.trtc.talk.room.bean.PartyValueMeta
import com.zentetec.trtc.talk.room.bean.Relation
import com.zentetec.trtc.talk.room.bean.RoomManagerMeta
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.LiveListManager.LiveInfo
import com.zentetec.trtc.talk.room.common.LiveListManager.LiveModifyFlag
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.ktx.describe
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.state.RoomState
import com.zentetec.trtc.talk.room.state.LantaRenState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.launchInBackground
import kotlinx.coroutines.delay

class RoomManager(state: LantaRenState, service: ILantaRen) :
    BaseManager(state, service) {
    /**
     * The base class reads its roomState from this same state object at construction, so
     * voiceState.roomState and roomState normally point to the same RoomState.
     */
    val voiceState: LantaRenState = state
    private val voiceService: ILantaRen = service


    /**
     * All five keys are requested in one call. On success each key is decoded on its own, so a
     * missing, blank or malformed value leaves only its own field unchanged and does not stop the
     * others.
     */
    fun fetchRoomMeta() {
        LiveStreamLog.error( " getRoomMeta --")
        val key = listOf(
            "micUserScoreList",
            "onlineUsers",
            "userRelationMap",
            "roomManager",
            "ktvSync"
            )
        voiceService.getRoomMeta(key, object :
            RoomDefine.GetRoomMetadataCallback {
            override fun onSuccess(metadata: HashMap<String, String>?) {
                Logger.debug(TAG, " getRoomMeta success:metadata:" + GsonUtils.toJson(metadata))

                // A null map skips all decoding, and every field keeps its previous value.
                if (metadata!=null) {
                    val metaJson: String? = metadata.get("micUserScoreList")
                    Logger.debug(TAG, " getRoomMeta success:metaJson:" +  metaJson)
                    if (!metaJson.isNullOrBlank()) {
                        try {
                            val partyValueMeta = GsonUtils.fromJson(
                                metaJson,
                                PartyValueMeta::class.java
                            )
                            voiceState.roomState.partyValueMeta.value = partyValueMeta
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }

                    val onlineUserJson: String? = metadata["onlineUsers"]
                    if (!onlineUserJson.isNullOrBlank()) {
                        try {
                            val onlineUsersMeta = GsonUtils.fromJson(
                                onlineUserJson,
                                OnlineUsersMeta::class.java
                            )
                            voiceState.roomState.onLineUsersMeta.value = onlineUsersMeta
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }

                    val relationJson: String? = metadata["userRelationMap"]

                    if (!relationJson.isNullOrBlank()) {
                        try {
                            // The TypeToken keeps the HashMap<String, Relation> type at runtime,
                            // so Gson builds Relation values for each user key rather than generic
                            // maps.
                            val listType = object : TypeToken<HashMap<String, Relation>>() {}.type
                            val relationMap: HashMap<String, Relation> = GsonUtils.fromJson(
                                relationJson, listType
                            )
                            voiceState.roomState.userRelationMap.value = relationMap
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }

                    val roomManagerJson: String? = metadata["roomManager"]
                    if (!roomManagerJson.isNullOrBlank()) {
                        try {
                            val roomManagerMeta = GsonUtils.fromJson(
                                roomManagerJson,
                                RoomManagerMeta::class.java
                            )
                            voiceState.roomState.roomManagerMeta.value = roomManagerMeta
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }

                    val ktvSyncJson: String? = metadata["ktvSync"]
                    if (!ktvSyncJson.isNullOrBlank()) {
                        try {
                            // Only the object under "current" is decoded. For {"current":{...}},
                            // the inner object is written back to a string and read as
                            // KtvSyncMeta.CurrentState. If "current" is missing, the call throws,
                            // the error is caught, and ktvSyncMeta is left unchanged.
                            val ktvSyncMeta =GsonUtils.fromJson(
                                JsonParser().parse(ktvSyncJson).asJsonObject.get("current").asJsonObject.toString(),
                                KtvSyncMeta.CurrentState::class.java
                            )

                            voiceState.roomState.ktvSyncMeta.value = ktvSyncMeta
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }

            }

            // The error is logged with its numeric value and shown as a localized message. No
            // state is changed.
            override fun onError(error: CommonDefine.Error, message: String) {
                Logger.error(TAG,
                    ("$TAG getRoomMeta failed:error:"
                        + error
                        + ",errorCode:" + error.value
                        + "message:"
                        +message)
                )
                ErrorLocalized.show(error, message)
            }
        })
    }

    // Whether the current user is a room manager sitting on the first seat
    val isSelfOnFirstSeat: Boolean
        get() {
            // Being in the manager list is checked first, so a user on seat 0 who is not a manager
            // still gets false.
            if (!isRoomManager(AppStore.userId)) {
                return false
            }
            val seatList = voiceState.seatState.seatList.value

            // Matches the seat whose index field is 0, not list position 0. An unloaded list or an
            // empty seat 0 yields null, which never equals the user id.
            return  seatList?.firstOrNull {
                it.index == 0
            }?.userId?.value == AppStore.userId
        }

    /**
     * Is the current user the owner of the room
     */
    val isSelfOwner: Boolean
        get() {
            val mine = AppStore.userId
            // An empty own id returns false, so an unset id never counts as owner, even when the
            // owner id is also empty.
            if (TextUtils.isEmpty(mine)) {
                return false
            }
            return mine == roomState.ownerInfo.userId
        }

    fun applyLiveModifyFlags(
        liveInfo: LiveInfo, modifyFlagList: List<LiveModifyFlag>
    ) {
        // Flags are applied in list order, and each reads its field from the same LiveInfo, so a
        // repeated flag just writes the same value again.
        for (modifyFlag in modifyFlagList) {
            applyLiveModifyFlag(modifyFlag, liveInfo)
        }
    }

    private fun applyLiveModifyFlag(modifyFlag: LiveModifyFlag, info: LiveInfo) {
        // Only the cover and background URLs are copied into RoomState. Every other flag is
        // ignored.
        when (modifyFlag) {
            LiveModifyFlag.COVER_URL -> roomState.coverURL.value =(info.coverUrl)
            LiveModifyFlag.BACKGROUND_URL -> roomState.backgroundURL.value =(info.backgroundUrl)
            else -> {}
        }
    }

    /**
     * Shows the room-destroyed toast, then moves the live status back to DASHBOARD.
     */
    fun onRoomDestroyed(roomId: String?) {
        ToastUtil.toastShortMessage(
            BaseApplication.appContext.getString(R.string.common_room_destroy)
        )
        setLiveStatus(RoomState.LiveStatus.DASHBOARD)
    }

    fun onRoomLeft(roomId: String?) {}

    /**
     * Applies one changed metadata key to state. Keys not handled here are ignored.
     */
    fun onRoomMetadataChanged(key: String, value: String) {
        when (key) {
            "voicePartyInfo" -> {
                // The raw voicePartyInfo JSON is forwarded as an extra in a local broadcast
                // without being parsed here.
                val intent = Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_INFO_UPDATE")
                intent.putExtra("voicePartyInfo", value)
                LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(intent)
            }
            "ktvSync" -> try {
                // Uses the same "current" unwrapping as fetchRoomMeta. The result is posted rather
                // than assigned directly.
                val ktvSyncMeta =GsonUtils.fromJson(
                    JsonParser().parse(value).asJsonObject.get("current").asJsonObject.toString(),
                    KtvSyncMeta.CurrentState::class.java
                )
                voiceState.roomState.ktvSyncMeta.postValue(ktvSyncMeta)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            "onlineUsers" -> {
                // Replaces the whole online-users snapshot with the decoded value.
                val onlineUsersMeta = GsonUtils.fromJson(
                    value,
                    OnlineUsersMeta::class.java
                )
                roomState.onLineUsersMeta.value = onlineUsersMeta
            }
            "micUserScoreList" -> {
                val partyValueMeta = GsonUtils.fromJson(
                    value,
                    PartyValueMeta::class.java
                )
                roomState.partyValueMeta.value = partyValueMeta
            }
            "roomManager" -> {
                try {
                    val roomManagerMeta = GsonUtils.fromJson(
                        value,
                        RoomManagerMeta::class.java
                    )
                    voiceState.roomState.roomManagerMeta.postValue(roomManagerMeta)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // The manager-update broadcast is sent after the try block, so listeners are
                // notified even when the new value could not be decoded.
                val broadcastManager = LocalBroadcastManager.getInstance(BaseApplication.appContext)
                broadcastManager.sendBroadcast(Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE"))
            }
            "userRelationMap" -> {
                try {
                    val listType = object : TypeToken<HashMap<String, Relation>>() {}.type
                    val relationMap: HashMap<String, Relation> = GsonUtils.fromJson(
                        value,
                        listType
                    )
                    Logger.infoLog(TAG, "onRoomMetadataChanged userRelationMap0:" + describe(relationMap))
                    // The decoded map is posted from a background coroutine after a 50 ms delay,
                    // so observers receive it after this method has returned.
                    launchInBackground {
                        delay(50)
                        voiceState.roomState.userRelationMap.postValue(relationMap)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun onRoomSeatModeChanged(roomId: String?, mode: RoomDefine.SeatMode?) {
        Logger.infoLog(TAG, "onRoomSeatModeChanged:[roomId:$roomId,seatMode:${mode?.name}]")
        // The mode, including null, is posted to SeatState as received.
        seatState.seatMode.postValue(mode)
    }

    fun onAudienceCountChanged(roomId: String?, userCount: Int) {
        // Counts of zero or less are ignored. For userCount 5, userCount becomes 4, and
        // maxAudienceCount is set to 4 only when 5 exceeds the stored maximum, for example 3.
        if (userCount > 0) {
            roomState.userCount.value = userCount - 1
            if (userCount > roomState.liveExtraInfo.maxAudienceCount) {
                roomState.liveExtraInfo.maxAudienceCount = (userCount - 1)
            }
        }
    }

    fun destroy() {
        Logger.infoLog(TAG, " destroy")

    }

    fun getOwnerId(): String {
        // A null owner id becomes an empty string, so callers always get a non-null value.
        return roomState.ownerInfo.userId ?:""
    }

    /**
     * Current user is room administrator
     */
    val isCurrentUserRoomManager: Boolean
        get() {
            // Reads the own id from BaseApplication, while isSelfOwner and isSelfOnFirstSeat use
            // AppStore.userId.
            val mine = BaseApplication.instance.getUid()
            return isRoomManager(mine)
        }

    fun isRoomManager(userId: String): Boolean {

        // True only when roomManagerMeta is loaded and its hostList contains this exact id. A
        // missing meta or list gives false.
        return voiceState.roomState.roomManagerMeta.value?.hostList?.contains(userId) == true

    }

    fun isOwner(userId: String): Boolean {
        return userId == getOwnerId()
    }

    /* The permission checks of the seat panel. */
    fun isOwner(): Boolean = isSelfOwner

    /**
     * Being a host with a given id means being in the manager list, not being the owner.
     */
    fun isHost(userId: String): Boolean = isRoomManager(userId)

    fun isSelfHost(): Boolean = isCurrentUserRoomManager

    fun ownerUserId(): String = getOwnerId()

    /** Whether the user's microphone is open (the user publishes audio). */
    fun isMicOpen(userId: String): Boolean = voiceState.userState.userMap[userId]?.hasAudioStream == true

    /** Owners and managers (admins) may manage the room. */
    fun hasAdminRight(): Boolean = isSelfOwner || voiceState.userState.isAdmin

    /** Whether the own user is the host sitting on seat 0. */
    fun isHostOnZeroSeat(): Boolean = isSelfOnFirstSeat

    /**
     * Same result as isSelfHost, since both go through isCurrentUserRoomManager.
     */
    fun isHost(): Boolean = isCurrentUserRoomManager

    fun setRoomId(roomId: String?) {
        // A null room id is stored as an empty string.
        roomState.roomId = roomId ?: ""
    }

    /** Loads the room's metadata again. */
    fun fetchRoomInfo() = fetchRoomMeta()

    /**
     * Delegates to setLiveStatus, which passes null through unchanged.
     */
    fun updateLiveStatus(status: RoomState.LiveStatus?) = setLiveStatus(status)

    fun isOwnerOrManager(): Boolean {
        // Owner status is checked first, so an owner passes even when absent from the manager
        // list.
        return isSelfOwner || isCurrentUserRoomManager
    }

    fun isOwnerOrOnFirstSeat(): Boolean {
        // True for the owner, or for a manager whose id sits on the seat with index 0.
        return isSelfOwner || isSelfOnFirstSeat
    }

    fun setLiveStatus(status: RoomState.LiveStatus?) {
        // Assigned directly rather than posted, unlike the seat-mode and ktvSync updates.
        roomState.liveStatus.value =(status)
    }

    fun updateRoomInfo(roomInfo: RoomDefine.RoomInfo?) {
        // Hands the whole RoomInfo, null included, to RoomState.updateState.
        roomState.updateState(roomInfo)
    }

    companion object {
        private const val TAG = "RoomManager"
    }
}
