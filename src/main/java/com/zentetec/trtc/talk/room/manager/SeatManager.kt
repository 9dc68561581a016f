package com.zentetec.trtc.talk.room.manager

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentetec.trtc.talk.room.api.ILantaRen
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.state.LantaRenState
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zy.gamlib.base.BaseApplication

/**
 * Keeps the seat state: loads the seat list, takes the engine's seat changes and tells the room
 * screen (by local broadcast) when the own user took, left or was taken off a seat.
 */
class SeatManager(state: LantaRenState, service: ILantaRen) : BaseManager(state, service) {

    /** Set while the own user leaves a seat by themselves, so that leaving is not taken for a kick. */
    var isLeavingSeat = false

    /** Loads the current seats of the room. */
    fun init() {
        liveService.getSeatList(object : RoomDefine.GetSeatListCallback {
            override fun onSuccess(seatList: List<SeatState.SeatInfo>) {
                seatState.seatList.value = seatList
                sendBroadcast(ACTION_UPDATE_SEAT)
                sendBroadcast(ACTION_SELF_SEAT_UPDATE)
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                ErrorLocalized.showError(error, message)
            }
        })
    }

    fun isOnSeat(userId: String?): Boolean {
        if (userId.isNullOrBlank()) return false
        return seatState.seatList.value?.any { it.getUserId() == userId } == true
    }

    fun isSelfOnSeat(): Boolean = isOnSeat(AppStore.userId)

    fun updateRoomSeatModeByAdmin(seatMode: RoomDefine.SeatMode, callback: RoomDefine.ActionCallback?) {
        liveService.updateRoomSeatModeByAdmin(seatMode, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                seatState.seatMode.value = seatMode
                roomState.seatMode.value = seatMode
                callback?.onSuccess()
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                callback?.onError(error, message)
            }
        })
    }

    /**
     * A seat change pushed by the server: the whole list replaces the kept one, new seat users are
     * remembered for the seat panel, and the own user's take, leave or kick is broadcast.
     */
    fun onSeatListChanged(
        seatList: List<SeatState.SeatInfo>,
        seatedList: List<SeatState.SeatInfo>,
        leftList: List<SeatState.SeatInfo>,
    ) {
        Logger.infoLog(TAG, "onSeatListChanged seated:${seatedList.map { it.getUserId() }},left:${leftList.map { it.getUserId() }}")
        seatState.seatList.value = seatList
        val self = AppStore.userId
        for (seat in seatedList) {
            seatState.newOnSeatInfoMap[seat.getUserId()] = seat
        }
        for (seat in leftList) {
            seatState.newOnSeatInfoMap.remove(seat.getUserId())
        }
        if (seatedList.any { it.getUserId() == self }) {
            sendBroadcast(ACTION_TAKE_SEAT)
        }
        if (leftList.any { it.getUserId() == self } && seatedList.none { it.getUserId() == self }) {
            if (!isLeavingSeat) {
                sendBroadcast(ACTION_KICKED_OFF_SEAT)
            }
            isLeavingSeat = false
        }
        sendBroadcast(ACTION_UPDATE_SEAT)
        sendBroadcast(ACTION_SELF_SEAT_UPDATE)
    }

    private fun sendBroadcast(action: String) {
        LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(Intent(action))
    }

    companion object {
        private const val TAG = "SeatManager"
        const val ACTION_UPDATE_SEAT = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_UPDATE_SEAT"
        const val ACTION_SELF_SEAT_UPDATE = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_SELF_SEAT_UPDATE"
        const val ACTION_TAKE_SEAT = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT"
        const val ACTION_KICKED_OFF_SEAT = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT"
    }
}
