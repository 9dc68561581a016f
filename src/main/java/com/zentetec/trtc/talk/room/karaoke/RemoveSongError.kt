/*
 * Shows the removal error as a toast; setting value directly requires the main thread.
 */
package com.zentetec.trtc.talk.room.karaoke

internal suspend fun KaraokeViewModel.removeSongError(error: Throwable) {
    toastEvents.value = errorMessageOf(error)
}
