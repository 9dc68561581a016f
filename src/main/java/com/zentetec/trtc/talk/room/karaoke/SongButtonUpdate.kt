/*
 * Carries one song's download state, progress and queue flag so that its row button can be
 * refreshed.
 */
package com.zentetec.trtc.talk.room.karaoke

data class SongButtonUpdate(
    val songId: String,
    val downloadState: SongDownloadState,
    val downloadProgress: Int,
    val isInQueue: Boolean,
)
