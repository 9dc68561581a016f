package com.zentetec.trtc.talk.room.bean

/**
 * An invitation to take a seat.
 */
data class InviteOnMicEvent(
    val roomId: String?,
    val seq: String? = null,
    val userId: String? = null,
    val seatIndex: Int = -1
)
