package com.zentetec.trtc.talk.room.bean

/**
 * The users applying for a seat.
 */
data class Applies(
    val applyOnMicList: List<SimpleUser>?
)
