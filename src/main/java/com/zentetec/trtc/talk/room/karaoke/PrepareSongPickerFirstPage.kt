/*
 * Loads the first page of the song picker by requesting the room's queue and its recommended songs
 * at the same time, then handles the queue outcome before the recommendation outcome. A failed
 * queue request clears the queue and shows a toast. A failed recommendation request, or one with a
 * non-zero result code, shows a toast and posts an empty picker list.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.network.HttpManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * 并行请求排歌队列和推荐歌曲，先处理队列结果，再处理推荐结果。
 */
internal suspend fun KaraokeViewModel.prepareSongPickerFirstPage(roomId: String) {
    coroutineScope {
        // Each request runs inside runCatching, so a failure becomes a Result instead of
        // cancelling the other request through coroutineScope.
        val queueDeferred = async { runCatching { repository.loadQueue(roomId).first() } }
        val recommendDeferred = async { runCatching { repository.loadRecommendSongs(roomId).first() } }

        queueDeferred.await()
            .onSuccess { parseQueueResponse(it) }
            .onFailure { error ->
                Logger.error("KaraokeViewModel", "prepareSongPickerFirstPage queue error: ${error.message}")
                clearQueue()
                toastEvents.postValue(errorMessageOf(error))
            }

        // This is awaited only after the queue result is handled, so queue state is updated before
        // the picker list is posted.
        recommendDeferred.await()
            .onSuccess { response ->
                if (response.resultCode == 0) {
                    _pickerSongs.postValue(mergeSongList(response.data?.songs.orEmpty()))
                } else {
                    toastEvents.postValue(response.resultInfo ?: "加载推荐歌曲失败")
                    _pickerSongs.postValue(emptyList())
                }
            }
            .onFailure { error ->
                Logger.error("KaraokeViewModel", "prepareSongPickerFirstPage recommend error: ${error.message}")
                toastEvents.postValue(HttpManager.ErrorConverter.getErrorMessage(error))
                _pickerSongs.postValue(emptyList())
            }
    }
}
