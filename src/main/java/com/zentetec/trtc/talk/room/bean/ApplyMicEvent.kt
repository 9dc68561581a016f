package com.zentetec.trtc.talk.room.bean

/**
 * A seat application event: its room, sequence and state.
 */
data class ApplyMicEvent(
    val roomId: String?,
    val seq: String,
    val status: String?,
    val userId: String?
)
