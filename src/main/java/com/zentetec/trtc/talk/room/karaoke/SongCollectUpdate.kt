/*
 * Carries one song's collected flag so that its row can be refreshed.
 */
package com.zentetec.trtc.talk.room.karaoke

data class SongCollectUpdate(
    val songId: String,
    val isCollected: Boolean,
)
