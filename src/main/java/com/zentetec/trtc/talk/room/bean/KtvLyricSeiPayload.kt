package com.zentetec.trtc.talk.room.bean

/**
 * The karaoke playback state sent with the stream (SEI): song, token, progress.
 */
data class KtvLyricSeiPayload(
    val songId: String,
    val role: Int,
    val queueId: Long,
    val krcToken: String,
    val duration: Long,
    val progress: Long,
    val state: Int,
    val ntp: Long
)
