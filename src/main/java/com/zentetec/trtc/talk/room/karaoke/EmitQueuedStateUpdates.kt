/*
 * Refreshes each listed song's button from its cached update and its queue membership, saves the
 * result in songButtonUpdates and pushes it to _songButtonState.
 */
package com.zentetec.trtc.talk.room.karaoke

/**
 * 发射排队状态更新
 */
fun emitQueuedStateUpdates(songIds: List<String>, viewModel: KaraokeViewModel) {
    songIds.forEach { id ->
        val cached = viewModel.songButtonUpdates[id]
        val queued = viewModel.queuedSongIds.contains(id)
        // An unqueued song cached as DONE drops to IDLE with progress 0. A queued song keeps its
        // cached values, and a song with no cached update defaults to IDLE with progress 0.
        val downloadState = when {
            !queued && cached?.downloadState == SongDownloadState.DONE -> SongDownloadState.IDLE
            else -> cached?.downloadState ?: SongDownloadState.IDLE
        }
        val progress = when {
            !queued && cached?.downloadState == SongDownloadState.DONE -> 0
            else -> cached?.downloadProgress ?: 0
        }
        val update = SongButtonUpdate(id, downloadState, progress, queued)
        viewModel.songButtonUpdates[id] = update
        viewModel._songButtonState.value = update
    }
}
