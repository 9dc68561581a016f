package com.zentetec.trtc.talk.room.karaoke

/**
 * 歌词分享状态：点唱队列 id、歌曲、歌词 token 与进度。
 */
data class KtvLyricShareState(
    val queueId: Long,
    val songId: String,
    val krcToken: String,
    val progressMs: Long
)
