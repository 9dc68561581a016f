package com.zentetec.trtc.talk.room.bean

/**
 * A seat as the room sends it, with the seated user's name and avatar.
 */
data class Seats(
    val userId: String,
    val seatIndex: Int,
    val userName: String? = null,
    val avatarUrl: String? = null
)
