/*
 * Handles a thrown song-request error like a non-zero result: it logs, resets download state to
 * IDLE at progress 0, republishes the button and shows a toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger

internal suspend fun KaraokeViewModel.requestSongError(song: KaraokeSong, error: Throwable) {
    Logger.error("KaraokeViewModel", "requestSong api error: songId=${song.songId}, msg=${error.message}")
    song.downloadState = SongDownloadState.IDLE
    song.downloadProgress = 0
    publishSongButtonState(song)
    toastEvents.postValue(errorMessageOf(error))
}
