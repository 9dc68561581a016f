/*
 * Handles a thrown search error by logging it, posting the keyword with empty results and showing
 * a toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import java.util.concurrent.CancellationException

internal suspend fun KaraokeViewModel.searchSongsError(normalizedKeyword: String, error: Throwable) {
    // Cancellation is rethrown, so a cancelled search neither clears the results nor shows a
    // toast.
    if (error is CancellationException) {
        throw error
    }

    Logger.error("KaraokeViewModel", "searchSongs error: keyword=$normalizedKeyword, msg=${error.message}")

    queryText.postValue(normalizedKeyword)
    _searchResults.postValue(emptyList())
    toastEvents.postValue(errorMessageOf(error))
}
