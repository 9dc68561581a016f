package com.zentetec.trtc.talk.room.karaoke

/**
 * A song in a room's karaoke queue, and who requested it.
 */
data class KaraokeQueue(
    val queueId: Long,
    val requestUserId: String,
    val song: KaraokeSong
)
