package com.zentetec.trtc.talk.room.bean

/**
 * A system message of a room: its type and JSON content.
 */
data class SystemEvent(
    val type: String?,
    val content: String?
)
