package com.zentetec.trtc.talk.room.karaoke

/**
 * 歌曲的授权资源。
 */
data class KtvAuthorizedResource(
    val resourceId: String,
    val krcToken: String,
    val shareToken: String,
    val duration: Long
)
