/*
 * Handles an exception thrown while preparing a song's resource. It logs the songId and message,
 * resets the song to IDLE with progress 0, republishes the song's button state and posts the error
 * text as a toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 准备资源并点歌失败错误处理器
 */
class DownloadAndRequestSongErrorHandler(
    private val song: KaraokeSong,
    private val viewModel: KaraokeViewModel,
) {
    suspend fun handle(
        collector: FlowCollector<GamResponse<KaraokeRepository.PrepareResourceResponse>>,
        e: Throwable,
    ) {
        Logger.error("KaraokeViewModel", "prepareResource api error: songId=${song.songId}, msg=${e.message}")
        song.apply {
            downloadProgress = 0
            downloadState = SongDownloadState.IDLE
        }
        viewModel.publishSongButtonState(song)
        viewModel.toastEvents.postValue(errorMessageOf(e))
    }
}
