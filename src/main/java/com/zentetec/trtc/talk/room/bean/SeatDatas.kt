package com.zentetec.trtc.talk.room.bean

/**
 * The seats of a room.
 */
data class SeatDatas(
    val seatList: List<Seats>?
)
