package com.zentetec.trtc.talk.room.ui.entities

import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.state.SeatState

/**
 * One seat of the seat panel: the seat as the room reports it ([seatInfo], null until the seat list
 * arrives) and the seated user's info.
 */
class SeatEntity(val seatIndex: Int, var seatInfo: SeatState.SeatInfo?) {

    var userInfo: RoomDefine.UserInfo? = null

    /** The seat number: the reported seat's index, else the number the row was made with. */
    val index: Int get() = seatInfo?.index ?: seatIndex

    var user: RoomDefine.UserInfo?
        get() = userInfo
        set(value) {
            userInfo = value
        }

    val userId: String? get() = seatInfo?.getUserId()

    val isOccupied: Boolean get() = !seatInfo?.getUserId().isNullOrBlank()

    val isLocked: Boolean get() = seatInfo?.isLocked?.value == true
}
