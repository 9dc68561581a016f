package com.zentetec.trtc.talk.room.bean

/**
 * A dress-up resource of a room member.
 */
data class Resource(
    val type: Int,
    val url: String?
)
