package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.network.HttpManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 并行请求排歌队列和推荐歌曲，先处理队列结果，再处理推荐结果。
 */
internal suspend fun KaraokeViewModel.prepareSongPickerFirstPage(roomId: String) {
    // Both requests start before either is awaited, so they run in parallel, but the queue result
    // is always handled before the recommend result, whichever finishes first.
    coroutineScope {
        val queueDeferred = async { loadQueue(roomId) }
        val recommendDeferred = async { loadRecommend(roomId) }

        queueDeferred.await()
            .onSuccess(this@prepareSongPickerFirstPage::applyQueueResponse)
            .onFailure { error ->
                Logger.error("KaraokeViewModel", "prepareSongPickerFirstPage queue error: ${error.message}")
                // A failed queue load clears the picker state, but the recommend result below is
                // still applied.
                resetPickerState()
                toastEvents.value = errorMessageOf(error)
            }

        recommendDeferred.await()
            .onSuccess { response ->
                if (response.resultCode == 0) {
                    pickerSongsData.value = markSongStates(response.data?.songs.orEmpty())
                } else {
                    toastEvents.value = response.resultInfo ?: "加载推荐歌曲失败"
                    // A non-zero result code empties the list rather than keeping songs from an
                    // earlier load.
                    pickerSongsData.value = emptyList()
                }
            }
            .onFailure { error ->
                Logger.error("KaraokeViewModel", "prepareSongPickerFirstPage recommend error: ${error.message}")
                toastEvents.value = HttpManager.ErrorConverter.getErrorMessage(error)
                pickerSongsData.value = emptyList()
            }
    }
}
