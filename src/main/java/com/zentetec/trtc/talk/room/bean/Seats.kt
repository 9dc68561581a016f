package com.zentetec.trtc.talk.room.bean

/**
 * A seat as the room sends it.
 */
data class Seats(
    val userId: String,
    val seatIndex: Int
)
