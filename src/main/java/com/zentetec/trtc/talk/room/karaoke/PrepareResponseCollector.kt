/*
 * Handles the prepare-resource response for one song. A failed code or a blank resourceId resets
 * currentSong to IDLE with progress 0, republishes its button and posts a toast. Otherwise the
 * song is preloaded through KaraokeManager. The progress callback updates and republishes
 * currentSong, and the completion callback either marks the song DONE and requests it or resets
 * it.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.ktx.describeSong
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 准备资源响应处理器
 */
class PrepareResponseCollector(
    private val viewModel: KaraokeViewModel,
    private val currentSong: KaraokeSong,
) : FlowCollector<GamResponse<KaraokeRepository.PrepareResourceResponse>> {
    override suspend fun emit(value: GamResponse<KaraokeRepository.PrepareResourceResponse>) {
        handlePrepareResponse(value)
    }

    private fun handlePrepareResponse(response: GamResponse<KaraokeRepository.PrepareResourceResponse>) {
        // A nonzero resultCode ends here and toasts the server text, or the fallback text when
        // resultInfo is null.
        if (response.resultCode != 0) {
            Logger.error(
                "KaraokeViewModel",
                "prepareResource failed: code=${response.resultCode}, msg=${response.resultInfo}, roomId=${viewModel.roomId}, songId=${currentSong.songId}",
            )
            currentSong.apply {
                downloadProgress = 0
                downloadState = SongDownloadState.IDLE
            }
            viewModel.publishSongButtonState(currentSong)
            viewModel.toastEvents.postValue(response.resultInfo ?: "获取歌曲缓存凭证失败")
            return
        }
        val data = response.data
        // Null data and a null resourceId both become an empty string, so the isBlank check covers
        // all three cases.
        val resourceId = data?.resourceId.orEmpty()
        if (resourceId.isBlank()) {
            Logger.error(
                "KaraokeViewModel",
                "prepareResource failed: resourceId empty, songId=${currentSong.songId}",
            )
            currentSong.apply {
                downloadProgress = 0
                downloadState = SongDownloadState.IDLE
            }
            viewModel.publishSongButtonState(currentSong)
            viewModel.toastEvents.postValue("获取歌曲缓存凭证失败")
            return
        }
        // songForRequest is preloaded and requested, while progress and state are tracked on
        // currentSong, which is what publishSongButtonState receives.
        val songForRequest = applyPrepareResponse(currentSong, data)
        Logger.debug(
            "KaraokeViewModel",
            "downloadAndRequestSong preload begin: songId=${songForRequest.songId}, resourceIdLength=${resourceId.length}",
        )
        val km = KaraokeManager.getInstance()
        km.preloadSong(
            songForRequest,
            resourceId,
            { progress ->
                if (progress == currentSong.downloadProgress) return@preloadSong
                // A value equal to the stored one returned earlier, so for the values 15, 15, 16
                // only 15 and 16 are stored and published.
                currentSong.downloadProgress = progress
                // Only 1, multiples of 10, and values of 99 or above are logged, so 15 is
                // published but not logged.
                if (progress == 1 || progress % 10 == 0 || progress >= 99) {
                    Logger.debug(
                        "KaraokeViewModel",
                        "preload progress: songId=${currentSong.songId}, progress=$progress",
                    )
                }
                viewModel.publishSongButtonState(currentSong)
            },
            { errorCode, errorMsg ->
                if (errorCode == 0) {
                    // Code 0 marks the song DONE at 100 before requestSong is called with the same
                    // resourceId.
                    Logger.debug("KaraokeViewModel", "preload success: songId=${currentSong.songId}")
                    currentSong.apply {
                        downloadProgress = 100
                        downloadState = SongDownloadState.DONE
                    }
                    viewModel.publishSongButtonState(currentSong)
                    viewModel.requestSong(songForRequest, resourceId)
                } else {
                    Logger.error(
                        "KaraokeViewModel",
                        "preload failed: code=$errorCode msg=$errorMsg ,song:${
                            describeSong(
                                currentSong,
                            )
                        }",
                    )
                    // Any other code resets the button to IDLE with progress 0, and the toast asks
                    // the user to retry.
                    currentSong.apply {
                        downloadProgress = 0
                        downloadState = SongDownloadState.IDLE
                    }
                    viewModel.publishSongButtonState(currentSong)
                    viewModel.toastEvents.postValue("歌曲预加载失败，请重试")
                }
            },
        )
    }
}
