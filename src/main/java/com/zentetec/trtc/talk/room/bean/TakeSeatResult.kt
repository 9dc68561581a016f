package com.zentetec.trtc.talk.room.bean

/**
 * What taking a seat returned: how the room's seats are taken.
 */
data class TakeSeatResult(
    val micMode: String?
)
